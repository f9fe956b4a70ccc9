/*
 * Loads a ToBid interstitial ad under a load timeout and plays it when asked. The constructor
 * checks source type and style, then loadInterstitialAd logs the request and posts a task to the
 * main thread. That task starts a CountDownTimer of adTimeout ms, initialises the SDK and, 1000 ms
 * later, creates and loads a WMInterstitialAd with this class as its listener. A load success or
 * load error cancels the timer; if the timer finishes first, the listener hears onADTimeout and
 * the delegate destroys itself. showAD plays the ad only when it is ready, and play, click, error
 * and close events go to the listener and the base reporting calls.
 */
package com.qq.e.o.ads.v2.delegate.tobid;

import ad.bridge.TextMath;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;

/**
 * ToBid插屏广告实现
 */
public class ToBidInterstitialADDelegate extends BaseInterstitialADDelegate implements WMInterstitialAdListener {

    /**
     * Created in the delayed load task and released and cleared in destroy.
     */
    private WMInterstitialAd interstitialAd;
    private String requestId;
    private final int adSourceType;
    /**
     * Created on the main thread inside loadInterstitialAd; both load callbacks cancel it.
     */
    private CountDownTimer loadTimer;

    public ToBidInterstitialADDelegate(AdInfo adInfo, String appId, int adStyle, int adIndex,
                                       String posId, Activity activity,
                                       InterstitialADListener adListener, int adTimeout, long showTimeout) {
        // showTimeout is handed only to the base class.
        super(adInfo, appId, adIndex, activity, adListener, adTimeout, showTimeout);
        adSourceType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adSourceType, adStyle, appId, posId, 0L);
        handleAdInfo(adInfo, adStyle, posId);
    }

    /**
     * Empty: the load already starts from the constructor.
     */
    @Override
    public void preloadAD() {
    }

    @Override
    public void destroy() {
        // destroy also runs from the timer's onFinish; cancelling the timer stops any pending
        // finish, and clearing interstitialAd leaves showAD nothing to play.
        super.destroy();
        if (loadTimer != null) {
            loadTimer.cancel();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // An ad that is not ready is not shown; the given activity, not mActivity, hosts it, and
        // null is passed as the second argument.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.show(activity, null);
        }
    }

    /**
     * Only source type 18 with style 2 proceeds; anything else ends in handleAdReqError without a
     * load.
     */
    private void handleAdInfo(AdInfo adInfo, int adStyle, String requestId) {
        if (adSourceType != 18) {
            handleAdReqError();
            return;
        }
        if (adStyle != 2) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo ToBid interstitial AdInfo : ");
        loadInterstitialAd(adInfo, requestId);
    }

    /**
     * 拉取广告
     */
    private void loadInterstitialAd(AdInfo adInfo, String requestId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.requestId = requestId;
        String adId = adInfo.getAi();
        String adpi = adInfo.getAdpi();
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        // The request is logged before the main-thread task, so a timeout or SDK error always
        // follows a logged request.
        adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, this.requestId);
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // The delegate may have been destroyed before this posted task runs.
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // Example: with adTimeout 5000, onFinish fires after about 5 s unless a load
                // callback cancels the timer first; the 1000 ms ticks do nothing.
                loadTimer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long millis) {
                    }

                    @Override
                    public void onFinish() {
                        // The listener is cleared before destroy, so the timeout is reported once
                        // and no later callback reaches it; adError is sent whether or not a
                        // listener was present.
                        if (mADListener != null) {
                            ILog.e("tobid interstitial ad timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, requestId,
                                "load timeout");
                    }
                };
                loadTimer.start();
                ToBidAdManagerHolder.initSDK(mActivity.getApplicationContext(), adId);
                // The load starts 1000 ms after SDK init, and the timer is already running during
                // this wait, so the wait counts against adTimeout.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This check repeats because the delegate may have been destroyed during
                        // the wait, for example by the timer.
                        if (isAdDestroy || mActivity == null) {
                            return;
                        }
                        WMInterstitialAdRequest adRequest = new WMInterstitialAdRequest(adpi, "", null);
                        interstitialAd = new WMInterstitialAd(mActivity, adRequest);
                        interstitialAd.setInterstitialAdListener(ToBidInterstitialADDelegate.this);
                        interstitialAd.loadAd();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        // The timer is cancelled before the destroyed check, so no timeout can fire after the SDK
        // has answered.
        loadTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
        }
    }

    /**
     * Empty: loading is driven from the constructor.
     */
    @Override
    public void loadAD() {

    }

    @Override
    public void onInterstitialAdPlayStart(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            // geteCPM returns a string; null or empty text leaves the eCPM unset. adShow gets the
            // raw string.
            if (!TextUtils.isEmpty(info.geteCPM())) {
                // The text from geteCPM is parsed into a number for adLogInfo; adShow below
                // receives the raw string.
                adLogInfo.setEcpm(Double.parseDouble(info.geteCPM()));
            }
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, requestId, info.geteCPM());
    }

    @Override
    public void onInterstitialAdClicked(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            // Click and close reset eCPM to 0 on the shared adLogInfo, overwriting the value set
            // at play start.
            adLogInfo.setEcpm(0);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, requestId);
    }

    /**
     * A play error reaches the listener as onFailed with the slot index, the same as a load error.
     */
    @Override
    public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, requestId,
                TextMath.appendIntString(new StringBuilder(), "", windMillError.getErrorCode()));
    }

    /**
     * The end of playback reports nothing; only onInterstitialAdClosed tells the listener.
     */
    @Override
    public void onInterstitialAdPlayEnd(com.windmill.sdk.models.AdInfo info) {

    }

    @Override
    public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
        // Cancelled first, as on success, so the timer cannot also report a timeout.
        loadTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 2, requestId,
                TextMath.appendIntString(new StringBuilder(), "", windMillError.getErrorCode()));
    }

    @Override
    public void onInterstitialAdClosed(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // Closing sends onADClosed with action 9 but makes no base report.
            adLogInfo.setAction(9);
            adLogInfo.setEcpm(0);
            mADListener.onADClosed(adLogInfo);
        }
    }

}
