package ad.bridge;

/**
 * Runs one adapter call on whichever thread it is posted to, chosen by action.
 */
public final class NativeAdRunnable implements Runnable {
    public final int action;
    public final NativeAdAdapter adapter;

    public NativeAdRunnable(NativeAdAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    // 0 renders the ad view, 1 destroys it, anything else reports a bidding win.
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                if (adapter.expressView != null) {
                    adapter.expressView.render();
                }
                return;
            }
            case 1: {
                if (adapter.expressView != null) {
                    adapter.expressView.destroy();
                }
                return;
            }
            default: {
                // Like the render and destroy cases, this does nothing without expressView. The
                // CPM is truncated to an int, so 12.9 is reported as 12.
                if (adapter.expressView != null) {
                    adapter.expressView.sendWinNotification((int) adapter.getCpm());
                }
            }
        }
    }
}
