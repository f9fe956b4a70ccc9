/*
 * Encrypts or decrypts with AES/CBC/PKCS5Padding, using the key string's bytes and a fixed IV of
 * sixteen '0' characters. Encryption returns lowercase hex via toHex; decryption returns the
 * plaintext as a String in the platform charset.
 */
package util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加解密类
 */
public abstract class AesHelper {

    public static final byte[] IV = new byte[]{'0', '0', '0', '0', '0', '0', '0', '0',
            '0', '0', '0', '0', '0', '0', '0', '0',};

    public static String crypt(boolean isEncode, byte[] data, String keyStr) {
        String ret;
        // The byte length must be 16, 24 or 32 to form an AES key, or init fails and an empty
        // string is returned.
        final byte[] key = keyStr.getBytes();
        try {
            // key生成
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

            // 创建cipher类, "CBC"为分组模式,"PKCS5Padding"为补位方式
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // 初始化向量为16个'0'字符
            IvParameterSpec ivp = new IvParameterSpec(IV);
            // 初始化cipher
            if (isEncode) {
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivp);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivp);
            }
            // 执行加密或解密
            byte[] decrypted = cipher.doFinal(data);
            if (isEncode) {
                ret = toHex(decrypted);
            } else {
                ret = new String(decrypted);
            }

        } catch (Exception e) {
            // Any failure, such as wrong padding on decrypt, is returned as an empty string
            // instead of thrown.
            ret = "";
        }

        return ret;
    }

    /***
     * toHex
     */
    public static String toHex(byte[] buf) {
        StringBuilder strbuf = new StringBuilder();

        for (byte b : buf) {
            // Masking with 0xff maps a negative byte into 0..255: -1 gives "ff", while 5 gives
            // "5", padded below to "05".
            String ret = Integer.toHexString(b & 0xff);
            if (ret.length() == 1)
                strbuf.append('0');
            strbuf.append(ret);
        }
        return strbuf.toString();
    }
}
