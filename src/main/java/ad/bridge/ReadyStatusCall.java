package ad.bridge;

import java.util.concurrent.Callable;

/**
 * Reads a GdtNativeAd's ready status off the caller's thread: 2 when its ad data is there and
 * valid, else 4.
 */
public final class ReadyStatusCall implements Callable {
   public final GdtNativeAd ad;

   public ReadyStatusCall(GdtNativeAd ad) {
      this.ad = ad;
   }

   @Override
   public final Object call() {
      return ad.adData != null && ad.adData.isValid() ? 2 : 4;
   }
}
