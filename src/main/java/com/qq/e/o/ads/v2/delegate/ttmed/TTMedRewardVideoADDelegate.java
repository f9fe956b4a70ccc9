/*
 * Loads and shows one mediated reward video ad and reports each step to the listener and to the ad
 * event log. The constructor checks the ad type and app id, then posts AdLoadTask, which sets
 * timer and adNative before OrientationCheckTask calls requestAd. The SDK answers through this
 * class's load callbacks, which cancel timer and store rewardVideoAd. showAD then installs the
 * interaction callbacks, which update the shared ecpm string and send action-coded adLogInfo.
 * destroy releases the mediation manager and drops both SDK references.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.RewardInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTMedRewardVideoADDelegate extends BaseRewardVideoADDelegate implements TTAdNative.RewardVideoAdListener {

    private TTRewardVideoAd rewardVideoAd;
    private TTAdNative adNative;
    /**
     * Starts as "0" and is later replaced only by a non-null show ecpm from mediation. It is
     * passed to Double.parseDouble, so it has to stay a numeric string.
     */
    private String ecpm = "0";
    /**
     * Set in AdLoadTask.run before adNative. onError and onRewardVideoAdLoad cancel it without a
     * null check and can only run after a request, which needs adNative, so the timer is set by
     * then.
     */
    private CountDownTimer timer;
    /**
     * The sdt value from AdInfo; it picks the branch in handleAdInfo and tags every event log
     * call.
     */
    private final int adTypeCode;

    public TTMedRewardVideoADDelegate(AdInfo adInfo, String posId, int appId, int index, String orderId, Activity activity, RewardVideoADListener listener, int loadAdTimeout, long startTime, long adReqStartTime) {
        super(activity, posId, adInfo, index, orderId, listener, loadAdTimeout, startTime);
        adTypeCode = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adTypeCode, appId, posId, orderId, adReqStartTime);

        handleAdInfo(adInfo, appId);
    }

    // Accessors used by the load task, the timeout timer and the interaction listener
    public static CountDownTimer getTimer(TTMedRewardVideoADDelegate delegate) {
        return delegate.timer;
    }

    public static int getAdTypeCode(TTMedRewardVideoADDelegate delegate) {
        return delegate.adTypeCode;
    }

    public static TTRewardVideoAd getRewardVideoAd(TTMedRewardVideoADDelegate delegate) {
        return delegate.rewardVideoAd;
    }

    public static String getEcpm(TTMedRewardVideoADDelegate delegate) {
        return delegate.ecpm;
    }

    public static CountDownTimer setTimer(TTMedRewardVideoADDelegate delegate, CountDownTimer timer) {
        delegate.timer = timer;
        return timer;
    }

    public static TTAdNative setAdNative(TTMedRewardVideoADDelegate delegate, TTAdNative adNative) {
        delegate.adNative = adNative;
        return adNative;
    }

    public static void requestAd(TTMedRewardVideoADDelegate delegate, String codeId, int orientation) {
        delegate.loadRewardVideoAd(codeId, orientation);
    }

    public static String setEcpm(TTMedRewardVideoADDelegate delegate, String ecpm) {
        delegate.ecpm = ecpm;
        return ecpm;
    }

    /**
     * Only type 17 with appId 5 goes on to load. For example, type 17 with appId 3, or type 12
     * with any appId, ends in handleAdReqError and no request is made.
     */
    private void handleAdInfo(AdInfo adInfo, int appId) {
        switch (adTypeCode) {
            case 17:
                switch (appId) {
                    case 5:
                        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TTMed reward video AdInfo : ");
                        handleAdParams(adInfo);
                        break;
                    default:
                        handleAdReqError();
                        break;
                }
                break;
            default:
                handleAdReqError();
                break;
        }
    }

    /**
     * Both ids must be non-empty. adId picks the manager in AdLoadTask, and posIdk becomes the
     * code id in the ad slot.
     */
    private void handleAdParams(AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        String adId = adInfo.getAi();
        String posIdk = adInfo.getAdpi();
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(posIdk)) {
            handleAdReqError();
            return;
        }

        // The request event is logged before the load task is queued, so it is recorded even if
        // the load later times out.
        adReq(mActivity.getApplicationContext(), mAppPosId, adTypeCode, 5, mOrderId);
        RunUtil.get().mainThread().execute(new AdLoadTask(this, adId, posIdk));
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (this.rewardVideoAd != null) {
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (getRewardVideoAd(TTMedRewardVideoADDelegate.this) != null) {
                        // Takes the ecpm of the network that actually showed; a null value keeps
                        // the previous string.
                        MediationAdEcpmInfo mediationAdEcpmInfo = getRewardVideoAd(TTMedRewardVideoADDelegate.this).getMediationManager().getShowEcpm();
                        ILog.e("adnName: " + mediationAdEcpmInfo.getSdkName());
                        String ecpm;
                        if ((ecpm = mediationAdEcpmInfo.getEcpm()) != null) {
                            setEcpm(TTMedRewardVideoADDelegate.this, ecpm);
                        }
                    }
                    if (mADListener != null) {
                        // Action codes sent in adLogInfo: 2 show, 3 click, 9 close, 6 complete, 10
                        // skip, 11 reward verify, 7 reward, 5 cached. Only show and reward verify
                        // carry a real ecpm; the rest send 0.
                        adLogInfo.setAction(2);
                        adLogInfo.setEcpm(Double.parseDouble(getEcpm(TTMedRewardVideoADDelegate.this)));
                        mADListener.onADShow();
                        mADListener.onADPresent(adLogInfo);
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, getAdTypeCode(TTMedRewardVideoADDelegate.this), 5, mOrderId, getEcpm(TTMedRewardVideoADDelegate.this));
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
                    adClick(mActivity.getApplicationContext(),mAppPosId, getAdTypeCode(TTMedRewardVideoADDelegate.this), 5, mOrderId);
                }

                @Override
                public void onAdClose() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // Close is reported to the listener only; unlike show, click and complete, it
                    // makes no event log call.
                    if (mADListener != null) {
                        adLogInfo.setAction(9);
                        adLogInfo.setEcpm(0);
                        mADListener.onADClosed(adLogInfo);
                    }

                }

                @Override
                public void onVideoComplete() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        adLogInfo.setAction(6);
                        adLogInfo.setEcpm(0);
                        mADListener.onVideoComplete(adLogInfo);
                    }
                    adVideoComplete(mActivity.getApplicationContext(), mAppPosId, getAdTypeCode(TTMedRewardVideoADDelegate.this), 5, mOrderId);
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }

                @Override
                public void onSkippedVideo() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        adLogInfo.setAction(10);
                        adLogInfo.setEcpm(0);
                        mADListener.onSkippedVideo(adLogInfo);
                    }
                }

                @Override
                public void onRewardArrived(boolean isRewarded, int rewardType, Bundle extraInfo) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // Refreshes ecpm as onAdShow does, then builds RewardInfo from extraInfo. For
                    // an empty or "pangle" network name, the error code from extraInfo is passed
                    // through, or -1 if extraInfo is null. Any other network gets code 0, with the
                    // error message, or its own name if extraInfo is null.
                    if (getRewardVideoAd(TTMedRewardVideoADDelegate.this) != null) {
                        MediationAdEcpmInfo mediationAdEcpmInfo = getRewardVideoAd(TTMedRewardVideoADDelegate.this).getMediationManager().getShowEcpm();
                        String ecpm;
                        if ((ecpm = mediationAdEcpmInfo.getEcpm()) != null) {
                            setEcpm(TTMedRewardVideoADDelegate.this, ecpm);
                        }
                        adLogInfo.setAction(11);
                        adLogInfo.setEcpm(Double.parseDouble(getEcpm(TTMedRewardVideoADDelegate.this)));

                        String adnName = mediationAdEcpmInfo.getSdkName();
                        if (extraInfo != null) {
                            int errorCode = extraInfo.getInt("reward_extra_key_error_code");
                            String errorMsg = extraInfo.getString("reward_extra_key_error_msg");
                            if (TextUtils.isEmpty(adnName) || "pangle".equals(adnName)) {
                                mADListener.onRewardVerify(new RewardInfo(errorCode, errorMsg), adLogInfo);
                            } else {
                                ILog.e("adnName1:" + adnName);
                                mADListener.onRewardVerify(new RewardInfo(0, errorMsg), adLogInfo);
                            }
                        } else {
                            if (TextUtils.isEmpty(adnName) || "pangle".equals(adnName)) {
                                mADListener.onRewardVerify(new RewardInfo(-1, "extraInfo is null"), adLogInfo);
                            } else {
                                ILog.e("adnName2:" + adnName);
                                mADListener.onRewardVerify(new RewardInfo(0, adnName), adLogInfo);
                            }
                        }
                    }
                    // The reward itself is sent after the verify step, with a fresh action and
                    // ecpm reset to 0, and is then logged as a reward event.
                    if (mADListener != null) {
                        adLogInfo.setAction(7);
                        adLogInfo.setEcpm(0);
                        mADListener.onReward(adLogInfo);
                    }
                    adVideoReward(mActivity.getApplicationContext(), mAppPosId, getAdTypeCode(TTMedRewardVideoADDelegate.this), 5, mOrderId);
                }
            });
            // If isReady is false, nothing is shown and no error is reported to the listener.
            if (rewardVideoAd.getMediationManager().isReady()) {
                rewardVideoAd.showRewardVideoAd(activity);
            }
        }
    }

    /**
     * orientation is 1 for portrait or 2 for landscape, from OrientationCheckTask. With adNative
     * null, for example after destroy, the call returns without a request.
     */
    private void loadRewardVideoAd(String codeId, int orientation) {
        if (adNative == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();

        adNative.loadRewardVideoAd(adSlot, this);
    }

    /**
     * The timer is cancelled before the destroy check, so a late error after destroy still stops
     * the timeout. The event log gets the numeric code as text, and the listener gets the code and
     * message.
     */
    @Override
    public void onError(int i, String s) {
        timer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adTypeCode, 5, mOrderId, TextMath.concatIntString(i, ""));
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
    }

    /**
     * Cancels the timeout first, then stores the ad that showAD will use, and reports success for
     * this delegate's mAdIndex.
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        timer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        rewardVideoAd = ttRewardVideoAd;
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    /**
     * Stores the cached ad again, replacing the one from onRewardVideoAdLoad, and reports caching
     * with action 5 to both the listener and the event log.
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        rewardVideoAd = ttRewardVideoAd;
        if (mADListener != null) {
            adLogInfo.setAction(5);
            adLogInfo.setEcpm(0);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, adTypeCode, 5, mOrderId);
    }

    @Override
    public void onRewardVideoCached() {

    }

    /**
     * Computed on each call, so the result is always 1,800,000 ms (30 minutes) after the current
     * elapsed realtime.
     */
    @Override
    public long getExpireTimestamp() {
        return SystemClock.elapsedRealtime() + 1800000L;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    /**
     * Runs the base cleanup first, then destroys the mediation manager of any loaded ad. Clearing
     * adNative makes any later loadRewardVideoAd return early.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (rewardVideoAd != null) {
            MediationRewardManager mediationRewardManager = rewardVideoAd.getMediationManager();
            if (mediationRewardManager != null) {
                mediationRewardManager.destroy();
            }
            rewardVideoAd = null;
        }

        if (adNative != null) {
            adNative = null;
        }
    }
}
