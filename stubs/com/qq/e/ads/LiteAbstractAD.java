// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. Base of the full-screen ads: keeps the price last reported as the winning bid.
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

public abstract class LiteAbstractAD implements LADI {
    /** The winning price sent for this ad, -1 until a win is reported. */
    protected int winPrice = -1;

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
