/*
 * Runnable that applies one deferred operation to the wrapper's native express ad view, chosen by
 * an action code: 0 renders the view, 1 destroys it, and any other value sends a win notification.
 * Each branch does nothing when the view is null.
 */
package ad.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class AdActionTask2 implements Runnable {

    public final int action;
    public final AdWrapper wrapper;

    public AdActionTask2(final AdWrapper wrapper, final int action) {
        this.action = action;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final NativeExpressADView view = this.wrapper.nativeExpressAdView;
                if (view != null) {
                    view.render();
                }
                return;
            case 1:
                final NativeExpressADView view2 = this.wrapper.nativeExpressAdView;
                if (view2 != null) {
                    view2.destroy();
                }
                return;
            default:
                final AdWrapper wrapper = this.wrapper;
                final NativeExpressADView view3 = wrapper.nativeExpressAdView;
                if (view3 != null) {
                    // The CPM is narrowed to int with a cast before it is reported.
                    view3.sendWinNotification((int) wrapper.getCpm());
                }
        }
    }
}
