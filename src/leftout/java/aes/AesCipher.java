/*
 * Encrypts and decrypts whole byte arrays with AES inside a chaining mode and block padding. The
 * constructor nests an AesBlockCipher inside a ChainingMode, which a BlockCipherCore drives
 * together with a BlockPadding. init must run before doFinal. init picks the direction from the
 * opmode, sets or generates a 16-byte IV, expands the key into round keys and stores them on the
 * AES object. doFinal sizes an output buffer, hands the whole input to the engine in one call and
 * trims the result to the length the engine reports.
 */
package aes;

import cipher.BlockCipherCore;
import mode.ChainingMode;
import padding.BlockPadding;
import text.StringUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class AesCipher {

    /**
     * Shared by every instance; init draws a fresh 16-byte IV from it when encrypting without
     * parameters.
     */
    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Set by the constructor; init casts its mode to ChainingMode, so putting a different mode
     * type here makes init fail with a ClassCastException.
     */
    public BlockCipherCore engine = null;

    /**
     * Builds the layered engine with a 16-byte buffer and register in the chaining mode. The AES
     * round flags, expanded key and limit stay empty until init expands a key, so doFinal has no
     * key schedule before init.
     */
    public AesCipher() {
        AesBlockCipher aes = new AesBlockCipher();
        aes.rounds12 = false;
        aes.rounds14 = false;
        aes.expandedKey = null;
        aes.limit = 0;
        BlockCipherCore core = new BlockCipherCore(2);
        core.decrypting = false;
        ChainingMode chaining = new ChainingMode();
        chaining.embeddedCipher = aes;
        chaining.savedRegister = null;
        chaining.buffer = new byte[16];
        chaining.register = new byte[16];
        core.mode = chaining;
        core.padding = new BlockPadding(6);
        this.engine = core;
    }

    /**
     * Opmode 2 or 4 (the javax.crypto.Cipher DECRYPT_MODE and UNWRAP_MODE values) selects
     * decryption, and then a missing IV is an error; encryption generates a random IV instead.
     * Both encryption and decryption schedules are built, and only the one for the chosen
     * direction is flattened into the AES object.
     */
    public final void init(byte[] key, int opmode, byte[] params) throws InvalidAlgorithmParameterException,
            InvalidKeyException {
        SecureRandom random = RANDOM;
        BlockCipherCore engine = this.engine;
        engine.getClass();
        engine.decrypting = opmode == 2 || opmode == 4;
        if (params == null) {
            if (engine.decrypting) {
                throw new InvalidAlgorithmParameterException("Parameters missing");
            }

            params = new byte[16];
            random.nextBytes(params);
        }

        // Index into sessionKeys below: 0 picks the encryption schedule, 1 the decryption one.
        int keyIndex = engine.decrypting ? 1 : 0;
        ChainingMode chaining = (ChainingMode) engine.mode;
        // Checked after a random IV may have been generated, so only a caller-supplied IV can fail
        // the length test; the message does not say which argument was wrong.
        if (key == null || params.length != 16) {
            throw new InvalidKeyException("Internal error");
        }
        // iv keeps the caller's array itself, while register receives a copy, so later writes to
        // register leave iv unchanged.
        chaining.iv = params;
        System.arraycopy(params, 0, (byte[]) chaining.register, 0, 16);
        AesBlockCipher aes = (AesBlockCipher) chaining.embeddedCipher;
        int[] wordTable = AesBlockCipher.WORD_TABLE;
        int[] keySizes = AesConstants.KEY_SIZES;
        boolean validLength = false;
        for (int index = 0; index < 3; index++) {
            if (key.length == keySizes[index]) {
                validLength = true;
                break;
            }
        }
        if (!validLength) {
            throw new InvalidKeyException(StringUtil.appendSuffix(new StringBuilder("Invalid AES key length: "),
                    " bytes", key.length));
        }

        for (int index = 0; index < 3; index++) {
            if (key.length == keySizes[index]) {
                // expand the key into encryption and decryption round keys
                int keyWords = key.length >> 2;
                // A 16-byte key gives 4 words, 10 rounds, 11 round-key rows and 44 words in all; a
                // 24-byte key gives 6, 12, 13 and 52; a 32-byte key gives 8, 14, 15 and 60.
                int rounds = keyWords + 6;
                int roundKeyRows = keyWords + 7;
                int totalWords = roundKeyRows * 4;
                int[][] encryptKeys = new int[roundKeyRows][4];
                int[][] decryptKeys = new int[roundKeyRows][4];
                int wordCount = key.length / 4;
                int[] words = new int[wordCount];
                for (int w = 0, offset = 0; w < wordCount; w++, offset += 4) {
                    // Packs four key bytes big-endian. The top byte needs no mask because the
                    // shift by 24 discards its sign extension; the other bytes are masked so their
                    // sign bits do not spread into higher bits.
                    words[w] = key[offset] << 24 | (key[offset + 1] & 0xff) << 16
                            | (key[offset + 2] & 0xff) << 8 | key[offset + 3] & 0xff;
                }

                int filled = 0;
                for (int w = 0; w < wordCount && filled < totalWords; w++, filled++) {
                    int row = filled / 4;
                    int column = filled % 4;
                    encryptKeys[row][column] = words[w];
                    // The decryption schedule gets the same words in reverse row order, so row 0
                    // of decryptKeys holds the last encryption round key.
                    decryptKeys[rounds - row][column] = words[w];
                }

                byte[] sBox = AesBlockCipher.S_BOX;
                int rconIndex = 0;
                // Each pass derives the next wordCount words in place from the previous ones, and
                // the fill loop stops at totalWords. A 32-byte key therefore needs 7 passes after
                // its first 8 words and keeps only 4 words of the last pass; a 16-byte key needs
                // exactly 10 full passes.
                while (filled < totalWords) {
                    int last = words[wordCount - 1];
                    // Rotates the last word left by one byte and substitutes each byte through the
                    // S-box (the AES RotWord and SubWord steps); the rotation comes from which
                    // byte goes to which shift.
                    int substituted = sBox[last >>> 16 & 0xff] << 24
                            ^ (sBox[last >>> 8 & 0xff] & 0xff) << 16
                            ^ (sBox[last & 0xff] & 0xff) << 8
                            ^ sBox[last >>> 24] & 0xff;
                    // Only the first word of each pass takes the round constant; each later word
                    // is XORed with the word before it, which already holds its new value.
                    words[0] ^= AesBlockCipher.RCON[rconIndex++] << 24 ^ substituted;
                    // For 8-word keys the fifth word also takes a plain S-box substitution of the
                    // fourth, with no rotation and no round constant.
                    if (wordCount == 8) {
                        int half = wordCount / 2;
                        for (int w = 1; w < half; w++) {
                            words[w] ^= words[w - 1];
                        }
                        int middle = words[half - 1];
                        words[half] ^= sBox[middle >>> 24] << 24
                                ^ (sBox[middle >>> 16 & 0xff] & 0xff) << 16
                                ^ (sBox[middle >>> 8 & 0xff] & 0xff) << 8
                                ^ sBox[middle & 0xff] & 0xff;
                        for (int w = half + 1; w < wordCount; w++) {
                            words[w] ^= words[w - 1];
                        }
                    } else {
                        for (int w = 1; w < wordCount; w++) {
                            words[w] ^= words[w - 1];
                        }
                    }
                    for (int w = 0; w < wordCount && filled < totalWords; w++, filled++) {
                        int row = filled / 4;
                        int column = filled % 4;
                        encryptKeys[row][column] = words[w];
                        decryptKeys[rounds - row][column] = words[w];
                    }
                }

                // inverse mix columns on the inner decryption round keys
                for (int row = 1; row < rounds; row++) {
                    for (int column = 0; column < 4; column++) {
                        int value = decryptKeys[row][column];
                        // Rows 0 and rounds are skipped because the first and last round keys are
                        // applied without a column mix; each word is split into bytes, looked up
                        // in four tables, and the results XORed.
                        decryptKeys[row][column] = AesBlockCipher.INV_MIX_0[value >>> 24 & 0xff]
                                ^ AesBlockCipher.INV_MIX_1[value >>> 16 & 0xff]
                                ^ AesBlockCipher.INV_MIX_2[value >>> 8 & 0xff]
                                ^ AesBlockCipher.INV_MIX_3[value & 0xff];
                    }
                }

                // Both schedules stay on the AES object, but only the one for the current
                // direction is copied into expandedKey.
                Object[] sessionKeys = new Object[]{encryptKeys, decryptKeys};
                aes.sessionKeys = sessionKeys;
                int[][] roundKeys = (int[][]) sessionKeys[keyIndex];
                int rowCount = roundKeys.length;
                aes.expandedKey = new int[rowCount * 4];
                for (int row = 0; row < rowCount; row++) {
                    for (int column = 0; column < 4; column++) {
                        aes.expandedKey[row * 4 + column] = roundKeys[row][column];
                    }
                }
                if (keyIndex != 0) {
                    // move the last round key to the front for decryption
                    int[] expanded = aes.expandedKey;
                    int first = expanded[expanded.length - 4];
                    int second = expanded[expanded.length - 3];
                    int third = expanded[expanded.length - 2];
                    int fourth = expanded[expanded.length - 1];
                    // Shifts from the end downward so no word is overwritten before it moves, then
                    // puts the saved last row at indices 0 to 3; for 11 rows, words 40 to 43
                    // become words 0 to 3.
                    for (int w = expanded.length - 1; w > 3; w--) {
                        expanded[w] = expanded[w - 4];
                    }
                    expanded[0] = first;
                    expanded[1] = second;
                    expanded[2] = third;
                    expanded[3] = fourth;
                }
                // 11 rows leave both flags false, 13 rows set only rounds12, and 15 rows set both;
                // limit is the offset of the last row, 40 for 11 rows.
                aes.rounds12 = rowCount >= 13;
                aes.rounds14 = rowCount == 15;
                aes.limit = (rowCount - 1) * 4;
                return;
            }
        }
        throw new InvalidKeyException(StringUtil.appendSuffix(new StringBuilder("Invalid AES key length: "),
                " bytes", key.length));
    }

    /**
     * Returns a fresh array trimmed to the engine's reported length, or null if the engine throws
     * ShortBufferException.
     */
    public final byte[] doFinal(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        if (input == null) {
            throw new IllegalArgumentException("Null input buffer");
        }

        int inputLen = input.length;
        BlockCipherCore engine = this.engine;
        engine.getClass();
        // encrypting with padding rounds the output up to the next full block
        int maxOut;
        // Encrypting 20 bytes reserves 32, and encrypting 32 bytes reserves 48 because a full
        // block still gets a padding block; decryption, or a null padding, reserves exactly the
        // input length.
        if (engine.padding == null || engine.decrypting) {
            maxOut = inputLen;
        } else {
            maxOut = 16 - inputLen % 16 + inputLen;
        }
        byte[] out = new byte[maxOut];
        try {
            int len = engine.doFinal(input, inputLen, out);
            if (len < maxOut) {
                byte[] tmp = new byte[len];
                // When len is 0 the copy is skipped and an empty array is returned.
                if (len != 0) {
                    System.arraycopy(out, 0, tmp, 0, len);
                }
                out = tmp;
            }
        } catch (ShortBufferException e) {
            out = null;
        }
        return out;
    }
}
