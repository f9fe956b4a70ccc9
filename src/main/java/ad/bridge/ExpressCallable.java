/*
 * Lets NativeExpressAd.requestId be fetched through a Callable and returned as an Object.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class ExpressCallable implements Callable {
  public final NativeExpressAd ad;

  public ExpressCallable(NativeExpressAd ad) {
    this.ad = ad;
  }

  @Override 
  public Object call() {
    return this.ad.requestId();
  }
}
