package ad.bridge;

import com.qq.e.comm.pi.IBidding;

/**
 * Sends a GdtNativeAd's bidding loss, with its reason, off the caller's thread.
 */
public final class BiddingNotifyTask implements Runnable {
   public final int reason;
   public final int type;
   public final GdtNativeAd ad;

   public BiddingNotifyTask(int reason, int type, GdtNativeAd ad) {
      this.reason = reason;
      this.type = type;
      this.ad = ad;
   }

   @Override
   public final void run() {
      ((IBidding) ad.adData).sendLossNotification(0, reason, null);
   }
}
