package ad.bridge;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

// Yields 2 when the native ad is present and valid, otherwise 4.
public final class LadiValidityCallable implements Callable<Object> {

  public final NativeAdHolder holder;

  public LadiValidityCallable(NativeAdHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object call() {
    LADI ladi = holder.nativeAd;
    // A null ad yields 4 without calling isValid, the same as an invalid ad.
    return ladi != null && ladi.isValid() ? 2 : 4;
  }
}
