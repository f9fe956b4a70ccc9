/*
 * Requests, shows and reports a full-screen splash ad through the openadsdk CSJ splash API for the
 * shared splash delegate base. Construction starts the whole flow. The ad info is checked and a
 * request is logged. An ad-native object is then created on the main thread, and 3000 ms later the
 * splash load is issued with this object as its own listener. Render success puts the splash view
 * into the container and wires click, show and close events to the listener and to the base
 * class's log calls; load or render failure reports onNoAD.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public  class TTSplashADDelegate extends BaseSplashADDelegate implements TTAdNative.CSJSplashAdListener {
    /**
     * 穿山甲 Native ad
     */

    private TTAdNative adNative;
    /**
     * Set only when rendering succeeds, and kept so that destroy can drop it.
     */
    private CSJSplashAd splashAd;



    /**
     * Read from the ad info's getSdt value. checkAdInfo accepts only 3, and the value is passed to
     * every log call.
     */
    private final int adSourceType;

    /**
     * Assigned only in requestAd, so it stays null when checkAdInfo rejects the ad info before any
     * request.
     */
    private String reqTag;

    /**
     * adLogInfo is built before checkAdInfo because the check may go straight on to requesting,
     * which leads to callbacks that use it.
     */
    public TTSplashADDelegate(AdInfo adInfo, String appPosId, int adType, String reqTag, Activity activity, ViewGroup adContainer, SplashADListener adListener, int timeoutMills) {
        super(adInfo, appPosId, activity, adContainer, adListener, timeoutMills);
        this.adSourceType = adInfo.getSdt();
        this.adLogInfo = new AdLogInfo(this.adSourceType, adType, appPosId, reqTag, 0L);
        checkAdInfo(adInfo, adType, reqTag);

    }

    /**
     * Drops the native object and the splash ad and empties the container. With adNative null, a
     * load still waiting out the 3000 ms delay returns without requesting.
     */
    @Override
    public void destroy() {
        super.destroy();

        if(adNative != null)
        {
            adNative = null;
        }
        if(mAdContainer != null)
        {
            mAdContainer.removeAllViews();

        }
        if(splashAd != null)
        {
            splashAd = null;
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {

        // Each callback returns here when the delegate is destroyed or has no activity, so nothing
        // reaches the listener or the log.
        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        if(mADListener != null)
        {
            mADListener.onNoAD(new AdError(csjAdError.getCode(), csjAdError.getMsg()));
        }
        // The SDK error code is turned into a string for the log, so code 5 is logged as "5".
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, reqTag, ""+csjAdError.getCode());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        // Rendering failure after a successful load is logged and reported to the listener as
        // onNoAD.
        ILog.e("tt onSplashRenderFail: code=" + csjAdError.getCode() + ", msg=" + csjAdError.getMsg());
        // Unlike a load failure, a render failure sends no adError log.
        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        if(mADListener != null)
        {
            mADListener.onNoAD(new AdError(csjAdError.getCode(), csjAdError.getMsg()));
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {


        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        // The SDK draws the splash into mAdContainer. The ad is kept only after this call
        // succeeds.
        csjSplashAd.showSplashView(mAdContainer);
        this.splashAd = csjSplashAd;

        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            //开屏广告点击回调
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                if(isAdDestroy || mActivity == null)
                {
                    return;
                }
                if(mADListener != null)
                {
                    // Action 3 marks the click on the shared adLogInfo before the listener sees
                    // it. The adClick log is sent even when no listener is set.
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, reqTag);
            }

            //开屏广告展示回调
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                if(isAdDestroy || mActivity == null)
                {
                    return;
                }
                if(mADListener != null)
                {
                    // Action 2 marks the show; the adShow log below is sent regardless of the
                    // listener.
                    adLogInfo.setAction(2);
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 3, reqTag);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {


                // Close events need a listener, since no log call is made on close.
                if(isAdDestroy || mActivity == null || mADListener == null)
                {
                    return;
                }
                //type 2:倒计时结束关闭, 1:点击跳过关闭
                if (closeType == 2) {
                    // Close types other than 1 and 2 report nothing.
                    adLogInfo.setAction(9);
                    mADListener.onADTimeOver(adLogInfo);
                } else if (closeType == 1) {
                    adLogInfo.setAction(10);
                    mADListener.onADSkip(adLogInfo);
                }
            }
        });
    }

    /**
     * Nothing happens on load success; the view is shown only once onSplashRenderSuccess arrives.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

    }

    private void checkAdInfo(AdInfo adInfo, int adType, String reqTag)
    {
        // Only source type 3 with ad type 3 goes on to a request. Anything else ends in
        // handleAdReqError, so no native object is ever created.
        if(adSourceType != 3)
        {
            handleAdReqError();
            return;
        }
        if(adType != 3)
        {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TT splash AdInfo : ");
        requestAd(adInfo, reqTag);
    }

    private void requestAd(AdInfo adInfo, String reqTag)
    {

        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        this.reqTag = reqTag;
        String adId = adInfo.getAi();
        String pdi = adInfo.getAdpi();
        // Both values must be non-empty. getAi selects the manager from TTAdManagerHolder, and
        // getAdpi becomes the slot's code id.
        if(!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(pdi))
        {
            adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType,3, this.reqTag);

            RunUtil.get().mainThread().execute(new Runnable() {
                public void run() {
                    TTAdManager mTTAdManager = TTAdManagerHolder.getInstance(mActivity, adId);
                    adNative = mTTAdManager.createAdNative(mActivity);
                    Handler handler = new Handler( Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadSplashAd(pdi);
                        }
                    }, 3000L);//延时3000毫秒


                }
            });

        }
        else
        {
            handleAdReqError();
        }

    }

    /**
     * The screen size is given in px for the image size and converted to dp for the express view
     * size. The third argument of loadSplashAd, 6000, is the SDK's timeout argument.
     */
    private void loadSplashAd(String pdi) {
        if (adNative == null) {
            return;
        }

        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int screenHeight = DisplayUtil.getScreenHeight(mActivity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pdi)
                .setExpressViewAcceptedSize(DisplayUtil.px2dp(mActivity, screenWidth), DisplayUtil.px2dp(mActivity, screenHeight))
                .setImageAcceptedSize(screenWidth, screenHeight)//当前广告的期望图片大小;单位px
                .build();
        adNative.loadSplashAd(adSlot, this, 6000);
    }
}
