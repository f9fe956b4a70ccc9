package com.qq.e.o.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Minimal version written for the HX currency SDK (HXCurrencySDK.getDecryptUserId): only the member
 * it calls. The ads area's full DESUtil replaces this file.
 *
 * data is Base64 of DES/ECB/NoPadding cipher text (plain text zero-padded to 8 bytes, which the
 * caller trims); an undecodable value gives an empty array.
 */
public class DESUtil {

    public static byte[] decryptString(String data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
            return cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        } catch (Exception e) {
            ILog.e("decryptString: " + e.getMessage());
            return new byte[0];
        }
    }
}
