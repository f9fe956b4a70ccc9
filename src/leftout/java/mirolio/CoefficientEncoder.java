/*
 * Encodes one block of transform coefficients as variable-length codes in the CAVLC scheme its
 * table package is named for. encode picks a coeff_token table from the stored results of the left
 * and top neighbour blocks and calls encodeBlock. It then writes the returned token back into both
 * neighbour arrays, so each block must be encoded after the neighbours it reads. encodeBlock scans
 * the coefficients once in scan order and writes the token, the trailing-one signs, the level
 * codes, the total zeros and the zero runs. The second constructor sizes the neighbour arrays from
 * the frame width and picks a chroma DC table from the chroma format.
 */
package mirolio;

import G0.MultiRoleHolder;

import codec.AdItemHolder;
import codec.MacroblockType;

import java.io.Serializable;

import org.jcodec.common.logging.LogLevel;

import bitio.BitWriter;

// The fields hold either a log record's data or per-block coding context state.
public final class CoefficientEncoder {
    public final Object level;
    public Serializable ctxStates;
    public Serializable prevLevels;
    public Serializable history;
    public Serializable runContext;
    /**
     * Masks blkY into the left-neighbour array; with maskBits of 2 it is 3, and since that array
     * has four entries, maskBits must not exceed 2.
     */
    public final int mask;

    /**
     * Reuses the generic fields for a log record: detail is stored in runContext and message in
     * history, not in field order.
     */
    public CoefficientEncoder(LogLevel logLevel, String source, String origin, String detail, int number, String message) {
        this.level = logLevel;
        this.ctxStates = source;
        this.prevLevels = origin;
        this.runContext = detail;
        this.mask = number;
        this.history = message;
    }

    // Stored context values keep the coefficient count in the bits above the lowest four.
    public static MultiRoleHolder selectContext(boolean leftAvailable, MacroblockType leftType, int left, boolean topAvailable, MacroblockType topType, int top) {
        // A null neighbour type counts as zero coefficients; a stored token 0x52 gives a count of
        // 5.
        int leftCount = leftType == null ? 0 : left >> 4;
        int topCount = topType == null ? 0 : top >> 4;
        // Averages the two counts, rounding up, when both neighbours are available, otherwise
        // takes the available one, and caps the result at 8. For example, counts 5 and 3 give
        // (5+3+1)>>1 = 4.
        int min = Math.min(leftAvailable ? topAvailable ? (leftCount + topCount + 1) >> 1 : leftCount : topAvailable ? topCount : 0, 8);
        MultiRoleHolder[] coeffTokenTables = cavlctables.MirolioTables.COEFF_TOKEN;
        return coeffTokenTables[min];
    }

    public int encode(BitWriter writer, int blkX, int blkY, MacroblockType leftType, MacroblockType topType, int[] coeffs, MultiRoleHolder[] totalZerosTables, int firstCoeff, int maxCoeff, int[] scan) {
        boolean leftAvailable = blkX != 0;
        int[] leftStates = (int[]) this.ctxStates;
        int rowMask = this.mask;
        MultiRoleHolder tokenTable = selectContext(leftAvailable, leftType, leftStates[blkY & rowMask], blkY != 0, topType, ((int[]) this.prevLevels)[blkX]);
        // The returned token is (totalCoeff << 4) | trailingOnes, which is the layout
        // selectContext later decodes with >> 4.
        int encodeBlock = encodeBlock(writer, coeffs, totalZerosTables, firstCoeff, maxCoeff, scan, tokenTable);
        ((int[]) this.ctxStates)[blkY & rowMask] = encodeBlock;
        ((int[]) this.prevLevels)[blkX] = encodeBlock;
        return encodeBlock;
    }

    public static int encodeBlock(BitWriter writer, int[] coeffs, MultiRoleHolder[] totalZerosTables, int firstCoeff, int maxCoeff, int[] scan, MultiRoleHolder coeffTokenTable) {
        MultiRoleHolder[] zerosTables = totalZerosTables;
        int count = maxCoeff;
        int[] zeroRuns = new int[count];
        int[] levels = new int[count];
        int totalZeros = 0;
        int totalCoeff = 0;
        // zeroRuns[k] counts the zeros just before the k-th nonzero coefficient. For scan values
        // [3,0,1,0,0] this gives levels {3,1}, zeroRuns {0,1,2} and totalZeros 3.
        for (int idx = 0; idx < count; idx++) {
            int coeff = coeffs[scan[idx + firstCoeff]];
            if (coeff == 0) {
                zeroRuns[totalCoeff] = zeroRuns[totalCoeff] + 1;
                totalZeros++;
            } else {
                levels[totalCoeff] = coeff;
                totalCoeff++;
            }
        }
        // Zeros after the last nonzero coefficient are not counted.
        if (totalCoeff < count) {
            // In that example zeroRuns[2] = 2 trailing zeros is removed, leaving totalZeros 1.
            int trimmed = totalZeros - zeroRuns[totalCoeff];
            totalZeros = trimmed;
        }
        int trailingOnes = 0;
        // Counts up to three ±1 values backwards from the last nonzero coefficient; for levels
        // {3,1} it stops at 3, giving one trailing one and a token of 0x21.
        while (trailingOnes < totalCoeff && trailingOnes < 3 && Math.abs(levels[(totalCoeff - trailingOnes) - 1]) == 1) {
            trailingOnes++;
        }
        MultiRoleHolder[] coeffTokenTables = cavlctables.MirolioTables.COEFF_TOKEN;
        int coeffToken = (totalCoeff << 4) | trailingOnes;
        coeffTokenTable.writeCode(writer, coeffToken);
        if (totalCoeff > 0) {
            // Sign bits of the trailing ones.
            for (int idx = totalCoeff - 1; idx >= totalCoeff - trailingOnes; idx--) {
                // Writes 1 for a negative value and 0 for a positive one, from the
                // highest-frequency trailing one downwards.
                writer.write1Bit(levels[idx] >>> 31);
            }
            int one = 1;
            // The suffix starts one bit long only for blocks with more than ten coefficients and
            // fewer than three trailing ones.
            int suffixLength = (totalCoeff <= 10 || trailingOnes >= 3) ? 0 : 1;
            int firstLevelIndex = (totalCoeff - trailingOnes) - 1;
            for (int idx = firstLevelIndex; idx >= 0; idx--) {
                int value = levels[idx];
                int sign = value >> 31;
                int magnitude = (value ^ sign) - sign;
                // levelCode - 2 maps +L to 2L-2 and -L to 2L-1, so +3 gives 4 and -3 gives 5.
                int levelCode = (magnitude << 1) + (value >>> 31);
                int code = levelCode - 2;
                // When fewer than three trailing ones were found, this first remaining level
                // cannot have magnitude 1, so its code is shifted down by a further 2. A +3 after
                // one trailing one therefore codes as 2.
                if (idx == firstLevelIndex && trailingOnes < 3) {
                    code = levelCode - 4;
                }
                int prefix = code >> suffixLength;
                if ((suffixLength == 0 && prefix < 14) || (suffixLength > 0 && prefix < 15)) {
                    // Writes prefix zeros followed by a one, then the low suffixLength bits of
                    // code; code 2 with suffixLength 0 becomes the bits 001.
                    writer.writeBits(1, prefix + 1);
                    writer.writeBits(code, suffixLength);
                } else if (suffixLength == 0 && code < 30) {
                    // With a zero-length suffix, codes 14 to 29 use a fixed 15-bit prefix and a
                    // 4-bit remainder.
                    writer.writeBits(1, 15);
                    writer.writeBits(code - 14, 4);
                } else {
                    int escapeCode = suffixLength == 0 ? code - 15 : code;
                    int suffixBits = 12;
                    while (true) {
                        // Tries suffix widths from 12 upwards until the remainder fits and writes
                        // a (suffixBits+4)-bit prefix. For suffixLength 1 and code 40, the
                        // remainder is 40-30 = 10, so the code is a 16-bit prefix plus the 12-bit
                        // value 10.
                        int prefixPart = (suffixBits + 3) << suffixLength;
                        int range = 1 << suffixBits;
                        int suffix = escapeCode - prefixPart - range + 4096;
                        if (suffix < range) {
                            writer.writeBits(1, suffixBits + 4);
                            writer.writeBits(suffix, suffixBits);
                            break;
                        }
                        suffixBits++;
                    }
                }
                if (suffixLength == 0) {
                    suffixLength = 1;
                }
                int current = levels[idx];
                int currentSign = current >> 31;
                int currentMagnitude = (current ^ currentSign) - currentSign;
                // After the first level the suffix is at least one bit. It grows by one, up to
                // six, whenever a magnitude exceeds 3 << (suffixLength-1); a magnitude of 4 at
                // suffixLength 1 raises it to 2.
                int step = one << (suffixLength - 1);
                int threshold = step + step + step;
                if (currentMagnitude > threshold && suffixLength < 6) {
                    suffixLength++;
                }
            }
            // Total zeros is written only if some scan position held a zero, using the table
            // selected by totalCoeff - 1.
            if (totalCoeff < count) {
                int lastIndex = totalCoeff - 1;
                zerosTables[lastIndex].writeCode(writer, totalZeros);
                int runIndex = lastIndex;
                int zerosLeft = totalZeros;
                // Runs are written from the last nonzero coefficient backwards, in tables chosen
                // by the zeros still left (capped at index 6). The lowest coefficient's run is
                // never written, because it equals whatever zeros remain.
                while (runIndex > 0 && zerosLeft > 0) {
                    cavlctables.MirolioTables.RUN_BEFORE[Math.min(6, zerosLeft - 1)].writeCode(writer, zeroRuns[runIndex]);
                    zerosLeft -= zeroRuns[runIndex];
                    runIndex--;
                }
            }
        }
        return coeffToken;
    }

    public CoefficientEncoder(AdItemHolder adItemHolder, int widthShift, int maskBits) {
        MultiRoleHolder multiRoleHolder;
        colorspace.ChromaFormat chromaFormat = adItemHolder.chromaFormat;
        // level holds the chroma DC token table for 4:2:0 and 4:2:2, the first luma token table
        // for 4:4:4, and null for any other format.
        if (chromaFormat == colorspace.ChromaFormat.YUV420) {
            multiRoleHolder = cavlctables.MirolioTables.CHROMA_DC_420_TOKEN;
        } else if (chromaFormat == colorspace.ChromaFormat.YUV422) {
            multiRoleHolder = cavlctables.MirolioTables.CHROMA_DC_422_TOKEN;
        } else if (chromaFormat == colorspace.ChromaFormat.YUV444) {
            multiRoleHolder = cavlctables.MirolioTables.COEFF_TOKEN[0];
        } else {
            multiRoleHolder = null;
        }
        this.level = multiRoleHolder;
        int width = adItemHolder.widthInMbsMinus1 + 1;
        this.mask = (1 << maskBits) - 1;
        this.ctxStates = new int[4];
        // The top-neighbour arrays hold one entry per block column; 11 macroblocks with widthShift
        // 2 give 44 entries.
        this.prevLevels = new int[width << widthShift];
        this.history = new int[4];
        this.runContext = new int[width << widthShift];
    }
}
