/*
 * Callable that returns a boxed state code: 2 when the wrapper's LADI is non-null and valid, and 4
 * otherwise, including when it is null.
 */
package ad.bridge;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdValidityCallable implements Callable {
  public final AdWrapper wrapper;

  public AdValidityCallable(AdWrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public Object call() {
    LADI ladi = this.wrapper.ladi;
    int state = ladi != null && ladi.isValid() ? 2 : 4;
     return state;
  }
}
