/*
 * Wraps one feed ad from the KsAdSDK library as a native-ad delegate whose load starts in the
 * constructor. handleAdInfo accepts only sdk type 16 with ad type 4, logs the request and, on the
 * main thread, sets up KSADManager and asks for one feed ad sized to the screen. onFeedAdLoad
 * keeps the first ad, builds its view, reports success and attaches click, show and dislike
 * handlers, and showAD later places that view in a container. The impression is reported through
 * render, called either from onAdShow when renderOnShow is set or by the owner. Callbacks check
 * isAdDestroy and mActivity before reporting.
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
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSNativeADDelegate extends BaseNativeADDelegate implements KsLoadManager.FeedAdListener {

    /**
     * Width in dp; loadFeed converts it to pixels and caps it at the screen width.
     */
    private final int adWidth;
    private KsFeedAd feedAd;
    /**
     * When true, the SDK's onAdShow triggers render; otherwise the owner must call render to
     * report the impression.
     */
    private final boolean renderOnShow;
    /**
     * Set by requestAd and passed with every request, show, click and error log so they share one
     * id.
     */
    private String reqId;
    private View adView;
    private final int sdkType;

    public KSNativeADDelegate(AdInfo adInfo, String appPosId, int adt, int adCount, int adWidth, int adHeight, String reqId, Activity context, ViewGroup container, NativeADListener listener, boolean renderOnShow, int fetchDelay) {
        super(adInfo, appPosId, adCount, context, container, listener, fetchDelay);
        this.adWidth = adWidth;
        this.renderOnShow = renderOnShow;
        sdkType = adInfo.getSdt();
        // adLogInfo is built before handleAdInfo starts the load, so it exists before any SDK
        // callback sets its action.
        adLogInfo = new AdLogInfo(sdkType, adt, appPosId, reqId, 0L);
        handleAdInfo(adInfo, adt, reqId);
    }

    @Override
    public void destroy() {
        // Drops the held feed ad and empties the container so the ad view is detached.
        super.destroy();
        if (feedAd != null) {
            feedAd = null;
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void preloadAD() {
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void onError(int code, String msg) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The failure reaches the listener first, then the error is logged with the code turned
        // into text.
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, msg));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, reqId, TextMath.concatIntString(code, ""));
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
        // A null or empty list returns without calling onFailed, so the listener hears neither
        // success nor failure.
        if (isAdDestroy || mActivity == null || adList == null || adList.isEmpty()) {
            return;
        }
        // Only the first ad is used, since loadFeed asks for one.
        feedAd = adList.get(0);
        // Video plays muted.
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .videoAutoPlayType(1)
                .build();
        feedAd.setVideoPlayConfig(config);
        // The same view goes to onSuccess and is later added by showAD.
        View adView = feedAd.getFeedView(mActivity);
        this.adView = adView;
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex, adView);
        }


        //添加交互监听
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            public void onAdShow() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (renderOnShow) {
                    render();
                }
            }

            public void onAdClicked() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    // Each event sets its action code on the shared adLogInfo right before the
                    // listener call, so the listener sees the current event's action.
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, reqId);
            }

            public void onDownloadTipsDialogShow() {

            }

            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDislikeClicked() {
                // Dislike clears the container and reports a close; unlike the other handlers it
                // does not check isAdDestroy.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }
        });
    }


    @Override
    public void render() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // Action 2 marks the presentation before the show is logged.
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, reqId);
    }


    @Override
    public void showAD(Activity activity, ViewGroup container) {
        // mActivity is replaced before the guard, so a null activity here makes later callbacks
        // return early.
        mActivity = activity;
        if (isAdDestroy || activity == null || container == null) {
            return;
        }
        // Earlier children are removed so the container holds only this ad view.
        container.removeAllViews();
        container.addView(adView);
    }

    private void handleAdInfo(AdInfo adInfo, int adt, String reqId) {
        // Any other sdk type or ad type is reported through handleAdReqError and no request is
        // made.
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }
        if (adt != 4) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo KS native AdInfo : ");

        //requestAd
        requestAd(adInfo, reqId);
    }


    private void requestAd(AdInfo adInfo, String reqId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        this.reqId = reqId;
        String adId = adInfo.getAi();
        String adPlacementId = adInfo.getAdpi();

        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adPlacementId)) {
            handleAdReqError();
            return;
        }

        // The request is logged before the load is posted.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, this.reqId);

        // KSADManager is set up with adId before loadFeed runs, both on the main thread.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                KSADManager.getInstance(mActivity,adId);
                loadFeed(adPlacementId);
            }
        });
    }

    private void loadFeed(String adPlacementId) {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int expectWidth = DisplayUtil.dp2px(mActivity, adWidth);
        int adNum = 1;

        // 当前实际宽度
        int realWith = screenWidth >= expectWidth && expectWidth > 0 ? expectWidth : screenWidth;

        // adPlacementId must parse as a long; other text is reported as a request error.
        long scenePosId;
        try {
            scenePosId = Long.parseLong(adPlacementId);
        } catch (NumberFormatException e) {
            handleAdReqError();
            return;
        }
        KsScene scene = new KsScene.Builder(scenePosId)
                .width(realWith)
                .adNum(adNum)
                .build();

        //加载广告
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A missing load manager is reported as a request error instead of loading.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(scene, this);
        } else {
            handleAdReqError();
        }
    }

}
