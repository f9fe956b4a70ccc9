package ad.bridge;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import anim.SpinnerUpdateListener;
import refresh.FinishAnimatorListener;
import refresh.LoadMoreFinisher;

/**
 * Action 0 to 10 picks the target's type, and reason is the bidding loss reason passed through.
 * Any other action treats target as a LoadMoreFinisher, and reason is only tested for being
 * negative.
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
    // settles the refresh layout after a load-more has finished.
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                NativeAdAdapter adapter = (NativeAdAdapter) target;
                // Every loss case sends 0 and null as the first and third arguments, and varies
                // only the reason.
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
                binder.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 3: {
                NativeExpressAd expressAd = (NativeExpressAd) target;
                expressAd.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 4: {
                BannerAdHolder holder = (BannerAdHolder) target;
                holder.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 5: {
                AdViewHolder adViewHolder = (AdViewHolder) target;
                adViewHolder.biddingAd.sendLossNotification(0, reason, null);
                return;
            }
            case 6: {
                AdWrapper adWrapper = (AdWrapper) target;
                adWrapper.biddingAd.sendLossNotification(0, reason, null);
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
                source.ad.sendLossNotification(0, reason, null);
                return;
            }
            case 10: {
                AdLoader adLoader = (AdLoader) target;
                adLoader.ad.sendLossNotification(0, reason, null);
                return;
            }
            default: {
                LoadMoreFinisher finisher = (LoadMoreFinisher) target;
                SmartRefreshLayout layout = finisher.layout;
                SpinnerUpdateListener springInterpolator = null;
                // The f0 spinner listener gets one zero-length update only when layout.A is set
                // and reason is negative.
                if (layout.A && reason < 0) {
                    springInterpolator = layout.f0.EdgeTag(layout.CameraMask);
                    if (springInterpolator != null) {
                        springInterpolator.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                }
                FinishAnimatorListener listener = new FinishAnimatorListener(0, this);
                int scrollY = layout.CameraMask;
                Animator animator = null;
                // A positive offset is animated back to 0.
                if (scrollY > 0) {
                    animator = layout.i0.b(0);
                } else if (springInterpolator != null || scrollY == 0) {
                    ValueAnimator reboundAnimator = layout.s0;
                    if (reboundAnimator != null) {
                        reboundAnimator.setDuration(0L);
                        layout.s0.cancel();
                        layout.s0 = null;
                    }
                    layout.i0.c(0, false);
                    layout.i0.g(RefreshState.None);
                } else {
                    // With a negative offset and the footer followed, a layout scrolled past the
                    // footer height R_2 animates to -R_2. Otherwise the state is set to None in
                    // place.
                    if (finisher.followFooter && layout.u) {
                        int dSize = -layout.R_2;
                        if (scrollY < dSize) {
                            animator = layout.i0.b(dSize);
                        } else {
                            layout.NetCall(RefreshState.None);
                        }
                    } else {
                        animator = layout.i0.b(0);
                    }
                }
                // The finish listener runs exactly once: when the animation ends, or at once if no
                // animator was started.
                if (animator != null) {
                    animator.addListener(listener);
                } else {
                    listener.onAnimationEnd(null);
                }
            }
        }
    }
}
