/*
 * Wraps a mediated full-screen video ad so it can be used as an interstitial. The constructor
 * checks the ad info, reports a request and posts a LoadTask to the main thread. LoadTask starts a
 * timeout timer and creates the ad native. A second later, OrientationCheckTask loads the slot
 * with the activity's orientation. Load results come back to this class as listener callbacks,
 * which cancel the timer, keep the ad and notify the interstitial listener. The tasks share
 * timeoutTimer, adNative and fullScreenAd, and destroy cancels or releases all three.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTMedInterstitialADDelegate extends BaseInterstitialADDelegate
        implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Created only inside LoadTask.run, then cancelled by either load callback, by destroy, or
     * left to fire the timeout.
     */
    private CountDownTimer timeoutTimer;
    private final int sdkType;
    private String adRequestKey;

    private TTAdNative adNative;
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * Stays "0" until a show reports a value; Double.parseDouble later turns it into 0.0 in that
     * case.
     */
    private String ecpm = "0";

    public TTMedInterstitialADDelegate(AdInfo adInfo, String posId, int adCount, int ver,
                                       final String adRequestKey,
                                       Activity activity, InterstitialADListener listener,
                                       int adTimeout, long uuid) {
        super(adInfo, posId, ver, activity, listener, adTimeout, uuid);
        this.sdkType = adInfo.getSdt();
        // Every later callback sets an action and ecpm on this shared log object before handing it
        // to the listener.
        this.adLogInfo = new AdLogInfo(sdkType, adCount, posId, adRequestKey, 0L);
        this.handleAdInfo(adInfo, adCount, adRequestKey);
    }

    private void handleAdInfo(final AdInfo adInfo, final int adCount, final String adRequestKey) {

        // Only sdk type 17 with count 2 goes on to load; any other pair reports a request error,
        // and no timer or ad native is ever created.
        if (this.sdkType != 17) {
            handleAdReqError();
            return;
        }

        if (adCount != 2) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TTMed interstitial AdInfo : ");
        requestAd(adInfo, adRequestKey);

    }

    private void requestAd(final AdInfo adInfo, final String adRequestKey) {
        // A destroyed delegate or missing activity makes the request a silent no-op, with no error
        // reported.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.adRequestKey = adRequestKey;
        String appId = adInfo.getAi();
        String adSlot = adInfo.getAdpi();
        // Both the app id and the slot id must be non-empty; otherwise the error is reported
        // before any request is logged.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adSlot)) {
            handleAdReqError();
            return;
        }

        // The request is reported before the load task is queued, so it precedes any show, click
        // or error report for this key.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, this.adRequestKey);

        RunUtil.get().mainThread().execute(new LoadTask(this, appId, adSlot));
    }

    private void loadSlot(String slot, int ori) {
        // After destroy clears adNative, a late OrientationCheckTask reaches here and loads
        // nothing.
        if (adNative == null) {
            return;
        }
        AdSlot slt = new AdSlot.Builder()
                .setCodeId(slot)
                .setOrientation(ori)
                .build();
        // Results come back to this delegate through onError, onFullScreenVideoAdLoad and the
        // cached callbacks.
        adNative.loadFullScreenVideoAd(slt, this);
    }

    /**
     * Loading starts from the constructor, so preloadAD and loadAD do nothing.
     */
    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        // The checks use the stored activity, but the ad is shown on the activity passed in.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (fullScreenAd != null) {
            // Each call installs a new interaction listener, replacing any one set by an earlier
            // call.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (fullScreenAd != null) {
                        MediationFullScreenManager fsm = fullScreenAd.getMediationManager();
                        // For example, if getEcpm returns "12.5", ecpm becomes "12.5" and is
                        // logged as 12.5. A null result keeps the previous value.
                        MediationAdEcpmInfo ecy = fsm.getShowEcpm();
                        ILog.e("adnName: "+ecy.getSdkName());
                        String _ecpm = ecy.getEcpm();
                        if (_ecpm != null) {
                            ecpm = _ecpm;
                        }
                    }
                    if (mADListener != null) {
                        // A show is logged as action 2 with the parsed ecpm; click and close log
                        // actions 3 and 9 with ecpm 0.
                        adLogInfo.setAction(2);
                        adLogInfo.setEcpm(Double.parseDouble(ecpm));
                        mADListener.onADPresent(adLogInfo);
                    }
                    // The show is reported even when no listener is set, using the raw ecpm
                    // string.
                    adShow(mActivity.getApplicationContext(), mAppPosId,
                            sdkType, 2, adRequestKey, ecpm);
                }

                @Override
                public void onAdVideoBarClick() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        adLogInfo.setAction(3);
                        adLogInfo.setEcpm(0);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId,
                            sdkType, 2, adRequestKey);
                }

                @Override
                public void onAdClose() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        adLogInfo.setAction(9);
                        adLogInfo.setEcpm(0);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });

            // If the mediation manager is not ready, nothing is shown and none of the interaction
            // callbacks fire.
            if (fullScreenAd.getMediationManager().isReady()) {
                fullScreenAd.showFullScreenVideoAd(activity);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling stops a pending timeout from reporting after the delegate is gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (fullScreenAd != null) {
            MediationFullScreenManager fullScreenManager = fullScreenAd.getMediationManager();
            if (fullScreenManager != null) {
                // The mediation manager is destroyed before the ad reference is dropped, so its
                // resources go with it.
                fullScreenManager.destroy();
            }
            fullScreenAd = null;
        }
        if (adNative != null) {
            adNative = null;
        }
    }

    @Override
    public void onError(int i, String s) {
        // The timer is cancelled first, so a timeout cannot follow an error result.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // The failure carries mAdIndex, letting the listener tell which delegate failed.
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
        adError(mActivity.getApplicationContext(), mAppPosId,
                sdkType, 2, adRequestKey, TextMath.concatIntString(i, ""));
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The loaded ad is kept for showAD, and onSuccess tells the listener it can now call
        // showAD.
        this.fullScreenAd = ttFullScreenVideoAd;
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onFullScreenVideoCached() {}

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // The cached callback also stores the ad, replacing the one from the load callback,
        // without notifying the listener.
        this.fullScreenAd = ttFullScreenVideoAd;
    }

    // Starts the load timeout, creates the ad native and schedules the slot load on the main thread.
    private static class LoadTask implements Runnable {

        private final TTMedInterstitialADDelegate owner;
        private final String adId;
        private final String slotId;

        public LoadTask(TTMedInterstitialADDelegate owner, String adId, String slotId) {
            this.owner = owner;
            this.adId = adId;
            this.slotId = slotId;
        }

        @Override
        public void run() {
            // The timeout runs for adTimeout milliseconds with one-second ticks, and onTick does
            // nothing.
            owner.timeoutTimer = new LoadTimeoutTimer(this, owner.adTimeout, 1000);
            owner.timeoutTimer.start();

            // The ad manager is fetched with the app id before the native is created from the
            // activity.
            TTAdManager adManager = TTAdManagerHolder.getInstance(owner.mActivity, adId);
            owner.adNative = adManager.createAdNative(owner.mActivity);
            // The slot load waits 1000 ms, and the timeout already counts during that wait.
            new Handler(Looper.getMainLooper()).postDelayed(new OrientationCheckTask(this), 1000);
        }
    }

    private static class LoadTimeoutTimer extends CountDownTimer {

        private final LoadTask loadTask;

        public LoadTimeoutTimer(LoadTask owner, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.loadTask = owner;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The timeout is delivered, then the listener is cleared and the delegate destroyed,
            // so a second onFinish cannot notify again.
            if (loadTask.owner.mADListener != null) {
                ILog.e("ttmed interstitial ad timeout");
                loadTask.owner.mADListener.onADTimeout();
                loadTask.owner.mADListener = null;
                loadTask.owner.destroy();
            }
            // The timeout error is reported whether or not a listener was still set.
            loadTask.owner.adError(loadTask.owner.mActivity.getApplicationContext(), loadTask.owner.mAppPosId,
                    loadTask.owner.sdkType, 2, loadTask.owner.adRequestKey, "load timeout");
        }
    }

    // Loads the slot with the orientation the activity currently has.
    private static class OrientationCheckTask implements Runnable {
        private final LoadTask loadTask;

        public OrientationCheckTask(LoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void run() {
            // Orientations other than landscape and portrait load nothing, so only the timeout
            // ends that request.
            int ori = loadTask.owner.mActivity.getResources().getConfiguration().orientation;
            if (Configuration.ORIENTATION_LANDSCAPE == ori) {
                loadTask.owner.loadSlot(loadTask.slotId, TTAdConstant.HORIZONTAL);
            } else if (Configuration.ORIENTATION_PORTRAIT == ori) {
                loadTask.owner.loadSlot(loadTask.slotId, TTAdConstant.VERTICAL);
            }
        }
    }

}
