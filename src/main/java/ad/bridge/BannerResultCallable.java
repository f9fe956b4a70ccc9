/*
 * Supplies the holder's getResult value as a Callable, so it can be submitted to a background
 * executor.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class BannerResultCallable implements Callable<Object> {
   public final BannerAdHolder holder;


   public BannerResultCallable(BannerAdHolder holder) {
      this.holder = holder;
   }

   @Override
   public Object call() {
      return this.holder.getResult();
   }
}
