/*
 * Runs one of two splash-ad actions chosen by kind: 0 sends a win notification with the loader's
 * CPM truncated to int, and any other value signals that the zoom-out animation finished.
 */
package ad.bridge;

public final class SplashNotifyTask implements Runnable {
    public final AdLoader loader;
    public final int kind;

    public SplashNotifyTask(AdLoader adLoader, int i) {
        this.kind = i;
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (loader.ad != null) {
                    loader.ad.sendWinNotification((int) loader.getCpm());
                }
                break;
            }
            default: {
                if (loader.ad != null) {
                    loader.ad.zoomOutAnimationFinish();
                }
            }
        }
    }
}
