/*
 * Wraps a GDT unified interstitial ad behind the shared interstitial delegate and acts as the
 * SDK's listener. The constructor builds the log record and calls checkAdInfo, which either
 * reports a request error or runs requestAd. requestAd checks the app and position ids, logs the
 * request, initialises the SDK through GDTManager, starts a timeout timer on the main thread and
 * begins loading. SDK callbacks then cancel the timer and pass success, failure, exposure, click
 * and close to the InterstitialADListener and to the base class's reporting methods. showAD
 * displays the ad once it is loaded and still valid, and destroy releases the timer and the ad.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class GDTInterstitialADDelegate extends BaseInterstitialADDelegate implements UnifiedInterstitialADListener {
    private UnifiedInterstitialAD interstitialAD;
    /**
     * Copied from the AdInfo in the constructor; checkAdInfo proceeds only when it is 0, and every
     * report call passes it along.
     */
    private final int sdkType;
    /**
     * Set in requestAd and used by every later report call, so it stays null if the request was
     * never started.
     */
    private String sessionId;
    /**
     * Created inside a posted main-thread task, so it can still be null just after requestAd
     * returns.
     */
    private CountDownTimer timer;

    public GDTInterstitialADDelegate(AdInfo adinfo, String posId, int posType, int adIndex, String sessionId, Activity activity, InterstitialADListener interstitialADListener, int vendorRoundIndex, long adTimeout) {
        super(adinfo, posId, adIndex, activity, interstitialADListener, vendorRoundIndex, adTimeout);
        sdkType = adinfo.getSdt();
        // Built before checkAdInfo because the request and its callbacks may already use adLogInfo
        // during construction.
        adLogInfo = new AdLogInfo(sdkType, posType, posId, sessionId, 0);
        checkAdInfo(adinfo, posType, sessionId);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling first stops a pending timeout from firing onADTimeout after the delegate has
        // been torn down.
        if (timer != null) {
            timer.cancel();
        }
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        } else {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
            }
        }
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void onADClicked() {
        // Each SDK callback returns early once the delegate is destroyed or has lost its activity,
        // so late SDK events reach neither the listener nor the reports.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, sessionId);
    }

    @Override
    public void onADClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }

    @Override
    public void onADExposure() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, sessionId);
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADReceive() {
        // The timer is cancelled before the destroyed check so that a late load never leaves a
        // timeout running.
        timer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
            mADListener.onADReceive();
        }
        // The confirm listener can only be attached once the ad object exists, which is why it is
        // set here rather than at creation.
        if (HXADConfig.isDownloadConfirm()) {
            interstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        // A failed load also ends the timeout window, so the listener gets onFailed but never a
        // later onADTimeout.
        timer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 2,
                sessionId, String.valueOf(adError.getErrorCode()));
    }

    @Override
    public void onRenderSuccess() {
        ILog.e("gdt interstitial ad delegate onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        ILog.e("gdt interstitial ad delegate onRenderFail");
    }

    @Override
    public void showAD(Activity activity) {
        // The activity argument is not used; showing depends on the mActivity captured at
        // construction.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // isValid guards against showing an ad that was never received or has become unusable; in
        // both cases the listener gets failure 200006 instead.
        if (interstitialAD != null && interstitialAD.isValid()) {
            interstitialAD.show();
        } else {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
            }
        }
    }

    private void checkAdInfo(AdInfo adinfo, int posType, String sessionId) {
        // Only sdkType 0 combined with posType 2 leads to a request; every other combination goes
        // straight to handleAdReqError.
        if (sdkType != 0) {
            handleAdReqError();
            return;
        }
        switch (posType) {
            case 2:
                CommonHelpers.logAdInfo(adinfo, "handleAdInfo GDT interstitial AdInfo : ");
                requestAd(adinfo, sessionId);
                break;
            default:
                handleAdReqError();
                break;
        }
    }

    @Override
    public void preloadAD() {

    }

    private void requestAd(final AdInfo adinfo, String sessionId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.sessionId = sessionId;
        String appId = adinfo.getAi();
        String posId = adinfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, this.sessionId);

        // Any earlier ad is closed and destroyed before a replacement is created, so a repeated
        // request leaves only one live SDK object.
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        GDTManager.init(mActivity, appId);
        // CountDownTimer posts its callbacks through a Handler bound to the creating thread's
        // Looper, so it is built on the main thread.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // The 1000 ms tick interval has no effect because onTick is empty; only onFinish,
                // adTimeout ms after start, matters.
                timer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (isAdDestroy || mActivity == null) {
                            return;
                        }
                        if (mADListener != null) {
                            ILog.e("GDT interstitial ad timeout");
                            mADListener.onADTimeout();
                            // The listener is cleared before destroy() so that destroy cannot send
                            // onFailed after onADTimeout, and no later callback reaches it.
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 2,
                                GDTInterstitialADDelegate.this.sessionId, "load timeout");
                    }
                };
                timer.start();
            }
        });
        // The ad is created straight after the timer task is posted, without waiting for it to
        // run.
        interstitialAD = new UnifiedInterstitialAD(mActivity, posId, this);//设置广告监听器
        interstitialAD.loadAD();//加载广告
    }
}
