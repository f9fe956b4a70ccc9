// Stand-in for the com.zt.encode library (a closed native encoder the ad SDK and the HX SDK link):
// only the members they call. getOrderId makes a unique order id for one ad request from the
// request's timestamp; getEncodeString signs the ad-log fields it is given with SHA-256 over their
// joined text (hex), so each distinct input gives its own signature.
package com.zt.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ThreadLocalRandom;

public class EncodeUtil {

    /** The timestamp followed by six random digits, e.g. "1700000000000482913". */
    public static String getOrderId(String timestamp) {
        return timestamp + String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
    }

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
