/*
 * Reports whether the adapter's native ad is still valid, as a number, from a Callable that can
 * run on an executor.
 */
package ad.bridge;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeStateCallable implements Callable<Object> {
   public final RewardAdapter adapter;


   public NativeStateCallable(RewardAdapter adapter) {
      this.adapter = adapter;
   }

   // 2 while the ad is still valid, otherwise 4
   @Override
   public Object call() {
      LADI ladi = this.adapter.nativeAd;
      boolean valid;
      if(ladi != null && ladi.isValid()) {
         valid = true;
      } else {
         valid = false;
      }

      // valid ^ true negates valid, so a null or invalid ad gives 4.
      return Integer.valueOf(valid ^ true?4:2);
   }
}
