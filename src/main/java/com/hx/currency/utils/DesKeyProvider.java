package com.hx.currency.utils;

/**
 * The DES key the server encrypts user ids with (HXCurrencySDK.getDecryptUserId). The key is a
 * setting: system property hx.des.key (hx.des.key.debug in debug mode), a placeholder by default.
 */
public class DesKeyProvider {

    public static String getDesKey(boolean debug) {
        if (debug) {
            return System.getProperty("hx.des.key.debug", "YOUR_DEBUG_DES_KEY");
        }
        return System.getProperty("hx.des.key", "YOUR_DES_KEY");
    }
}
