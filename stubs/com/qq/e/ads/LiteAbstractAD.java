// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. Base of the full-screen ads: keeps the price last reported as the winning bid.
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class LiteAbstractAD implements LADI {
    /** The winning price sent for this ad, -1 until a win is reported. */
    protected int winPrice = -1;
    /** The reason of a reported loss, -1 until one is reported. */
    protected int lossReason = -1;
    /** The id of the request this ad came from, made when the ad is. */
    private final String requestId = UUID.randomUUID().toString();

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    /** price: the winner's price (0 when not told); reason: why this ad lost; adnId: the winner. */
    public void sendLossNotification(int price, int reason, String adnId) {
        lossReason = reason;
    }

    /** Extra facts about the ad: its "request_id", and its "win_price" once a win is reported. */
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", requestId);
        if (winPrice >= 0) {
            info.put("win_price", winPrice);
        }
        return info;
    }
}
