/*
 * Loads a Ks SDK splash ad for one placement and puts its view into the container. The constructor
 * checks source type and style. loadSplashAd then checks the ids, logs the request through adReq
 * and posts a task to the main thread. That task sets up KSADManager with the ad id and has
 * fetchSplashAd build a KsScene from the numeric placement id. The SDK answers through this
 * class's SplashScreenAdListener methods, and a loaded ad yields a view whose interaction listener
 * forwards clicks, shows, ends and skips to the SplashADListener and the base reporting calls.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

/**
 * 快手开屏广告实现
 */
public class KSSplashADDelegate extends BaseSplashADDelegate implements KsLoadManager.SplashScreenAdListener {

    /**
     * Set in loadSplashAd before the request is logged, then passed to every adReq, adError,
     * adShow and adClick call so each report carries the same id.
     */
    private String requestId;
    /**
     * Copied from AdInfo.getSdt in the constructor; handleAdInfo accepts only 16, and the same
     * value tags every report.
     */
    private final int adSourceType;

    public KSSplashADDelegate(AdInfo adInfo, String appId, int adStyle, String posId,
                              Activity activity, ViewGroup adContainer,
                              SplashADListener adListener, int adTimeout) {
        super(adInfo, appId, activity, adContainer, adListener, adTimeout);
        adSourceType = adInfo.getSdt();
        // adLogInfo must exist before handleAdInfo runs, because the load started there leads to
        // callbacks that set its action and hand it to the listener.
        adLogInfo = new AdLogInfo(adSourceType, adStyle, appId, posId, 0L);
        // The posId argument is passed on as the request id.
        handleAdInfo(adInfo, adStyle, posId);
    }

    /**
     * Any source type other than 16, or any style other than 3, ends in handleAdReqError with no
     * load and no adReq; otherwise the ad info is logged and loading starts.
     */
    private void handleAdInfo(AdInfo adInfo, int adStyle, String requestId) {
        if (adSourceType != 16) {
            handleAdReqError();
            return;
        }
        if (adStyle != 3) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo KS splash AdInfo : ");
        loadSplashAd(adInfo, requestId);
    }

    private void loadSplashAd(AdInfo adInfo, String requestId) {
        // A destroyed delegate, or one without an activity, starts nothing and reports nothing.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.requestId = requestId;
        String adId = adInfo.getAi();
        String adpi = adInfo.getAdpi();
        // adId goes to KSADManager and adpi becomes the scene id; if either is null or empty, the
        // attempt ends as a request error before adReq is logged.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        // Logging the request before the SDK is touched means any later error report follows a
        // logged request.
        adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, this.requestId);
        // Manager setup and the load run in one task on the main thread: first
        // KSADManager.getInstance, then fetchSplashAd.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                KSADManager.getInstance(mActivity, adId);
                fetchSplashAd(adpi);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * 请求开屏广告信息
     */
    private void fetchSplashAd(String adpi) {
        // An empty extra-data object is attached to the scene; none of its fields are set.
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // adpi must parse as a long; a value such as "123abc" passes the emptiness check but
        // fails to parse here and is reported as a request error.
        long scenePosId;
        try {
            scenePosId = Long.parseLong(adpi);
        } catch (NumberFormatException e) {
            handleAdReqError();
            return;
        }
        KsScene splashScene = new KsScene.Builder(scenePosId).setSplashExtraData(splashAdExtraData).build();
        KsLoadManager mKsLoadManager = KsAdSDK.getLoadManager();
        // With no load manager, no load starts, so the request is reported as an error.
        if (mKsLoadManager != null) {
            mKsLoadManager.loadSplashScreenAd(splashScene, this);
        } else {
            handleAdReqError();
        }
    }

    /**
     * 请求错误
     */
    @Override
    public void onError(int code, String msg) {
        // SDK load failures reach the listener as onNoAD with the SDK's code and message, and
        // adError receives the code converted to text by TextMath.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(code, msg));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, requestId,
                TextMath.concatIntString(code, ""));
    }

    /**
     * 请求有效广告数量
     */
    @Override
    public void onRequestResult(int adNumber) {
        // Only logs the fill count; nothing is decided on it and the listener is not told.
        ILog.e("KS 开屏广告广告填充数量：" + adNumber);
    }

    /**
     * 请求成功
     */
    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        // A null ad is reported as a request error.
        if (ksSplashScreenAd == null) {
            if (!isAdDestroy && mActivity != null) {
                handleAdReqError();
            }
            return;
        }
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The listener hears onADPresent as soon as the ad loads, before its view is built; the
        // adShow report waits for onAdShowStart.
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        // Each interaction callback repeats the destroyed/activity check, so nothing is forwarded
        // or reported once the delegate is torn down.
        View splashView = ksSplashScreenAd.getView(mActivity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, requestId);
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // A show error takes the same path as a load error: onNoAD plus adError with the
                // code as text.
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onNoAD(new AdError(code, extra));
                }
                adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, requestId,
                        TextMath.concatIntString(code, ""));
            }

            @Override
            public void onAdShowStart() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // adShow is reported only here, when the SDK says display started; the listener is
                // not called again.
                adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, requestId);
            }

            @Override
            public void onAdShowEnd() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // The end of the ad is passed to onADTimeOver with action 9, and no base report is
                // made.
                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    mADListener.onADTimeOver(adLogInfo);
                }
            }

            @Override
            public void onSkippedAd() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // A skip only reaches the listener through onADSkip with action 10; the base
                // reporting calls are not used.
                if (mADListener != null) {
                    adLogInfo.setAction(10);
                    mADListener.onADSkip(adLogInfo);
                }
            }

            // The three download-dialog events are deliberately ignored.
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });
        // The view is attached only while the activity is not finishing; the container is emptied
        // first so it holds just this ad.
        if (!mActivity.isFinishing()) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(splashView);
        }
    }

}
