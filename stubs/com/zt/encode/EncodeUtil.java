// Stand-in for the com.zt.encode library (a closed encoder the ad SDK links): only getOrderId, the
// member the aggregator calls. It makes a unique order id for one ad request from the request's
// timestamp.
package com.zt.encode;

import java.util.concurrent.ThreadLocalRandom;

public class EncodeUtil {

    /** The timestamp followed by six random digits, e.g. "1700000000000482913". */
    public static String getOrderId(String timestamp) {
        return timestamp + String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
    }
}
