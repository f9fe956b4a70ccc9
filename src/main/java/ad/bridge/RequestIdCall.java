package ad.bridge;

import java.util.concurrent.Callable;

/**
 * Lets a GdtNativeAd's getRequestId be submitted and awaited through a Future.
 */
public final class RequestIdCall implements Callable {
   public final GdtNativeAd ad;

   public RequestIdCall(GdtNativeAd ad) {
      this.ad = ad;
   }

   @Override
   public final Object call() {
      return ad.getRequestId();
   }
}
