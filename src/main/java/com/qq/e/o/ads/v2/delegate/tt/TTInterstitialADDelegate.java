/*
 * Serves an interstitial slot by loading a full-screen video ad from the imported ad SDK and
 * relaying its events to the interstitial listener. The constructor accepts only source type 3
 * with ad type 2, then checks the app and code ids and reports the request. On the main thread it
 * starts a timeout countdown and creates the loader, loading one second later. A load or error
 * callback cancels the countdown; if the countdown finishes first, the listener is told of the
 * timeout, cleared, and the delegate destroyed. The interaction listener is attached in showAD
 * just before playback, with action codes written to the shared log record.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTInterstitialADDelegate extends BaseInterstitialADDelegate implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Read from adInfo, not from the constructor argument; it must be 3 for a request to proceed.
     */
    private final int sdt;
    /**
     * Saved in handleAdParams so the report calls made from later callbacks carry the order id.
     */
    private String orderId;

    private TTAdNative adNative;

    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Load timeout countdown created on the main thread in handleAdParams; onError,
     * onFullScreenVideoAdLoad and destroy cancel it.
     */
    private CountDownTimer timer;

    public TTInterstitialADDelegate(AdInfo adInfo,
                                    String appPosId,
                                    int adt,
                                    int adIndex,
                                    String orderId,
                                    Activity activity,
                                    InterstitialADListener interstitialADListener,
                                    int sdt,
                                    long adTimeout) {
        super(adInfo, appPosId, adIndex, activity, interstitialADListener, sdt, adTimeout);
        this.sdt = adInfo.getSdt();
        adLogInfo = new AdLogInfo(this.sdt, adt, appPosId, orderId, 0L);
        handleAdInfo(adInfo, adt, orderId);
    }

    /**
     * Anything other than source type 3 with ad type 2 ends in handleAdReqError, e.g. adt 7 fails
     * here.
     */
    private void handleAdInfo(AdInfo adInfo, int adt, String orderId) {
        if (sdt != 3) {
            handleAdReqError();
            return;
        }

        if (adt != 2) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TT interstitial AdInfo : ");
        handleAdParams(adInfo, orderId);
    }

    private void handleAdParams(AdInfo adInfo, String orderId) {
        // Returns with no error callback if already destroyed or no activity is attached.
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        this.orderId = orderId;
        String appId = adInfo.getAi();
        String codeId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId)) {
            handleAdReqError();
            return;
        }
        // Reported before the SDK call, so the request is logged even if the load later times out
        // or fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 2, this.orderId);
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Counts down adTimeout milliseconds with ticks that do nothing; with adTimeout
                // 5000, onFinish runs about five seconds after start unless a load callback
                // cancels it. The one-second delay before loadAd counts against this budget.
                timer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Clearing mADListener before destroy makes the timeout the listener's
                        // last callback; the error is reported with the text load timeout even
                        // when the listener was already null.
                        if (null != mADListener) {
                            ILog.e("tt interstitial ad timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 2, orderId, "load timeout");
                    }
                };
                timer.start();
                TTAdManager adManager = TTAdManagerHolder.getInstance(mActivity, appId);
                adNative = adManager.createAdNative(mActivity);

                // loadAd is posted one second after the loader exists; if destroy runs in the
                // meantime, adNative is null and loadAd returns.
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
     * Builds a slot with only the code id and loads it, with this object receiving onError or
     * onFullScreenVideoAdLoad.
     */
    private void loadAd(String codeId) {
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

    @Override
    public void destroy() {
        super.destroy();
        if (null != timer) {
            timer.cancel();
        }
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

    /**
     * Load failure: stops the timeout, reports the error code, and passes code i and message s to
     * onFailed.
     */
    @Override
    public void onError(int i, String s) {
        // Cancelled before the destroy check, so a late error still stops the countdown.
        timer.cancel();
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 2, orderId,
                TextMath.concatIntString(i, ""));
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Cancelled first, as in onError, so the timeout cannot fire once a result has arrived.
        timer.cancel();
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        // The ad is stored before onSuccess is called, so a showAD call made from inside
        // onSuccess finds it.
        fullScreenVideoAd = ttFullScreenVideoAd;
        if (null != mADListener) {
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Stores the cached ad so showAD can play it; no listener or report call is made.
        fullScreenVideoAd = ttFullScreenVideoAd;
    }

    /**
     * Attaches the interaction listener and then starts playback in the given activity; nothing
     * happens before an ad is stored.
     */
    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || (null == mActivity)) {
            return;
        }
        if (null != fullScreenVideoAd) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (isAdDestroy || (null == mActivity)) {
                        return;
                    }
                    if (null != mADListener) {
                        // Action 2 marks a show; only onADPresent fires, and adShow reports it.
                        adLogInfo.setAction(2);
                        mADListener.onADPresent(adLogInfo);
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, sdt,
                            2, orderId);
                }

                @Override
                public void onAdVideoBarClick() {
                    if (isAdDestroy || (null == mActivity)) {
                        return;
                    }
                    if (null != mADListener) {
                        // Action 3 marks a click, reported through adClick as well.
                        adLogInfo.setAction(3);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, sdt,
                            2, orderId);
                }

                @Override
                public void onAdClose() {
                    if (isAdDestroy || (null == mActivity)) {
                        return;
                    }
                    if (null != mADListener) {
                        // Action 9 marks a close; no report call is made.
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                // Completion and skip are not relayed to the interstitial listener.
                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }
}
