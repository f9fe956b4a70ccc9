/*
 * Wraps one operation on a NativeAdBinder's ad as a Runnable, so it can be handed to whatever
 * thread or executor runs it, with the integer action code choosing the call made in run. Each
 * branch checks the binder's nativeAd for null before using it, so a task built for a binder
 * without an ad does nothing.
 */
package ad.bridge;

public final class AdActionTask implements Runnable {

    public final int action;

    public final NativeAdBinder binder;

    public AdActionTask(NativeAdBinder binder, int action) {
        this.action = action;
        this.binder = binder;
    }

    // Runs the ad operation selected by the action code
    @Override
    public final void run() {
        // Codes 0 to 5 select resume, pause video, destroy, pause download, resume download and
        // win notification. Any other value, including negatives, falls through to negative
        // feedback.
        switch (this.action) {
            case 0:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.resume();
                }
                return;
            case 1:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.pauseVideo();
                }
                return;
            case 2:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.destroy();
                }
                // The cached reference is cleared even when nativeAd is null, so a destroy task
                // always drops it.
                if (this.binder.cachedRef != null) {
                    this.binder.cachedRef = null;
                }
                return;
            case 3:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.pauseAppDownload();
                }
                return;
            case 4:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.resumeAppDownload();
                }
                return;
            case 5:
                if (this.binder.nativeAd != null) {
                    // The int cast drops the fractional part of the CPM, so 12.9 is sent as 12.
                    this.binder.nativeAd.sendWinNotification((int) this.binder.getCpm());
                }
                return;
            default:
                if (this.binder.nativeAd != null) {
                    this.binder.nativeAd.negativeFeedback();
                }
                return;
        }
    }
}
