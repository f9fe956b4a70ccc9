// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. An ad that takes part in bidding: told its bid and whether it won or lost.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    /** price: the winner's price (0 when not told); reason: why this ad lost; adnId: the winner. */
    void sendLossNotification(int price, int reason, String adnId);

    void setBidECPM(int price);
}
