/*
 * Holds one of three kinds of state in the untyped fields extra and holder: AES-CBC cipher state
 * with optional padding, an HTTP context and dispatcher, or a weakly held request set plus a list.
 * doFinal pads the input when encrypting and checks buffer sizes. It then runs processBlocks and,
 * when decrypting, strips and verifies the padding, and finally rewinds the CBC chain to the
 * initial IV. request sends a call only while the network is up, and its ResponseHandler may call
 * request again. The decrypting flag also serves as the retry flag in ResponseHandler and as
 * isPaused in toString.
 */
package core;

import E.AppComponents;

import aes.AesEngine;
import callback.RequestCallback;
import cbc.CbcCipher;
import padding.Padding;
import util.NetworkUtils;

import android.content.Context;
import android.os.Looper;

import com.baidu.pass.http.ReqPriority;
import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * extra and holder change type with use. The cipher methods need a CbcCipher holder and a Padding
 * or null extra, and request needs a Context holder and a BackWater_2 extra. removeRequest needs
 * the Set and list set by the no-arg constructor. Other mixes throw ClassCastException.
 */
public final class CipherWrapper {
    /**
     * Set to 1 by the no-arg constructor; toString prints the request count only in mode 1.
     */
    public final int mode;
    public Object extra;
    public Object holder;
    /**
     * Chooses the decrypt path in processBlocks and doFinal. ResponseHandler reads it and clears
     * it to decide whether to call request a second time.
     */
    public boolean decrypting;

    /**
     * Leaves extra and holder null, so the caller must assign them before using the cipher methods
     * or request.
     */
    public CipherWrapper(int decrypt) {
        this.mode = decrypt;
    }

    /**
     * The set is backed by a WeakHashMap, so it does not keep a Request reachable once nothing
     * else refers to it; the list holds its entries strongly.
     */
    public CipherWrapper() {
        this.mode = 1;
        extra = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
        holder = new ArrayList<Request>();
    }

    /**
     * Returns size, or 0 for null or empty input. dest must have room for size bytes, and src may
     * be the same array as dest. Decryption updates the CBC chain block as it goes, so consecutive
     * calls continue the same chain.
     */
    public int processBlocks(byte[] src, int size, byte[] dest) throws IllegalBlockSizeException {
        if (src != null && size != 0) {
            // For example, size 20 gives 20 % 16 = 4 and throws; only the wording differs when a
            // padding object is set.
            if (size % 16 != 0) {
                if ((Padding) extra != null) {
                    throw new IllegalBlockSizeException("Input length (with padding) not multiple of 16 bytes");
                } else {
                    throw new IllegalBlockSizeException("Input length not multiple of 16 bytes");
                }
            } else {
                if (this.decrypting) {
                    // AES decryption in CBC mode
                    CbcCipher cbc = (CbcCipher) this.holder;
                    int sOff = 0;
                    int dOff = 0;

                    byte[] inCopy = null;
                    // When decrypting in place, writing dest would overwrite the ciphertext that
                    // must become the next chain value, so a copy is taken first.
                    if (src == dest) {
                        inCopy = src.clone();
                    }

                    while (sOff < size) {
                        AesEngine engine = (AesEngine) cbc.engine;
                        int[] rk = engine.roundKeys;
                        // Packs four input bytes big-endian into one word and adds round-key words
                        // 4 to 7. In this schedule the first key added during decryption is words
                        // 4 to 7, and the last is words 0 to 3 in the final round.
                        int w0 = (src[sOff] << 24 | (src[sOff + 1] & 255) << 16 | (src[sOff + 2] & 255) << 8 | src[sOff + 3] & 255) ^ rk[4];
                        int w1 = (src[sOff + 4] << 24 | (src[sOff + 5] & 255) << 16 | (src[sOff + 6] & 255) << 8 | src[sOff + 7] & 255) ^ rk[5];
                        int w2 = (src[sOff + 8] << 24 | (src[sOff + 9] & 255) << 16 | (src[sOff + 10] & 255) << 8 | src[sOff + 11] & 255) ^ rk[6];
                        int w3 = (src[sOff + 12] << 24 | (src[sOff + 13] & 255) << 16 | (src[sOff + 14] & 255) << 8 | src[sOff + 15] & 255) ^ rk[7];

                        int[] data = AesEngine.invTable0;
                        int[] data1 = AesEngine.invTable1;
                        int[] data2 = AesEngine.invTable2;
                        int[] data3 = AesEngine.invTable3;
                        int t0;
                        int t1;
                        int t2;
                        int t3;
                        int k;
                        // extra rounds for keys longer than 128 bits
                        if (engine.keyOver128) {
                            // Each new word combines four table lookups that take their bytes from
                            // the words in the order w0, w3, w2, w1, rotated per column; this
                            // order undoes the row shift.
                            t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[8];
                            t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[9];
                            t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[10];
                            t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[11];
                            w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[12];
                            w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[13];
                            w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[14];
                            w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[15];
                            if (engine.key256) {
                                t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[16];
                                t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[17];
                                t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[18];
                                t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[19];
                                w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[20];
                                w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[21];
                                w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[22];
                                w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[23];
                                // Round-key offsets worked through: a 128-bit key uses words 4 to
                                // 7, then 8 to 43 in the nine rounds, then 0 to 3, which is 44
                                // words in 10 rounds. A 256-bit key adds words 8 to 23 and runs
                                // the nine rounds at 24 to 59, which is 60 words in 14 rounds.
                                k = 24;
                            } else {
                                k = 16;
                            }
                        } else {
                            k = 8;
                        }

                        // nine full inverse rounds
                        t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[k];
                        t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[k + 1];
                        t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[k + 2];
                        t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[k + 3];
                        w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[k + 4];
                        w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[k + 5];
                        w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[k + 6];
                        w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[k + 7];
                        t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[k + 8];
                        t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[k + 9];
                        t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[k + 10];
                        t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[k + 11];
                        w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[k + 12];
                        w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[k + 13];
                        w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[k + 14];
                        w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[k + 15];
                        t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[k + 16];
                        t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[k + 17];
                        t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[k + 18];
                        t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[k + 19];
                        w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[k + 20];
                        w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[k + 21];
                        w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[k + 22];
                        w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[k + 23];
                        t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[k + 24];
                        t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[k + 25];
                        t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[k + 26];
                        t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[k + 27];
                        w0 = data[t0 >>> 24] ^ data1[t3 >>> 16 & 255] ^ data2[t2 >>> 8 & 255] ^ data3[t1 & 255] ^ rk[k + 28];
                        w1 = data[t1 >>> 24] ^ data1[t0 >>> 16 & 255] ^ data2[t3 >>> 8 & 255] ^ data3[t2 & 255] ^ rk[k + 29];
                        w2 = data[t2 >>> 24] ^ data1[t1 >>> 16 & 255] ^ data2[t0 >>> 8 & 255] ^ data3[t3 & 255] ^ rk[k + 30];
                        w3 = data[t3 >>> 24] ^ data1[t2 >>> 16 & 255] ^ data2[t1 >>> 8 & 255] ^ data3[t0 & 255] ^ rk[k + 31];
                        t0 = data[w0 >>> 24] ^ data1[w3 >>> 16 & 255] ^ data2[w2 >>> 8 & 255] ^ data3[w1 & 255] ^ rk[k + 32];
                        t1 = data[w1 >>> 24] ^ data1[w0 >>> 16 & 255] ^ data2[w3 >>> 8 & 255] ^ data3[w2 & 255] ^ rk[k + 33];
                        t2 = data[w2 >>> 24] ^ data1[w1 >>> 16 & 255] ^ data2[w0 >>> 8 & 255] ^ data3[w3 & 255] ^ rk[k + 34];
                        t3 = data[w3 >>> 24] ^ data1[w2 >>> 16 & 255] ^ data2[w1 >>> 8 & 255] ^ data3[w0 & 255] ^ rk[k + 35];

                        // final round with the inverse S-box and the first four round key words
                        byte[] sbox = AesEngine.invSbox;
                        // One scratch block owned by the CbcCipher is reused for every block, so
                        // concurrent use of the same cipher would mix results.
                        byte[] block = (byte[]) cbc.blockBuffer;
                        int rk0 = rk[0];
                        // Each output byte is an inverse S-box value XORed with one byte of the
                        // key word; the cast to byte discards the higher bits of the shifted key.
                        block[0] = (byte) (sbox[t0 >>> 24] ^ rk0 >>> 24);
                        block[1] = (byte) (sbox[t3 >>> 16 & 255] ^ rk0 >>> 16);
                        block[2] = (byte) (sbox[t2 >>> 8 & 255] ^ rk0 >>> 8);
                        block[3] = (byte) (sbox[t1 & 255] ^ rk0);
                        int rk1 = rk[1];
                        block[4] = (byte) (sbox[t1 >>> 24] ^ rk1 >>> 24);
                        block[5] = (byte) (sbox[t0 >>> 16 & 255] ^ rk1 >>> 16);
                        block[6] = (byte) (sbox[t3 >>> 8 & 255] ^ rk1 >>> 8);
                        block[7] = (byte) (sbox[t2 & 255] ^ rk1);
                        int rk2 = rk[2];
                        block[8] = (byte) (sbox[t2 >>> 24] ^ rk2 >>> 24);
                        block[9] = (byte) (sbox[t1 >>> 16 & 255] ^ rk2 >>> 16);
                        block[10] = (byte) (sbox[t0 >>> 8 & 255] ^ rk2 >>> 8);
                        block[11] = (byte) (sbox[t3 & 255] ^ rk2);
                        int rk3 = rk[3];
                        block[12] = (byte) (sbox[t3 >>> 24] ^ rk3 >>> 24);
                        block[13] = (byte) (sbox[t2 >>> 16 & 255] ^ rk3 >>> 16);
                        block[14] = (byte) (sbox[t1 >>> 8 & 255] ^ rk3 >>> 8);
                        block[15] = (byte) (sbox[t0 & 255] ^ rk3);

                        // xor with the previous ciphertext block, then keep this one for the next
                        byte[] chain = (byte[]) cbc.chainBlock;
                        for (int j = 0; j < 16; j++) {
                            dest[j + dOff] = (byte) (chain[j] ^ block[j]);
                        }
                        // The chain keeps this block's ciphertext, so the next block is XORed with
                        // it; when working in place it is read from the saved copy.
                        if (inCopy == null) {
                            System.arraycopy(src, sOff, chain, 0, 16);
                        } else {
                            System.arraycopy(inCopy, sOff, chain, 0, 16);
                        }
                        sOff += 16;
                        dOff += 16;
                    }
                } else {
                    ((CbcCipher) this.holder).encryptBlocks(src, size, dest);
                }

                return size;
            }
        } else {
            // Empty input leaves the chain block unchanged.
            return 0;
        }
    }

    /**
     * Returns without notifying the listener when the context is null or no network is reported.
     * The handler is bound to the main looper, so its callbacks run on the main thread. It keeps
     * the url, params and listener so that it can repeat this call.
     */
    public void request(String url, RequestParams request, RequestCallback listener) {
        Context context = (Context) this.holder;
        if (context == null || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        AppComponents httpRequest = new AppComponents();
        httpRequest.params = new com.baidu.pass.http.AtUtil_2(0);
        httpRequest.priority = ReqPriority.NORMAL;
        new HashMap<>(1);
        httpRequest.url = url;
        httpRequest.params = request;
        httpRequest.tag = null;
        // listener.secure is handed to the handler; the shown code stores it and does not read it.
        ResponseHandler handler = new ResponseHandler(this, Looper.getMainLooper(), listener.secure, listener, url, request);
        ((com.baidu.pass.http.BackWater_2) this.extra).getClass();
        com.baidu.pass.http.BackWater_2.AtUtil(context, httpRequest, handler);
    }

    /**
     * On encrypt with padding, padLen = 16 - len % 16, which lies in 1..16. For example, len 20
     * gives padLen 12 and 32 output bytes, while len 32 gives padLen 16 and appends a whole block,
     * for 48 bytes.
     */
    public int doFinal(byte[] input, int len, byte[] output)
            throws BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        Padding padding = (Padding) this.extra;

        int padLen;
        if (padding != null) {
            padLen = 16 - len % 16;
        } else {
            padLen = 0;
        }
        // padLen is 16 exactly when len is a multiple of 16, so any other value means the
        // ciphertext is not block-aligned.
        if (padLen > 0 && padLen != 16 && padding != null && this.decrypting) {
            throw new IllegalBlockSizeException("Input length must be multiple of 16 when decrypting with padded cipher");
        }

        boolean decrypt = this.decrypting;
        int maxOut;
        if (!decrypt && padding != null) {
            maxOut = len + padLen;
        } else {
            maxOut = len;
        }

        int outSize = output.length;
        // Without padding, or when encrypting, the output must hold maxOut bytes. A padded decrypt
        // may be given up to 16 bytes less, since 1 to 16 pad bytes are stripped; the exact size
        // is checked once the padding has been removed.
        if ((!decrypt || padding == null) && outSize < maxOut || decrypt && outSize < maxOut - 16) {
            throw new ShortBufferException("Output buffer too short: " + outSize + " bytes given, " + maxOut + " bytes needed");
        }

        if (!decrypt && padding != null) {
            // Builds a new buffer so the caller's input is never written and there is room after
            // it for the pad bytes.
            byte[] buffer = new byte[maxOut];
            if (len != 0) {
                System.arraycopy(input, 0, buffer, 0, len);
            }
            if (!this.decrypting && padding != null) {
                if (len + padLen > maxOut) {
                    throw new ShortBufferException("Buffer too small to hold padding");
                }
                // Every pad byte holds the pad length; for example, len 20 appends twelve bytes of
                // value 12.
                byte b1 = (byte) (padLen & 255);
                for (int i = 0; i < padLen; i++) {
                    buffer[i + len] = b1;
                }
            }
            input = buffer;
        }

        boolean decryptNow = this.decrypting;
        CbcCipher engine = (CbcCipher) this.holder;
        int result;
        if (decryptNow) {
            // When the output may turn out too small, the chain is saved so that the later
            // ShortBufferException can restore it. This leaves the cipher as it was before the
            // call.
            if (outSize < maxOut) {
                if ((byte[]) engine.savedChain == null) {
                    engine.savedChain = new byte[16];
                }

                System.arraycopy((byte[]) engine.chainBlock, 0, (byte[]) engine.savedChain, 0, 16);
            }

            // Decrypts into a temporary array of len bytes so the padding can be checked before
            // anything is copied to output.
            byte[] tmp = new byte[len];
            result = this.processBlocks(input, len, tmp);
            if (padding != null) {
                // strip and verify the padding bytes
                if (result != 0) {
                    // The last plaintext byte gives the pad count. It is accepted only if it lies
                    // in 1..16, does not exceed the data, and matches every one of the last
                    // padCount bytes. For example, a block ending in five bytes of 05 shortens
                    // result by 5.
                    byte last = tmp[result - 1];
                    int padCount = last & 255;
                    boolean valid = false;
                    if (padCount >= 1 && padCount <= 16) {
                        result -= padCount;
                        if (result >= 0) {
                            valid = true;
                            for (int i = 0; i < padCount; i++) {
                                if (tmp[result + i] != last) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!valid) {
                        // -1 marks bad padding and leads to the BadPaddingException below. Without
                        // padding, any block-aligned length passes unchanged.
                        result = -1;
                    }
                }

                if (result < 0) {
                    throw new BadPaddingException("Given final block not properly padded");
                }
            }

            if (output.length < result) {
                System.arraycopy((byte[]) engine.savedChain, 0, (byte[]) engine.chainBlock, 0, 16);
                throw new ShortBufferException("Output buffer too short: " + output.length + " bytes given, " + result + " bytes needed");
            }

            for (int i = 0; i < result; i++) {
                output[i] = tmp[i];
            }
        } else {
            // Encryption writes maxOut bytes straight into output, whose capacity was checked
            // above.
            result = this.processBlocks(input, maxOut, output);
        }

        // Rewinds the chain to the initial IV after each successful call, so every doFinal starts
        // a new message. An exception thrown earlier skips this rewind.
        System.arraycopy((byte[]) engine.initialIv, 0, (byte[]) engine.chainBlock, 0, 16);
        return result;
    }

    /**
     * A null request returns true. Otherwise the request is removed from both the set and the
     * list, and clear is called only if either one held it. The list removal sits on the left of
     * || so that it always runs.
     */
    public boolean removeRequest(Request request) {
        if (request == null) {
            return true;
        } else {
            boolean contained = ((Set) extra).remove(request);
            contained = ((ArrayList) holder).remove(request) || contained;
            if (contained) {
                request.clear();
            }

            return contained;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // Only a Set in extra gives the request count, so other contents print the default form.
                if (extra instanceof Set) {
                    return super.toString() + "{numRequests=" + ((Set) extra).size() + ", isPaused=" + this.decrypting + "}";
                }
                return super.toString();
            default:
                return super.toString();
        }
    }
}
