package ad.bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Runnable, so the destroy or win notification can be queued on MainThreadRunner; action picks
 * which.
 */
public final class NativeAdTask implements Runnable {
   public final int action;
   public final RewardAdapter adapter;


   public NativeAdTask(RewardAdapter adapter, int action) {
      this.action = action;
      this.adapter = adapter;
   }

   // action 0 destroys the ad data, any other value sends the win notification
   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         NativeUnifiedADData data = this.adapter.nativeAd;
         // Null ad data is skipped, so the destroy step does nothing when no ad exists.
         if(data != null) {
            data.destroy();
         }
         break;
      default:
         RewardAdapter target = this.adapter;
         target.nativeAd.sendWinNotification((int)target.getCpm());
         break;
      }

   }
}
