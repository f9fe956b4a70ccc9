/*
 * Requests one interstitial ad through KsAdSDK and forwards the outcome to an
 * InterstitialADListener and to the base class reports, with a countdown timer as a limit. The
 * constructor checks the ad info. startRequest then stores the order id, sends the request report
 * and, on the main thread, starts a timer of adTimeout ms before initializing KSADManager and
 * loading. An error or a non-empty result list cancels the timer. A successful load keeps the
 * first ad and a muted config for showAD and ends in onSuccess. If the timer runs out first, the
 * listener gets onADTimeout, is cleared, and the delegate destroys itself.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSInterstitialADDelegate extends BaseInterstitialADDelegate implements KsLoadManager.InterstitialAdListener {
    /**
     * First ad from the last non-empty load; showAD does nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;
    private KsVideoPlayConfig playConfig;
    /**
     * Created on the main thread in startRequest, only after the ad ids pass their checks.
     */
    private CountDownTimer timeoutTimer;
    /**
     * Set in startRequest and used by every report, including the timer's timeout report.
     */
    private String orderId;
    /**
     * Taken from adInfo.getSdt(). handleAdInfo accepts only 16.
     */
    private final int sdkType;

    /**
     * adLogInfo is built before handleAdInfo because the interaction callbacks set actions on it.
     * The request itself starts from this constructor.
     */
    public KSInterstitialADDelegate(AdInfo adInfo, String unionAppId, int adLogSource, int adIndex, String orderId,
                                    Activity activity, InterstitialADListener adListener, int adFilled, long timeout) {
        super(adInfo, unionAppId, adIndex, activity, adListener, adFilled, timeout);
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adLogSource, unionAppId, orderId, 0);

        handleAdInfo(adInfo, adLogSource, orderId);
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    /**
     * Cancelling the timer keeps onFinish from reporting a timeout after the delegate is gone.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if(interstitialAd != null){
            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    @Override
    public void onError(int code, String message) {
        // An error result cancels the timer first, so onFinish cannot fire after the SDK has
        // answered, even on a destroyed delegate.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }

        adError(mActivity.getApplicationContext(),
                mAppPosId, this.sdkType, 2, orderId, TextMath.concatIntString(code, ""));

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // A null or empty list ends here with the timer still running, so the timeout reports it.
        if (list == null || list.size() == 0) {
            return;
        }

        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Only the first list entry is used. Sound is off for playback through playConfig.
        interstitialAd = list.get(0);
        playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();

        if (interstitialAd != null) {
            // Only click, show, page dismiss and play error reach the listener. Close, skip, play
            // end and play start are ignored, so onADClosed comes from onPageDismiss.
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(3);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 2, orderId);
                }

                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(2);
                        mADListener.onADPresent(adLogInfo);
                    }

                    adShow(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 2, orderId);
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onPageDismiss() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (mADListener != null) {
                        // The listener gets the play error code with the extra value as its
                        // message text, while the report gets only the code.
                        mADListener.onFailed(mAdIndex, new AdError(code, TextMath.concatIntString(extra, "")));
                    }

                    adError(mActivity.getApplicationContext(),
                            mAppPosId, sdkType, 2, orderId, TextMath.concatIntString(code, ""));
                }

                @Override
                public void onSkippedAd() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayStart() {

                }
            });
        }

        // onSuccess fires after interstitialAd, playConfig and the listener are set, so showAD
        // may be called from inside onSuccess.
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
        }
    }

    /**
     * Only logs the fill count; loading goes on through onInterstitialAdLoad or onError.
     */
    @Override
    public void onRequestResult(int adNumber) {
        ILog.e("KS 插屏广告广告填充数量：" + adNumber);
    }

    /**
     * Only sdk type 16 together with log source 2 goes on to the request; any other pair ends in
     * handleAdReqError.
     */
    private void handleAdInfo(AdInfo adInfo, int adLogSource, String orderId) {
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }

        if (adLogSource != 2) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(adInfo, "handleAdInfo KS interstitial AdInfo : ");
        startRequest(adInfo, orderId);
    }

    private void startRequest(AdInfo adInfo, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The order id is stored before the id checks, so it is set for every later report.
        this.orderId = orderId;

        String unionAppId = adInfo.getAi();
        String unionAdId = adInfo.getAdpi();

        if (TextUtils.isEmpty(unionAppId)
                || TextUtils.isEmpty(unionAdId)) {
            handleAdReqError();
            return;
        }

        // 广告请求上报
        adReq(mActivity.getApplicationContext(),
                mAppPosId, this.sdkType, 2, orderId);

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {

                // Counts down adTimeout ms in one-second ticks. Ticks do nothing; only onFinish
                // acts.
                timeoutTimer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The listener is nulled before destroy, so later SDK callbacks find no
                        // listener to notify. The error report below is sent whether or not a
                        // listener was present.
                        if (mADListener != null) {
                            ILog.e("KS interstitial ad timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }

                        adError(mActivity.getApplicationContext(),
                                mAppPosId, sdkType, 2, KSInterstitialADDelegate.this.orderId, "load timeout");
                    }
                };
                // The timer starts before the SDK setup and load, so the timeout covers the whole
                // request.
                timeoutTimer.start();

                KSADManager.getInstance(mActivity, unionAppId);
                loadInterstitialAd(unionAdId);
            }
        });
    }

    private void loadInterstitialAd(String adId) {
        // adId must parse as a long; other text is reported as a request error.
        long scenePosId;
        try {
            scenePosId = Long.parseLong(adId);
        } catch (NumberFormatException e) {
            timeoutTimer.cancel();
            handleAdReqError();
            return;
        }
        // Unlike the full-screen scene, no orientation is set here.
        KsScene scene = new KsScene.Builder(scenePosId).build();

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager nothing is reported right away; the running timer ends the request
        // through onFinish.
        if (loadManager != null) {
            loadManager.loadInterstitialAd(scene, this);
        }
    }
}
