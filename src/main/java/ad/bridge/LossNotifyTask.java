package ad.bridge;

/**
 * Sends a bidding loss, with its reason, off the caller's thread: type 2 for a NativeAdBinder's ad,
 * 3 for a NativeExpressAd's view.
 */
public final class LossNotifyTask implements Runnable {
   public final int reason;
   public final int type;
   public final Object ad;

   public LossNotifyTask(int reason, int type, Object ad) {
      this.reason = reason;
      this.type = type;
      this.ad = ad;
   }

   @Override
   public final void run() {
      if (type == 2) {
         ((NativeAdBinder) ad).nativeAd.sendLossNotification(0, reason, null);
      } else {
         ((NativeExpressAd) ad).expressView.sendLossNotification(0, reason, null);
      }
   }
}
