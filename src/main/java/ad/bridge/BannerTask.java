/*
 * Runs one command on a holder's banner view as a Runnable: action 0 destroys it, and every other
 * action sends a win notification with the holder's cpm.
 */
package ad.bridge;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerTask implements Runnable {
   public final int action;
   public final BannerAdHolder holder;


   public BannerTask(BannerAdHolder holder, int action) {
      this.action = action;
      this.holder = holder;
   }

   // action 0 destroys the banner, any other value sends the win notification
   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         UnifiedBannerView view = this.holder.bannerView;
         // Both branches skip silently when the holder has no banner view yet, so a task queued
         // early does nothing.
         if(view != null) {
            view.destroy();
         }
         break;
      default:
         BannerAdHolder target = this.holder;
         if(target.bannerView != null) {
            // The price is cast to int before it goes to the SDK call.
            target.bannerView.sendWinNotification((int)target.getCpm());
         }
         break;
      }

   }
}
