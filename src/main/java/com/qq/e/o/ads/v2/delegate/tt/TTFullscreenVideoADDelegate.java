/*
 * Adapts a full-screen video ad from the imported ad SDK to the app's fullscreen video listener
 * and its report calls. The constructor accepts only source type 3 with ad type 7. It then checks
 * the app and code ids, reports a request, and builds a loader on the main thread, loading one
 * second later. This object is the SDK's load listener; on load it stores the ad and attaches an
 * interaction listener that forwards show, click, close, completion and skip with an action code
 * on the shared log record.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.RunUtil;

public class TTFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements
        TTAdNative.FullScreenVideoAdListener {

    /**
     * Read from adInfo, not from the constructor's sdt argument, which only reaches the super
     * call; it must be 3 for a request to proceed and is passed to every report call.
     */
    private final int sdt;

    private TTAdNative adNative;

    private TTFullScreenVideoAd fullScreenVideoAd;

    public TTFullscreenVideoADDelegate(AdInfo adInfo,
                                       String appPosId,
                                       int adt,
                                       int adIndex,
                                       String orderId,
                                       Activity activity,
                                       FullscreenVideoADListener fullscreenVideoADListener,
                                       int sdt) {
        super(activity, appPosId, adInfo, adIndex, orderId, fullscreenVideoADListener, sdt);
        this.sdt = adInfo.getSdt();
        // Shared log record; each interaction callback overwrites its action code before handing
        // it to the listener, and the last argument starts at zero.
        adLogInfo = new AdLogInfo(this.sdt, adt, appPosId, orderId, 0L);
        handleAdInfo(adInfo, adt);
    }

    /**
     * Runs from the constructor: any source type other than 3 or ad type other than 7 ends in
     * handleAdReqError before any SDK work, e.g. sdt 3 with adt 2 is rejected here.
     */
    private void handleAdInfo(AdInfo adInfo, int adt) {
        if (sdt != 3) {
            handleAdReqError();
            return;
        }

        if (adt != 7) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TT fullscreen video AdInfo : ");
        handleAdParams(adInfo);
    }

    private void handleAdParams(AdInfo adInfo) {
        // Returns silently, with no error callback, if destroy already ran or there is no
        // activity.
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        String appId = adInfo.getAi();
        String codeId = adInfo.getAdpi();
        // Both the app id and the slot code id are required; a null or empty one fails the request
        // before anything is reported.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK is touched, so it is logged even if the load
        // later errors.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId);
        // SDK setup runs on the main thread, and loadAd is posted one second after the loader is
        // created, so loadAd normally finds adNative set.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TTAdManager adManager = TTAdManagerHolder.getInstance(mActivity, appId);
                adNative = adManager.createAdNative(mActivity);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAd(codeId);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Builds a slot carrying only the code id and asks the SDK to load it, with this object
     * receiving onError or onFullScreenVideoAdLoad.
     */
    private void loadAd(String codeId) {
        // adNative is null if destroy ran during the one-second delay, and then no load is made.
        if (null == adNative) {
            return;
        }
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void preloadAD() {

    }

    /**
     * Zero is returned; no expiry is tracked for a loaded ad.
     */
    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    /**
     * Drops the loaded ad and the loader after the base teardown, so a later showAD or a pending
     * loadAd does nothing.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != fullScreenVideoAd) {
            fullScreenVideoAd = null;
        }
        if (null != adNative) {
            adNative = null;
        }
    }

    @Override
    public void loadAD() {

    }

    @Override
    public boolean hasShown() {
        // Always false; shown state is not tracked.
        return false;
    }

    @Override
    public void onError(int i, String s) {
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        // The report carries only the code passed through TextMath.concatIntString with an empty string. The
        // listener gets both the code and the message s.
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 7, mOrderId,
                TextMath.concatIntString(i, ""));
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
    }

    /**
     * Stores the ad so later showAD calls can play it, notifies the listener with onADLoad then
     * onSuccess, and then attaches the interaction listener that relays playback events.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        fullScreenVideoAd = ttFullScreenVideoAd;
        if (null != mADListener) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (isAdDestroy || (null == mActivity)) {
                    return;
                }
                if (null != mADListener) {
                    // Action 2 marks a show; both onADShow and onADPresent fire, and adShow
                    // reports it even when no listener is set.
                    adLogInfo.setAction(2);
                    mADListener.onADShow();
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, sdt,
                        7, mOrderId);
            }

            @Override
            public void onAdVideoBarClick() {
                if (isAdDestroy || (null == mActivity)) {
                    return;
                }
                if (null != mADListener) {
                    // Action 3 marks a click on the video bar, reported through adClick as well.
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdt,
                        7, mOrderId);
            }

            @Override
            public void onAdClose() {
                if (isAdDestroy || (null == mActivity)) {
                    return;
                }
                if (null != mADListener) {
                    // Action 9 marks a close; unlike show and click, no report call is made.
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }

            @Override
            public void onVideoComplete() {
                if (isAdDestroy || (null == mActivity)) {
                    return;
                }
                if (null != mADListener) {
                    // Action 6 marks completion, also reported through adVideoComplete.
                    adLogInfo.setAction(6);
                    mADListener.onVideoComplete(adLogInfo);
                }
                adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdt,
                        7, mOrderId);
            }

            @Override
            public void onSkippedVideo() {
                if (isAdDestroy || (null == mActivity)) {
                    return;
                }
                if (null != mADListener) {
                    // Action 10 marks a skip; it only goes to the listener.
                    adLogInfo.setAction(10);
                    mADListener.onSkippedVideo(adLogInfo);
                }
            }
        });
    }

    /**
     * Left empty; caching is handled by the overload that receives the ad.
     */
    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        if (null != mADListener) {
            // Action 5 marks that the video is cached; the listener is told and adVideoCached
            // reports it.
            adLogInfo.setAction(5);
            mADListener.onVideoCached(adLogInfo);
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId,sdt,
                7, mOrderId);
    }

    /**
     * Plays the stored ad in the given activity, which may differ from mActivity; before a
     * successful load this does nothing.
     */
    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        if (null != fullScreenVideoAd) {
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }
}
