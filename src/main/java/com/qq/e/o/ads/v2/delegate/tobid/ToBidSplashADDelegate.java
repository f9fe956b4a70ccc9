/*
 * Requests a ToBid splash ad through the WindMill SDK, shows it in a container, and passes the
 * SDK's callbacks on to a SplashADListener and to the base class's report calls. The constructor
 * builds the shared AdLogInfo. Then checkAdInfo validates the ad and source type before
 * requestSplashAd initialises the SDK and calls loadAdAndShow with this object as the listener.
 * Each callback returns early once the delegate is destroyed or has no activity. Otherwise it
 * updates the action and eCPM on the one shared AdLogInfo, notifies the listener, and reports the
 * event with the stored requestId.
 */
package com.qq.e.o.ads.v2.delegate.tobid;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseADDelegate;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

/**
 * Splash delegate that is itself the WMSplashAdListener handed to WMSplashAd, so the SDK's fail,
 * present, click and close events arrive on the methods below.
 */
public class ToBidSplashADDelegate extends BaseSplashADDelegate implements WMSplashAdListener {
    private final int adType;
    /**
     * Set only once requestSplashAd passes validation; every callback passes it to the report
     * calls, and it stays null if the request was rejected earlier.
     */
    private String requestId;

    public ToBidSplashADDelegate(AdInfo adInfo, String appPosId, int sourceType, String requestId, Activity activity, ViewGroup adContainer, SplashADListener listener,
                                 int timeOut) {
        super(adInfo, appPosId, activity, adContainer, listener, timeOut);
        adType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adType, sourceType, appPosId, requestId, 0);
        // The request starts inside the constructor, so a rejected AdInfo has already gone through
        // handleAdReqError before the caller holds the object.
        checkAdInfo(adInfo, sourceType, requestId);
    }

    private void checkAdInfo(AdInfo adInfo, int sourceType, String requestId) {
        // Only sdt 18 together with source type 3 continues; any other combination is rejected
        // through handleAdReqError without touching the SDK.
        if (adType != 18) {
            handleAdReqError();
            return;
        }
        if (sourceType != 3) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo " + "ToBid splash " + "AdInfo : ");
        requestSplashAd(adInfo, requestId);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Making the container visible and emptying it removes whatever splash view loadAdAndShow
        // placed there.
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onSplashAdClicked(com.windmill.sdk.models.AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            adLogInfo.setEcpm(0);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, adType, 3, requestId);
    }

    @Override
    public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
        if (isAdDestroy || mActivity == null) return;
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adType, 3, requestId, windMillError.getErrorCode() + "");
    }

    /**
     * Nothing is reported on load; the present event and show report come from
     * onSplashAdSuccessPresent.
     */
    @Override
    public void onSplashAdSuccessLoad(String s) {

    }

    @Override
    public void onSplashAdSuccessPresent(com.windmill.sdk.models.AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) return;
        if (mADListener != null) {
            adLogInfo.setAction(2);
            // The eCPM string is parsed only when present; otherwise the value already held in
            // adLogInfo is sent, for example 0 left by an earlier click.
            if (!TextUtils.isEmpty(adInfo.geteCPM())) {
                adLogInfo.setEcpm(Double.parseDouble(adInfo.geteCPM()));
            }
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, adType, 3, requestId);
    }

    @Override
    public void onSplashClosed(com.windmill.sdk.models.AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
        if (isAdDestroy || mActivity == null) return;
        if (mADListener != null) {
            // The close is passed on as onADTimeOver, and unlike the other events it makes no
            // report call to the base class.
            adLogInfo.setAction(9);
            adLogInfo.setEcpm(0);
            mADListener.onADTimeOver(adLogInfo);
        }
    }

    private void requestSplashAd(AdInfo adInfo, String requestId) {
        if (isAdDestroy || mActivity == null) return;
        this.requestId = requestId;
        String appId = adInfo.getAi();
        String placementId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK is initialised, so it is counted even if loading
        // later fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, adType, 3, this.requestId);
        ToBidAdManagerHolder.initSDK(mActivity.getApplicationContext(), appId);

        // Auto-hide is disabled on the request; destroy later makes the container visible again
        // and removes its views.
        WMSplashAdRequest request = new WMSplashAdRequest(placementId, "", null);
        request.setDisableAutoHideAd(true);
        WMSplashAd wmSplashAd = new WMSplashAd(mActivity, request, this);
        wmSplashAd.loadAdAndShow(mAdContainer);
    }
}
