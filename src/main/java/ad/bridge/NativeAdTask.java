package ad.bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Runnable, so the destroy or win notification can be queued on MainThreadRunner; action picks
 * which.
 */
public final class NativeAdTask implements Runnable {
   public final int action;
   public final RewardAdapter adapter;
   /** Set instead of adapter when the task runs a GdtNativeAd command. */
   public final GdtNativeAd gdtAd;


   public NativeAdTask(RewardAdapter adapter, int action) {
      this.action = action;
      this.adapter = adapter;
      this.gdtAd = null;
   }

   /**
    * A GdtNativeAd command: 0 resume, 1 pause video, 2 destroy, 3 pause download, 4 resume
    * download, 5 win notification, 6 negative feedback.
    */
   public NativeAdTask(GdtNativeAd ad, int action) {
      this.action = action;
      this.adapter = null;
      this.gdtAd = ad;
   }

   // action 0 destroys the ad data, any other value sends the win notification
   @Override
   public final void run() {
      if(this.gdtAd != null) {
         runGdt();
         return;
      }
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
         if(target.nativeAd != null) {
            target.nativeAd.sendWinNotification((int)target.getCpm());
         }
         break;
      }

   }

   private void runGdt() {
      NativeUnifiedADData data = this.gdtAd.adData;
      if(data == null) {
         return;
      }
      switch(this.action) {
      case 0:
         data.resume();
         break;
      case 1:
         data.pauseVideo();
         break;
      case 2:
         data.destroy();
         break;
      case 3:
         data.pauseAppDownload();
         break;
      case 4:
         data.resumeAppDownload();
         break;
      case 5:
         data.sendWinNotification((int)this.gdtAd.getCpm());
         break;
      default:
         data.negativeFeedback();
         break;
      }
   }
}
