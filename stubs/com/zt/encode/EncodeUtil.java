// Stand-in for com.zt.encode.EncodeUtil, the signing library of the HX SDK (a native library no
// registry serves). Only the member HXCurrencySDK calls: it signs the ad-log fields it is given
// with SHA-256 over their joined text (hex), so each distinct input gives its own signature.
package com.zt.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncodeUtil {

    public static String getEncodeString(String appCode, String userId, String ts, String uuid, String orderId,
                                         String key) throws Exception {
        String text = appCode + "|" + userId + "|" + ts + "|" + uuid + "|" + orderId + "|" + key;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
