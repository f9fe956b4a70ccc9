/*
 * Packages a bidding-loss report as a Runnable so it can be handed to an executor instead of
 * running inline, as NativeAdAdapter does when its async flag is set. The constructor takes reason
 * before action, so callers pass the loss reason first. run casts target to the class that the
 * action selects and calls sendLossNotification on that object's ad or view field. Every report
 * passes 0 as the first argument and null as the third, so only the reason varies. A target that
 * is not an instance of the class matching its action fails with ClassCastException when run
 * executes.
 */
package ad.bridge;

/**
 * Action 0 to 10 picks the target's type, and reason is the bidding loss reason passed through.
 * Any other action does nothing.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final int reason;

    public DispatchRunnable(int reason, int action, Object target) {
        this.action = action;
        this.target = target;
        this.reason = reason;
    }

    // Each numbered action reports a bidding loss for one ad type; the default one
    // does nothing.
    @Override
    public final void run() {
        // Each case returns right after its one report, so no case falls through into the next.
        switch (action) {
            case 0: {
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                // NativeAdAdapter posts this action for id 8144 only after it has checked that
                // expressView is non-null.
                adapter.expressView.sendLossNotification(0, reason, null);
                return;
            }
            case 1: {
                BiddingAdAdapter bidding = (BiddingAdAdapter) target;
                bidding.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 2: {
                NativeAdBinder binder = (NativeAdBinder) target;
                binder.nativeAd.sendLossNotification(0, reason, null);
                return;
            }
            case 3: {
                NativeExpressAd expressAd = (NativeExpressAd) target;
                expressAd.expressView.sendLossNotification(0, reason, null);
                return;
            }
            case 4: {
                BannerAdHolder holder = (BannerAdHolder) target;
                holder.bannerView.sendLossNotification(0, reason, null);
                return;
            }
            case 5: {
                AdViewHolder adViewHolder = (AdViewHolder) target;
                adViewHolder.biddingAd.sendLossNotification(0, reason, null);
                return;
            }
            case 6: {
                AdWrapper adWrapper = (AdWrapper) target;
                adWrapper.nativeExpressAdView.sendLossNotification(0, reason, null);
                return;
            }
            case 7: {
                AdLoaderAdapter adapter = (AdLoaderAdapter) target;
                adapter.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 8: {
                InterstitialAdAdapter interstitialAdapter = (InterstitialAdAdapter) target;
                interstitialAdapter.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 9: {
                AppStatusSource source = (AppStatusSource) target;
                source.liteAd.sendLossNotification(0, reason, null);
                return;
            }
            case 10: {
                AdLoader adLoader = (AdLoader) target;
                adLoader.ad.sendLossNotification(0, reason, null);
                return;
            }
        }
    }
}
