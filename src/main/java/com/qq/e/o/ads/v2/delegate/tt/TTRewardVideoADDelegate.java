/*
 * Loads and shows a rewarded video ad from the openadsdk library behind BaseRewardVideoADDelegate,
 * guarded by a load timeout. After the constructor checks the SDK type and ad type, handleAdParams
 * reports a request. On the main thread it starts a CountDownTimer of adTimeout milliseconds,
 * creates the TTAdNative and posts the load one second later. A load or error callback cancels the
 * timer. If the timer fires first, the listener gets onADTimeout, is cleared, and the delegate is
 * destroyed. The loaded ad gets an interaction listener that maps its events to listener calls,
 * adLogInfo actions and reports, and showAD plays it in the given activity.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTRewardVideoADDelegate extends BaseRewardVideoADDelegate implements TTAdNative.RewardVideoAdListener {
    private final int sdkType;
    /**
     * Created in handleAdParams. The load and error callbacks cancel it, and so does destroy.
     */
    private CountDownTimer timeoutTimer;
    private TTAdNative adNative;
    /**
     * Set by bindRewardVideoAd from either the load callback or the cached callback. showAD plays
     * only when it is non-null.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * adEnterTimestamp is stored in adLogInfo. adTimeout goes to the base class, and
     * handleAdParams later reads it as the timer length.
     */
    public TTRewardVideoADDelegate(AdInfo adInfo, String mAppPosId, int adType, int mRequestCount, String mOrderId, Activity mActivity, RewardVideoADListener mADListener, int mAdIndex, long adTimeout, long adEnterTimestamp) {
        super(mActivity, mAppPosId, adInfo, mRequestCount, mOrderId, mADListener, mAdIndex, adTimeout);
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adType, mAppPosId, mOrderId, adEnterTimestamp);
        checkAdInfo(adInfo, adType);
    }

    /**
     * A mismatched SDK type or ad type fails through handleAdReqError before any request report is
     * sent or any timer starts.
     */
    private void checkAdInfo(AdInfo adInfo, int adType) {
        // only the TT SDK type (3) is handled by this delegate
        if (sdkType != 3) {
            handleAdReqError();
            return;
        }
        // 5: reward video ad type
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TT reward video AdInfo : ");
        handleAdParams(adInfo);
    }

    private void handleAdParams(AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) return;
        String adId = adInfo.getAi();
        String adpi = adInfo.getAdpi();
        // An empty app id or placement id fails before the request is reported and before the
        // timer starts.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
        RunUtil.get().mainThread().execute(() -> {
            // Checked again inside the posted task, because destroy may run between posting and
            // execution.
            if (isAdDestroy || mActivity == null) return;
            // The one-second ticks do nothing; only onFinish matters. With an adTimeout of 5000,
            // the timeout fires five seconds after this point, and that span includes the
            // one-second load delay.
            timeoutTimer = new CountDownTimer(adTimeout, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Clearing mADListener before destroy means the timeout reaches the listener
                    // at most once, and later callbacks skip their listener calls.
                    if (mADListener != null) {
                        ILog.e("tt reward video timeout");
                        mADListener.onADTimeout();
                        mADListener = null;
                        destroy();
                    }
                    adError(mActivity.getApplicationContext(), mAppPosId, sdkType,
                            5, mOrderId, "load timeout");
                }
            };
            timeoutTimer.start();
            adNative = TTAdManagerHolder.getInstance(mActivity, adId).createAdNative(mActivity);
            // The load runs one second after the manager is created. loadRewardVideo drops it if
            // destroy has cleared adNative by then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> loadRewardVideo(adpi), 1000);
        });
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling the timer stops a pending timeout report. Clearing adNative stops a load that
        // is still queued.
        if (timeoutTimer != null) timeoutTimer.cancel();
        if (rewardVideoAd != null) rewardVideoAd = null;
        if (adNative != null) adNative = null;
    }

    @Override
    public long getExpireTimestamp() {
        // Returns 30 minutes (1,800,000 ms) past the moment of the call on the elapsed-realtime
        // clock, so the value moves forward with each call.
        return SystemClock.elapsedRealtime() + 1800000L;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void showAD(Activity activity) {
        // Plays in the activity passed here, while the destroy check still uses the stored
        // mActivity. Nothing happens before an ad has loaded.
        if (isAdDestroy || mActivity == null) return;
        if (rewardVideoAd != null) rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onError(int code, String message) {
        // The timer is cancelled before the destroy check, so even an ignored late error stops the
        // timeout.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) return;
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId,
                TextMath.concatIntString(code, ""));
        if (mADListener != null) mADListener.onFailed(mAdIndex, new AdError(code, message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A successful load cancels the timeout first, then binds the ad so showAD can play it
        // before the listener hears onADLoad and onSuccess.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) return;
        bindRewardVideoAd(ad);
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        if (isAdDestroy || mActivity == null) return;
        // The cached ad is bound again, replacing the reference and interaction listener set at
        // load time. This callback also sends the video-cached report.
        bindRewardVideoAd(ad);
        if (mADListener != null) {
            // 5: video cached action
            adLogInfo.setAction(5);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
    }

    private void loadRewardVideo(String codeId) {
        if (adNative == null) return;
        // Only the placement id is set on the slot; no other slot option is given.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        adNative.loadRewardVideoAd(adSlot, this);
    }

    private void bindRewardVideoAd(TTRewardVideoAd ad) {
        // Keeps the ad for showAD and routes its playback events. Every non-empty handler is
        // skipped after destroy.
        rewardVideoAd = ad;
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 2: show action
                    adLogInfo.setAction(2);
                    // A single show fires both onADShow and onADPresent, and the adShow report
                    // follows.
                    mADListener.onADShow();
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        5, mOrderId);
            }

            @Override
            public void onAdVideoBarClick() {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 3: click action
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        5, mOrderId);
            }

            @Override
            public void onAdClose() {
                // Close only notifies the listener; no report is sent for it.
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 9: close action
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }

            @Override
            public void onVideoComplete() {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 6: video complete action
                    adLogInfo.setAction(6);
                    mADListener.onVideoComplete(adLogInfo);
                }
                adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        5, mOrderId);
            }

            @Override
            public void onVideoError() {

            }

            // Rewards are handled in onRewardArrived instead, so this callback does nothing.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (isAdDestroy || mActivity == null) return;
                // An invalid reward produces neither a listener call nor a reward report.
                if (!isRewardValid) return;
                if (mADListener != null) {
                    // 7: reward action
                    adLogInfo.setAction(7);
                    mADListener.onReward(adLogInfo);
                }
                adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        5, mOrderId);
            }

            @Override
            public void onSkippedVideo() {
                // Skip only notifies the listener; no report is sent for it.
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 10: skipped video action
                    adLogInfo.setAction(10);
                    mADListener.onSkippedVideo(adLogInfo);
                }
            }
        });
    }
}
