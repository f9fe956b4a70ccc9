/*
 * Wraps a GDT native express ad behind the shared native delegate and acts as its load and
 * interaction listener. The constructor checks the ad info, and when it fits, requestAd creates an
 * empty FrameLayout, initialises the SDK and requests one ad sized by buildAdSize. onADLoaded
 * places the first returned view in that frame and hands the frame to the NativeADListener. showAD
 * later renders the view and moves the frame into the caller's container. Exposure, click, close
 * and failure callbacks go to the listener and to the base class's reporting methods.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

import java.util.List;

public class GDTNativeADDelegate extends BaseNativeADDelegate implements NativeExpressAD.NativeExpressADListener {
    /**
     * The frame is created only in requestAd after the ids pass validation, so it and getAdView
     * stay null when the request is rejected.
     */
    private FrameLayout adFrame;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView adView;
    /**
     * Requested width in dp as given by the caller; buildAdSize converts and clamps it.
     */
    private final int adWidth;
    private final int sdkType;
    private String sessionId;

    public GDTNativeADDelegate(AdInfo adinfo, String posId, int posType, int adIndex, int requestAdViewWidth,
                               int requestAdViewHeight, String sessionId, Activity activity,
                               ViewGroup adContainer, NativeADListener nativeADListener, boolean fetchVideo, int vendorRoundIndex) {
        super(adinfo, posId, adIndex, activity, adContainer, nativeADListener, vendorRoundIndex);
        this.adWidth = requestAdViewWidth;
        sdkType = adinfo.getSdt();
        // Built before checkAdInfo because requestAd and the callbacks log through adLogInfo
        // during construction.
        adLogInfo = new AdLogInfo(sdkType, posType, posId, sessionId, 0);
        checkAdInfo(adinfo, posType, sessionId);
    }

    private void checkAdInfo(AdInfo adinfo, int posType, String sessionId) {
        // A request is made only for sdkType 0 with posType 4; anything else reports
        // handleAdReqError.
        if (sdkType != 0) {
            handleAdReqError();
            return;
        }
        switch (posType) {
            case 4:
                CommonHelpers.logAdInfo(adinfo, "handleAdInfo GDT native AdInfo : ");
                requestAd(adinfo, sessionId);
                break;
            default:
                handleAdReqError();
                break;
        }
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
        // The loaded view is destroyed, the loader reference dropped, and both the frame and the
        // caller's container are emptied, so nothing stays on screen.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        return adFrame;
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, sessionId);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, sessionId);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        ILog.e("onADLoaded size=" + list.size());
        // Any previously loaded view is destroyed before being replaced.
        if (adView != null) {
            adView.destroy();
        }
        // loadAD(1) requests a single ad, and only the first element is used.
        adView = list.get(0);
        if (adFrame != null) {
            // An invalid view is not attached, but the listener still receives onSuccess with the
            // frame, which is then empty.
            if (adView.isValid()) {
                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        }
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex, adFrame);
        }
        adReqSuccess(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, sessionId);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        ILog.e("onNoAD code=" + adError.getErrorCode() + " msg=" + adError.getErrorMsg());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 4,
                sessionId, String.valueOf(adError.getErrorCode()));
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        ILog.e("gdt native ad delegate onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        ILog.e("gdt native ad delegate onRenderSuccess");
    }

    @Override
    public void render() {
        // Does nothing until onADLoaded has stored a view.
        if (adView != null) {
            // 渲染信息流模板广告
            adView.render();
            if (HXADConfig.isDownloadConfirm()) {
                adView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
            // 视频广告设置监听
            if (adView.getBoundData().getAdPatternType() == 2) {
                adView.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {

                    }
                });
            }
        }
    }

    @Override
    public void showAD(Activity activity, ViewGroup adContainer) {
        // The activity passed here replaces the stored one before the guard, so a null argument
        // makes showAD return without showing.
        mActivity = activity;
        if (isAdDestroy || mActivity == null) {
            return;
        }
        render();
        if (adContainer != null) {
            adContainer.removeAllViews();
            // A View may have only one parent, and addView throws IllegalStateException otherwise,
            // so the frame is first detached from any earlier container.
            if (adFrame != null && adFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) adFrame.getParent()).removeView(adFrame);
            }
            adContainer.addView(adFrame);
        }
    }

    private void requestAd(AdInfo adinfo, String sessionId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.sessionId = sessionId;
        String appId = adinfo.getAi();
        String posId = adinfo.getAdpi();
        // Both the app id and the position id must be non-empty; otherwise the request is
        // abandoned before anything is logged or created.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, sessionId);
        // The frame must exist before loading starts because onADLoaded adds the returned view to
        // it.
        createAdFrame(mActivity);
        GDTManager.init(mActivity, appId);
        nativeExpressAD = new NativeExpressAD(mActivity, buildAdSize(), posId, this);
        nativeExpressAD.loadAD(1);
    }

    private ADSize buildAdSize() {
        // The width is converted to pixels, clamped to the screen and converted back to dp, for
        // example a screen of 1080 px at density 3 with a requested 400 dp gives 1200 px, which
        // exceeds 1080, so the ad is 360 dp wide; a width of 0 or less also falls back to the full
        // screen width.
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int adViewWidth = DisplayUtil.dp2px(mActivity, adWidth);
        if (screenWidth < adViewWidth || adViewWidth <= 0) {
            adViewWidth = screenWidth;
        }
        // The height is passed as -2 rather than derived from a requested height, which this
        // delegate does not keep.
        return new ADSize(DisplayUtil.px2dp(mActivity, adViewWidth), -2);
    }

    private void createAdFrame(Activity activity) {
        adFrame = new FrameLayout(activity);
    }
}
