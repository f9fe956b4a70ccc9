/*
 * Builds and codes an 8x8 region as four 4x4 quarters. predictPlane adds a DC prediction from the
 * cached top and left edge samples to each quarter, then subtracts the source into coefficient
 * groups. reconstructBlock runs two such sets of four groups in lockstep: it transforms them,
 * splits off their DC terms, quantizes and writes the DC terms, writes the AC blocks, and then
 * rebuilds the coefficients. The DC path depends on array length: 4 entries take a 2x2 path, 8 are
 * only written, and any other length takes a 16-entry path. predictBlocks4 adds decoded groups
 * back onto a reference, quarter by quarter.
 */
package h3;

import G0.MultiRoleHolder;

public final class ChromaBlockEncoder {
    /**
     * Static, so every instance shares it; reconstructBlock hands it to predictAndStore, which
     * stores one value per block at the slot given by BlockTables.blockIndex.
     */
    public static final int[] scratch = new int[16];
    public coding.BlockWriter[] coders;
    /**
     * Edge sample caches per plane, indexed by mapIdx; predictPlane reads four bytes at offset
     * keepLevel or keepLevel + 4 from above and at x or x + 4 from left.
     */
    public byte[][] above;
    public byte[][] left;

    // Adds the DC prediction of each 4x4 quarter to the output blocks, then subtracts the source region into the coefficient groups.
    public final void predictPlane(picture.FramePlanes ctx, int[][] coeffGroups, byte[][] output, int mapIdx, int x, int y) {
        byte[] plane = output[0];
        int dc = 0;
        // y & 7 is y's position within an 8-row span, e.g. y = 20 gives 4; it picks the start
        // offset in the top cache.
        int keepLevel = y & 7;
        byte[][] topCache = this.above;
        byte[][] leftCache = this.left;
        // Top-left quarter: with x and y both nonzero it averages eight samples, with only one
        // nonzero it averages four; at x = 0 and y = 0 dc stays 0 and the quarter is left
        // unchanged.
        if (x != 0 && y != 0) {
            dc = avgEight(keepLevel, x, topCache[mapIdx], leftCache[mapIdx]);
        } else if (x != 0) {
            dc = avgFour(keepLevel, topCache[mapIdx]);
        } else if (y != 0) {
            dc = avgFour(x, leftCache[mapIdx]);
        }
        for (int i = 0; i < plane.length; i++) plane[i] += dc;
        plane = output[1];
        dc = 0;
        // Top-right quarter prefers the left cache at x + 4 whenever y is nonzero and falls back
        // to the top cache at keepLevel.
        if (y != 0) {
            dc = avgFour(x + 4, leftCache[mapIdx]);
        } else if (x != 0) {
            dc = avgFour(keepLevel, topCache[mapIdx]);
        }
        for (int i = 0; i < plane.length; i++) plane[i] += dc;
        plane = output[2];
        dc = 0;
        // Bottom-left quarter prefers the top cache at keepLevel + 4 whenever x is nonzero and
        // otherwise uses the left cache at x.
        if (x != 0) {
            dc = avgFour(keepLevel + 4, topCache[mapIdx]);
        } else if (y != 0) {
            dc = avgFour(x, leftCache[mapIdx]);
        }
        for (int i = 0; i < plane.length; i++) plane[i] += dc;
        plane = output[3];
        dc = 0;
        // Bottom-right quarter repeats the top-left choice with both offsets moved by 4.
        if (x != 0 && y != 0) {
            dc = avgEight(keepLevel + 4, x + 4, topCache[mapIdx], leftCache[mapIdx]);
        } else if (x != 0) {
            dc = avgFour(keepLevel + 4, topCache[mapIdx]);
        } else if (y != 0) {
            dc = avgFour(x + 4, leftCache[mapIdx]);
        }
        for (int i = 0; i < plane.length; i++) plane[i] += dc;
        // Runs only after all four predictions are added; each call pairs output[k] with
        // coeffGroups[k] at the same offset used for that quarter's prediction.
        pixels.BlockPixels.subtractRegion(ctx.planes[mapIdx], ctx.planeWidth(mapIdx), ctx.planeHeight(mapIdx), x, y, coeffGroups[0], output[0], 4, 4);
        pixels.BlockPixels.subtractRegion(ctx.planes[mapIdx], ctx.planeWidth(mapIdx), ctx.planeHeight(mapIdx), x + 4, y, coeffGroups[1], output[1], 4, 4);
        pixels.BlockPixels.subtractRegion(ctx.planes[mapIdx], ctx.planeWidth(mapIdx), ctx.planeHeight(mapIdx), x, y + 4, coeffGroups[2], output[2], 4, 4);
        pixels.BlockPixels.subtractRegion(ctx.planes[mapIdx], ctx.planeWidth(mapIdx), ctx.planeHeight(mapIdx), x + 4, y + 4, coeffGroups[3], output[3], 4, 4);
    }

    /**
     * Rounded mean of four top and four left samples, summed as signed bytes; adding 4 before >> 3
     * rounds halves up, e.g. a sum of 1020 gives (1020 + 4) >> 3 = 128.
     */
    public static int avgEight(int i, int j, byte[] top, byte[] left) {
        return (top[i] + top[i + 1] + top[i + 2] + top[i + 3] + left[j] + left[j + 1] + left[j + 2] + left[j + 3] + 4) >> 3;
    }

    /**
     * Rounded mean of the four samples starting at i, e.g. 10, 11, 12 and 13 sum to 46, and (46 +
     * 2) >> 2 = 12.
     */
    public static int avgFour(int i, byte[] a) {
        return (a[i] + a[i + 1] + a[i + 2] + a[i + 3] + 2) >> 2;
    }

    /**
     * One clampAddToBytes call per quarter at offsets (0,0), (4,0), (0,4) and (4,4), pairing
     * coeffGroups[k] with output[k].
     */
    public static void predictBlocks4(byte[] refArr, int[][] coeffGroups, byte[][] output) {
        pixels.BlockPixels.clampAddToBytes(refArr, coeffGroups[0], output[0], 3, 0, 0, 4, 4);
        pixels.BlockPixels.clampAddToBytes(refArr, coeffGroups[1], output[1], 3, 4, 0, 4, 4);
        pixels.BlockPixels.clampAddToBytes(refArr, coeffGroups[2], output[2], 3, 0, 4, 4, 4);
        pixels.BlockPixels.clampAddToBytes(refArr, coeffGroups[3], output[3], 3, 4, 4, 4, 4);
    }

    /**
     * x and y are doubled before they reach the writers. The DC values have to be taken before AC
     * coding: takeDc zeroes slot 0 of every block, so predictAndStore codes only AC terms, and
     * inverseTransform later puts the rebuilt DC back into slot 0.
     */
    public static void reconstructBlock(int x, int y, bitstream.BitOutput ctx, int qp, int[][] coeffs, int[][] ac, coding.BlockWriter blkIt, coding.BlockWriter acIt, macroblock.NeighborType dc, macroblock.NeighborType dcc) {
        for (int i = 0; i < 4; i++) {
            dct.CoeffTransform.forward4x4(coeffs[i]);
        }
        for (int i = 0; i < 4; i++) {
            dct.CoeffTransform.forward4x4(ac[i]);
        }
        int[] dcVals = takeDc(coeffs);
        int[] dcVals2 = takeDc(ac);
        dequantizeAndTransform(blkIt, ctx, qp, x << 1, y << 1, dcVals, dc, dcc);
        dequantizeAndTransform(acIt, ctx, qp, x << 1, y << 1, dcVals2, dc, dcc);
        // Both predictAndStore calls use the same blockIndex slots, so values written for coeffs
        // are overwritten by those for ac.
        int[] plane = scratch;
        predictAndStore(blkIt, ctx, x << 1, y << 1, coeffs, qp, dc, dcc, plane);
        predictAndStore(acIt, ctx, x << 1, y << 1, ac, qp, dc, dcc, plane);
        inverseTransform(dcVals, coeffs, qp);
        inverseTransform(dcVals2, ac, qp);
    }

    // Moves the DC coefficient of every block into a separate array and clears it in the block.
    public static int[] takeDc(int[][] m) {
        int[] dc = new int[m.length];
        for (int i = 0; i < m.length; i++) {
            dc[i] = m[i][0];
            m[i][0] = 0;
        }
        return dc;
    }

    /**
     * Rebuilds the DC values in place, then dequantizes each block, puts its DC back in slot 0 and
     * runs inverse4x4; out.length must not exceed dcIn.length, because block i takes dcIn[i].
     */
    public static void inverseTransform(int[] dcIn, int[][] out, int qp) {
        int i;
        if (dcIn.length == 4) {
            dct.CoeffTransform.hadamard2x2(dcIn);
            int qpMod = qp % 6;
            int qpDiv = qp / 6;
            int[][] matrix = dct.CoeffTransform.dequantTable;
            for (i = 0; i < 4; i++) {
                // For example, qp = 28 gives qpMod 4 and qpDiv 4, so each value is multiplied by
                // dequantTable[4][0], shifted left 4 and right 1, a net factor of 8.
                dcIn[i] = (dcIn[i] * matrix[qpMod][0]) << qpDiv >> 1;
            }
        } else if (dcIn.length == 8) {
            int[] scan = dct.CoeffTransform.scanOrder;
        } else {
            int[] scan = dct.CoeffTransform.scanOrder;
            // Butterfly over each row of four, then over each column.
            for (i = 0; i < 16; i += 4) {
                int e = dcIn[i] + dcIn[i + 2];
                int g = dcIn[i] - dcIn[i + 2];
                int h = dcIn[i + 1] - dcIn[i + 3];
                int f = dcIn[i + 1] + dcIn[i + 3];
                dcIn[i] = e + f;
                dcIn[i + 1] = g + h;
                dcIn[i + 2] = g - h;
                dcIn[i + 3] = e - f;
            }
            for (i = 0; i < 4; i++) {
                int e = dcIn[i] + dcIn[i + 8];
                int g = dcIn[i] - dcIn[i + 8];
                int h = dcIn[i + 4] - dcIn[i + 12];
                int f = dcIn[i + 4] + dcIn[i + 12];
                dcIn[i] = e + f;
                dcIn[i + 4] = g + h;
                dcIn[i + 8] = g - h;
                dcIn[i + 12] = e - f;
            }
            int qpMod = qp % 6;
            int[][] matrix = dct.CoeffTransform.dequantTable;
            // From 36 upward qpDiv is at least 0, so a plain left shift scales the value. Below 36
            // the value is divided by 1 << (6 - qpDiv) with a half-step round, e.g. qp = 24 gives
            // qpDiv 4, round 2 and a shift of 2.
            if (qp >= 36) {
                int qpDiv = (qp / 6) - 6;
                for (i = 0; i < 16; i++) {
                    dcIn[i] = (dcIn[i] * (matrix[qpMod][0] << 4)) << qpDiv;
                }
            } else {
                int qpDiv = qp / 6;
                int round = 1 << 5 - qpDiv;
                for (i = 0; i < 16; i++) {
                    dcIn[i] = ((dcIn[i] * (matrix[qpMod][0] << 4)) + round) >> (6 - qpDiv);
                }
            }
            // Swaps entries 2/4, 3/5, 10/12 and 11/13, the same swaps dequantizeAndTransform makes
            // before quantizing; doing them twice restores the order.
            int tmp = dcIn[2];
            dcIn[2] = dcIn[4];
            dcIn[4] = tmp;
            tmp = dcIn[3];
            dcIn[3] = dcIn[5];
            dcIn[5] = tmp;
            tmp = dcIn[10];
            dcIn[10] = dcIn[12];
            dcIn[12] = tmp;
            tmp = dcIn[11];
            dcIn[11] = dcIn[13];
            dcIn[13] = tmp;
        }
        for (i = 0; i < out.length; i++) {
            dct.CoeffTransform.dequantize(out[i], qp);
            out[i][0] = dcIn[i];
            dct.CoeffTransform.inverse4x4(out[i]);
        }
    }

    /**
     * Quantizes the DC values in place and writes them with writeBlock. Four entries are
     * quantized, run through hadamard2x2 and written with tables4 and the writer's dcTable. Eight
     * are written unchanged with tables8. Any other length is permuted, quantized, run through a
     * halving 4x4 butterfly and written in scanOrder with a table picked from neighbour data.
     */
    public static void dequantizeAndTransform(coding.BlockWriter pm, bitstream.BitOutput ctx, int qp, int x, int y, int[] dcIn, macroblock.NeighborType dc, macroblock.NeighborType dcc) {
        if (dcIn.length == 4) {
            int qpDiv = qp / 6;
            int qpMod = qp % 6;
            // b is the rounding offset added before >> sh, e.g. qp = 12 gives qpDiv 2, b = 682 <<
            // 7 = 87296 and sh = 18.
            int b = 682 << (5 + qpDiv);
            int sh = qpDiv + 16;
            int[][] matrix = dct.CoeffTransform.quantTable;
            // Below qp 4 the magnitude is capped at 2063 before the sign is restored; higher qp
            // skips the cap.
            if (qp < 4) {
                for (int i = 0; i < 4; i++) {
                    // m is -1 for a negative value and 0 otherwise, so (v ^ m) - m gives |v| and
                    // the same step puts the sign back, e.g. v = -5 gives (-5 ^ -1) + 1 = 5;
                    // rounding is thus symmetric about zero.
                    int m = dcIn[i] >> 31;
                    dcIn[i] = (Math.min((((dcIn[i] ^ m) - m) * matrix[qpMod][0]) + b >> sh, 2063) ^ m) - m;
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    int m = dcIn[i] >> 31;
                    dcIn[i] = (((((dcIn[i] ^ m) - m) * matrix[qpMod][0]) + b >> sh) ^ m) - m;
                }
            }
            dct.CoeffTransform.hadamard2x2(dcIn);
            coding.BlockWriter.writeBlock(ctx, dcIn, tables.BlockTables.tables4, 0, dcIn.length, new int[]{0, 1, 2, 3}, (MultiRoleHolder) pm.dcTable);
        } else if (dcIn.length == 8) {
            int[] scan = dct.CoeffTransform.scanOrder;
            coding.BlockWriter.writeBlock(ctx, dcIn, tables.BlockTables.tables8, 0, dcIn.length, new int[]{0, 1, 2, 3, 4, 5, 6, 7}, (MultiRoleHolder) pm.dcTable);
        } else {
            int tmp = dcIn[2];
            dcIn[2] = dcIn[4];
            dcIn[4] = tmp;
            tmp = dcIn[3];
            dcIn[3] = dcIn[5];
            dcIn[5] = tmp;
            tmp = dcIn[10];
            dcIn[10] = dcIn[12];
            dcIn[12] = tmp;
            tmp = dcIn[11];
            dcIn[11] = dcIn[13];
            dcIn[13] = tmp;
            int qpDiv = qp / 6;
            int qpMod = qp % 6;
            int b = 682 << (5 + qpDiv);
            int sh = qpDiv + 16;
            int[][] matrix = dct.CoeffTransform.quantTable;
            // Same capping rule as the 4-entry case, with the threshold at qp 10 here.
            if (qp < 10) {
                for (int i = 0; i < 16; i++) {
                    int m = dcIn[i] >> 31;
                    dcIn[i] = (Math.min((((dcIn[i] ^ m) - m) * matrix[qpMod][0]) + b >> sh, 2063) ^ m) - m;
                }
            } else {
                for (int i = 0; i < 16; i++) {
                    int m = dcIn[i] >> 31;
                    dcIn[i] = (((((dcIn[i] ^ m) - m) * matrix[qpMod][0]) + b >> sh) ^ m) - m;
                }
            }
            for (int i = 0; i < 16; i += 4) {
                int e = dcIn[i] + dcIn[i + 3];
                int g = dcIn[i + 1] + dcIn[i + 2];
                int h = dcIn[i + 1] - dcIn[i + 2];
                int f = dcIn[i] - dcIn[i + 3];
                dcIn[i] = e + g;
                dcIn[i + 1] = f + h;
                dcIn[i + 2] = e - g;
                dcIn[i + 3] = f - h;
            }
            // The column pass halves each result with >> 1.
            for (int i = 0; i < 4; i++) {
                int e = dcIn[i] + dcIn[i + 12];
                int g = dcIn[i + 4] + dcIn[i + 8];
                int h = dcIn[i + 4] - dcIn[i + 8];
                int f = dcIn[i] - dcIn[i + 12];
                dcIn[i] = (e + g) >> 1;
                dcIn[i + 4] = (h + f) >> 1;
                dcIn[i + 8] = (e - g) >> 1;
                dcIn[i + 12] = (f - h) >> 1;
            }
            // selectTable gets whether a left and top neighbour exist (x != 0, y != 0), their
            // types, and the writer's leftTokens entry at y & rowMask and topTokens entry at x.
            coding.BlockWriter.writeBlock(ctx, dcIn, tables.BlockTables.tables16, 0, 16, dct.CoeffTransform.scanOrder, coding.BlockWriter.selectTable(x != 0, dc, ((int[]) pm.leftTokens)[y & pm.rowMask], y != 0, dcc, ((int[]) pm.topTokens)[x]));
        }
    }

    /**
     * Quantizes each block and writes it through writeAcBlock over coefficients 1 to 15, leaving
     * slot 0 to the DC path; the block position is offset by blockX[j] and blockY[j], and the
     * result shifted right by 4 goes into out at blockIndex[j].
     */
    public static void predictAndStore(coding.BlockWriter pm, bitstream.BitOutput edges, int x, int y, int[][] transform, int qp, macroblock.NeighborType dc, macroblock.NeighborType dcc, int[] out) {
        for (int j = 0; j < transform.length; j++) {
            dct.CoeffTransform.quantize(transform[j], qp);
            out[tables.BlockTables.blockIndex[j]] = pm.writeAcBlock(edges, x + tables.BlockTables.blockX[j], y + tables.BlockTables.blockY[j], dc, dcc, transform[j], tables.BlockTables.tables16, 1, 15, dct.CoeffTransform.scanOrder) >> 4;
        }
    }
}
