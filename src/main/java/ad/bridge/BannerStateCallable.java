/*
 * Reports whether a holder's banner view is still valid, as a number, from a Callable that can run
 * on an executor.
 */
package ad.bridge;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerStateCallable implements Callable<Object> {
   public final BannerAdHolder holder;


   public BannerStateCallable(BannerAdHolder holder) {
      this.holder = holder;
   }

   // 2 while the banner is still valid, otherwise 4
   @Override
   public Object call() {
      UnifiedBannerView view = this.holder.bannerView;
      boolean valid;
      if(view != null && view.isValid()) {
         valid = true;
      } else {
         valid = false;
      }

      // valid ^ true negates valid, so a missing or invalid view yields 4.
      return Integer.valueOf(valid ^ true?4:2);
   }
}
