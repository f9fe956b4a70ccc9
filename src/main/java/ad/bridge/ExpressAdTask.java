/*
 * Runs one action against a NativeExpressAd's express view as a Runnable, with the action chosen
 * by the code given at construction.
 */
package ad.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressAdTask implements Runnable {
  public final int action;
  public final NativeExpressAd ad;

  public ExpressAdTask(NativeExpressAd ad2, int i) {
    this.action = i;
    this.ad = ad2;
  }

  @Override 
  public final void run() {
    // Code 0 renders the view and code 1 destroys it; any other code sends a win notification with
    // the CPM truncated to int. A null view makes each case a no-op.
    switch (this.action) {
      case 0:
        NativeExpressADView nativeExpressADView = this.ad.expressView;
        if (nativeExpressADView != null) {
          nativeExpressADView.render();
          return;
        }
        return;
      case 1:
        NativeExpressADView nativeExpressADView2 = this.ad.expressView;
        if (nativeExpressADView2 != null) {
          nativeExpressADView2.destroy();
          return;
        }
        return;
      default:
        NativeExpressAd nativeExpressAd = this.ad;
        if (nativeExpressAd.expressView != null) {
          nativeExpressAd.expressView.sendWinNotification((int) nativeExpressAd.getCpm());
        }
        return;
    }
  }
}
