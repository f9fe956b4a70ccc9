/*
 * Loads a ToBid banner through the WindMill SDK, sized to the screen width and a given height, and
 * shows it when asked. The constructor checks source type and style. loadBannerAd then logs the
 * request, initialises the SDK through ToBidAdManagerHolder and starts a WMBannerView load with
 * this class as its listener. A successful load only sends onSuccess with the slot index, and
 * showAD later moves the ready view into the container. Load errors and auto-refresh failures both
 * send onFailed plus adError, and every callback returns early once the delegate is destroyed or
 * has no activity.
 */
package com.qq.e.o.ads.v2.delegate.tobid;

import ad.bridge.TextMath;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;

import java.util.HashMap;

/**
 * ToBid横幅广告实现
 */
public class ToBidBannerADDelegate extends BaseBannerADDelegate implements WMBannerAdListener {

    /**
     * Created in loadBannerAd and kept until destroy releases it; showAD attaches it only once
     * isReady is true.
     */
    private WMBannerView bannerView;
    private String requestId;
    private final int adSourceType;
    /**
     * Sent as ad_key_height, while the width is read from the screen at load time.
     */
    private final int adHeight;

    /**
     * 构造器
     */
    public ToBidBannerADDelegate(AdInfo adInfo, String appId, int adStyle, int adIndex, int adHeight, String posId,
                                 Activity activity, ViewGroup adContainer, BannerADListener adListener, int adTimeout) {
        super(adInfo, appId, adIndex, activity, adContainer, adListener, adTimeout);
        this.adHeight = adHeight;
        adSourceType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adSourceType, adStyle, appId, posId, 0L);
        // The posId argument serves as the request id for all reports.
        handleAdInfo(adInfo, adStyle, posId);
    }

    /**
     * Only source type 18 with style 1 proceeds; anything else ends in handleAdReqError without a
     * load.
     */
    private void handleAdInfo(AdInfo adInfo, int adStyle, String requestId) {
        if (adSourceType != 18) {
            handleAdReqError();
            return;
        }
        if (adStyle != 1) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo ToBid banner AdInfo : ");
        loadBannerAd(adInfo, requestId);
    }

    @Override
    public void destroy() {
        // The SDK view is destroyed and the field cleared before base cleanup, so a later showAD
        // finds nothing to attach.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.destroy();
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A view that has not finished loading is not attached, so showAD called before
        // onAdLoadSuccess does nothing.
        if (bannerView != null && bannerView.isReady()) {
            if (mAdContainer != null) {
                mAdContainer.removeAllViews();
                mAdContainer.addView(bannerView);
            }
        }
    }

    /**
     * 拉取广告
     */
    private void loadBannerAd(AdInfo adInfo, String requestId) {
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
        // The request is logged before SDK init and the load, so every later error or show report
        // follows it.
        adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, this.requestId);
        ToBidAdManagerHolder.initSDK(mActivity.getApplicationContext(), adId);
        // Example: a screen width of 1080 with adHeight 150 sends ad_key_width 1080 and
        // ad_key_height 150.
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        HashMap<String, Object> bannerOptions = new HashMap<>();
        bannerOptions.put("ad_key_width", screenWidth);
        bannerOptions.put("ad_key_height", adHeight);
        WMBannerAdRequest bannerAdRequest = new WMBannerAdRequest(adpi, "", bannerOptions);
        bannerView = new WMBannerView(mActivity);
        // The view is created on mActivity and gets this delegate as its listener before loadAd,
        // so no callback is missed.
        bannerView.setAutoAnimation(true);
        bannerView.setAdListener(this);
        bannerView.loadAd(bannerAdRequest);
    }

    @Override
    public void onAdLoadSuccess(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // Success only signals readiness with the slot index; display waits for showAD.
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onAdLoadError(WindMillError windMillError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
        // The SDK error code is turned into text by TextMath for the adError record.
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, requestId,
                TextMath.appendIntString(new StringBuilder(), "", windMillError.getErrorCode()));
    }

    @Override
    public void onAdShown(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            // geteCPM returns a string; null, empty or non-numeric text is logged as 0. adShow
            // gets the raw string.
            adLogInfo.setEcpm(parseEcpm(info.geteCPM()));
            mADListener.onADPresent(adLogInfo);
        }
        // adShow is sent even without a listener.
        adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, requestId, info.geteCPM());
    }

    @Override
    public void onAdClicked(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            // Click and close reset eCPM to 0 on the shared adLogInfo, overwriting the value set
            // when the ad was shown.
            adLogInfo.setEcpm(0);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, requestId);
    }

    /**
     * A failed auto refresh is reported exactly like a load error: onFailed with the slot index
     * plus adError.
     */
    @Override
    public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, requestId,
                TextMath.appendIntString(new StringBuilder(), "", windMillError.getErrorCode()));
    }

    @Override
    public void onAdClosed(com.windmill.sdk.models.AdInfo info) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(9);
            adLogInfo.setEcpm(0);
            mADListener.onADClosed(adLogInfo);
        }
    }

    /**
     * Left empty because loading starts from the constructor.
     */
    @Override
    public void loadAD() {

    }

    /**
     * Successful refreshes report nothing.
     */
    @Override
    public void onAdAutoRefreshed(com.windmill.sdk.models.AdInfo info) {

    }

    /**
     * Examples: "12.5" gives 12.5, and null, "" or "abc" give 0.
     */
    private static double parseEcpm(String ecpm) {
        if (TextUtils.isEmpty(ecpm)) {
            return 0;
        }
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
