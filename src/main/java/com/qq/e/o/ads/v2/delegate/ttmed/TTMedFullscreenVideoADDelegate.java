/*
 * Loads and shows one full-screen video ad through a mediation ad SDK, for the sdt 17 and adt 7
 * pairing only. The constructor checks the pairing and the two ids, sends a request report, and
 * builds the SDK objects on the main thread. One second later it requests a video whose
 * orientation matches the activity. Load callbacks store the returned ad, and showAD attaches an
 * interaction listener before displaying it. Each callback forwards the event to mADListener with
 * an action code and sends a matching report, but does nothing once isAdDestroy is set or
 * mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

/**
 * The delegate is its own load listener, so the SDK delivers load results to onError,
 * onFullScreenVideoAdLoad and onFullScreenVideoCached on this same object.
 */
public class TTMedFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements TTAdNative.FullScreenVideoAdListener {

    private final int sdt;
    private TTAdNative ttAdNative;
    /**
     * Set by the load and cache callbacks, read by showAD, and cleared by destroy.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Starts as "0" so that parseDouble in onAdShow gives 0.0 when no price was reported; a
     * non-null price from a show replaces it and stays for later shows.
     */
    private String ecpm = "0";

    public TTMedFullscreenVideoADDelegate(AdInfo adInfo, String appPosId, int adt, int adIndex, String orderId, Activity activity, FullscreenVideoADListener listener, int loadTimeout) {
        super(activity, appPosId, adInfo, adIndex, orderId, listener, loadTimeout);
        this.sdt = adInfo.getSdt();
        // Built before validation and shared by every callback, which only overwrite its action
        // and ecpm before passing it on.
        this.adLogInfo = new AdLogInfo(sdt, adt, appPosId, orderId, 0L);
        // The whole load is started from the constructor.
        validateAdInfo(adInfo, adt);
    }

    private void validateAdInfo(AdInfo adInfo, int adt) {
        // 参数校验
        if (sdt != 17) {
            handleAdReqError();
            return;
        }
        // The 7 checked here is the same ad type passed to every report call below.
        if (adt != 7) {
            handleAdReqError();
            return;
        }
        // 参数匹配
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TTMed fullscreen video AdInfo : ");
        handleAdParams(adInfo);
    }

    private void handleAdParams(AdInfo adInfo) {
        // 释放判断
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 广告id
        String ai = adInfo.getAi();
        // 广告位id
        String adpi = adInfo.getAdpi();
        // Both ids are required: ai is used to get the ad manager and adpi becomes the slot code
        // id.
        if (TextUtils.isEmpty(ai) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        // 上报
        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId);

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {

                TTAdManager ttAdManager = TTAdManagerHolder.getInstance(mActivity, ai);

                ttAdNative = ttAdManager.createAdNative(mActivity);

                // If destroy runs during this one-second delay, ttAdNative is already null and
                // requestAd returns without loading.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Landscape maps to slot orientation 2 and portrait to 1; any other value
                        // requests nothing, so no load callback ever fires.
                        int orientation = mActivity.getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            // 横屏
                            requestAd(adpi, 2);
                        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            // 竖屏
                            requestAd(adpi, 1);
                        }

                    }
                }, 1000);
            }
        });
    }

    private void requestAd(String codeId, int orientation) {
        // Null after destroy, which turns a pending delayed request into a no-op.
        if (ttAdNative == null) {
            return;
        }
        // 创建slot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();
        // 请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, this);

    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            // The mediation manager is destroyed before the ad reference is dropped, so the SDK
            // can release its side of the ad.
            MediationFullScreenManager mediationManager = fullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
            fullScreenVideoAd = null;
        }
        if (ttAdNative != null) {
            ttAdNative = null;
        }
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    // ================= TTAdNative.FullScreenVideoAdListener Start ================================
    @Override
    public void onError(int i, String s) {
        // After destroy, errors are dropped without a report or listener call.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 错误码 & 信息
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId, TextMath.concatIntString(i, ""));
        // 广告状态
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Stored so that showAD can display it; the listener gets onADLoad and then onSuccess.
        this.fullScreenVideoAd = ttFullScreenVideoAd;
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The ad passed here replaces the one stored on load; the report uses action 5 with ecpm
        // 0.
        this.fullScreenVideoAd = ttFullScreenVideoAd;
        if (mADListener != null) {
            adLogInfo.setAction(5);
            adLogInfo.setEcpm(0.0);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId);
    }
    // ================= TTAdNative.FullScreenVideoAdListener End ==================================

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Without a loaded ad, showAD does nothing.
        if (fullScreenVideoAd != null) {
            // The listener is set before showing so that the first onAdShow is not missed.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (fullScreenVideoAd != null) {
                        // The price comes from the mediation show info; a null keeps the previous
                        // value, so a first show with no price reports 0.0.
                        MediationAdEcpmInfo showEcpm = fullScreenVideoAd.getMediationManager().getShowEcpm();
                        ILog.e("adnName: " + showEcpm.getSdkName());
                        String showEcpmPrice = showEcpm.getEcpm();
                        if (showEcpmPrice != null) {
                            ecpm = showEcpmPrice;
                        }
                    }
                    if (mADListener != null) {
                        adLogInfo.setAction(2);
                        // The stored string is parsed, so "12.5" becomes 12.5 in the log info,
                        // while adShow receives the raw string.
                        adLogInfo.setEcpm(Double.parseDouble(ecpm));
                        mADListener.onADShow();
                        mADListener.onADPresent(adLogInfo);
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId, ecpm);
                }

                @Override
                public void onAdVideoBarClick() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        // Clicks use action 3 with ecpm 0 and are also reported by adClick.
                        adLogInfo.setAction(3);
                        adLogInfo.setEcpm(0.0);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId);
                }

                @Override
                public void onAdClose() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        // Close uses action 9 and is only passed to the listener, with no report
                        // call.
                        adLogInfo.setAction(9);
                        adLogInfo.setEcpm(0.0);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        // Completion uses action 6 and is also reported by adVideoComplete.
                        adLogInfo.setAction(6);
                        adLogInfo.setEcpm(0.0);
                        mADListener.onVideoComplete(adLogInfo);
                    }
                    adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId);
                }

                @Override
                public void onSkippedVideo() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        // A skip uses action 10 and, like close, sends no report.
                        adLogInfo.setAction(10);
                        adLogInfo.setEcpm(0.0);
                        mADListener.onSkippedVideo(adLogInfo);
                    }
                }
            });

            // The ad is shown only when the mediation manager reports it ready; otherwise showAD
            // returns and no listener event fires.
            boolean ready = fullScreenVideoAd.getMediationManager().isReady();
            if (ready) {
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }
    }
}
