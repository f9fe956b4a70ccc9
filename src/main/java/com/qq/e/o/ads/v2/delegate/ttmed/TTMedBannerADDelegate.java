/*
 * Loads and shows one banner ad through the openadsdk express-ad API, including the mediation
 * eCPM, for the shared banner delegate base. The request starts in the constructor. The ad info is
 * checked and a request is logged. An ad-native object is then created on the main thread, and
 * 1000 ms later a banner load is issued with this object as listener. A successful load keeps the
 * first returned ad and tells the listener onSuccess. showAD, which needs that ad, binds dislike
 * and interaction listeners and puts the banner view into the container. Show, click and dislike
 * events update the shared adLogInfo and reach the listener; show and click are also logged.
 */
package com.qq.e.o.ads.v2.delegate.ttmed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class TTMedBannerADDelegate extends BaseBannerADDelegate implements TTAdNative.NativeExpressAdListener{

    /**
     * First ad of the last successful load. It is null until then, which makes showAD do nothing.
     */
    private TTNativeExpressAd expressAd;

    private TTAdNative adNative;

    private final int adSourceType;
    /**
     * Banner height from the constructor, used in px as the requested image height.
     */
    private final int adHeight;

    /**
     * Assigned only in requestAd, so it stays null if checkAdInfo rejects the ad info.
     */
    private String reqTag;

    /**
     * Last non-null show eCPM string from mediation. It starts at "0", so a show without an eCPM
     * reports 0.0.
     */
    private String ecpm = "0";

    /**
     * adLogInfo is built before checkAdInfo because the check may start the request straight away.
     */
    public TTMedBannerADDelegate(AdInfo adInfo, String appPosId, int adType,int lineNum, int height, String reqTag, Activity activity, ViewGroup adContainer, BannerADListener adListener, int timeoutMills) {
        super(adInfo, appPosId, lineNum, activity, adContainer, adListener, timeoutMills);
        this.adHeight = height;
        this.adSourceType = adInfo.getSdt();
        this.adLogInfo = new AdLogInfo(this.adSourceType, adType, appPosId, reqTag, 0L);
        checkAdInfo(adInfo, adType, reqTag);
    }

    /**
     * Releases the SDK ad and drops the native object, so a load still waiting out the 1000 ms
     * delay returns. The container is not cleared here.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(expressAd != null)
        {
            expressAd.destroy();
        }
        if(adNative != null)
        {
            adNative = null;
        }
    }

    /**
     * Load errors go to the listener with this delegate's index and are logged with request type
     * 1. The log is sent even without a listener.
     */
    @Override
    public void onError(int i, String s) {
        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        if(mADListener != null)
        {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
        // The error code is passed through TextMath.concatIntString before it is logged.
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, reqTag, TextMath.concatIntString(i, ""));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        // A null or empty list ends the load as a failed request.
        if (ads == null || ads.size() == 0) {
            handleAdReqError();
            return;
        }

        // Only the first ad is used, even if the SDK returns more.
        expressAd = ads.get(0);

        // 30 * 1000 gives a slide interval of 30000 ms.
        expressAd.setSlideIntervalTime(30 * 1000);

        if(mADListener != null)
        {
            mADListener.onSuccess(mAdIndex);
        }

    }

    /**
     * The load already starts from the constructor, so this entry point has nothing to do.
     */
    @Override
    public void loadAD() {
        //no need impl
    }

    @Override
    public void showAD() {
        if(isAdDestroy || mActivity == null)
        {
            return;
        }
        // Listeners are bound before the view is fetched. The container is emptied first, so
        // repeated calls leave a single banner view.
        if (expressAd != null) {
            bindDislikeCallback(expressAd);
            bindInteractionListener(expressAd);
            View bannerView = expressAd.getExpressAdView();
            if (bannerView != null && mAdContainer != null) {
                mAdContainer.removeAllViews();
                mAdContainer.addView(bannerView);
            }
        }
    }

    private void checkAdInfo(AdInfo adInfo, int adType, String reqTag)
    {
        // Only source type 17 with ad type 1 leads to a request; other values end in
        // handleAdReqError.
        if(adSourceType != 17)
        {
            handleAdReqError();
            return;
        }
        if(adType != 1)
        {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TTMed banner AdInfo : ");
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
        // Both values must be non-empty. getAi picks the manager from TTAdManagerHolder, and
        // getAdpi becomes the slot code id. The native object is created on the main thread, and
        // the load is posted to the main looper 1000 ms later.
        if(!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(pdi))
        {
            adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, this.reqTag);

            RunUtil.get().mainThread().execute(new Runnable() {
                public void run() {
                    TTAdManager mTTAdManager = TTAdManagerHolder.getInstance(mActivity, adId);
                    adNative = mTTAdManager.createAdNative(mActivity);
                    Handler handler = new Handler( Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadBannerAd(pdi);

                        }
                    }, 1000L);//延时1000毫秒
                }
            });

        }
        else
        {
            handleAdReqError();
        }

    }

    private void loadBannerAd(String pdi) {

        // Null after destroy, which stops a delayed load.
        if (adNative == null) {
            return;
        }

        int screenWidth = DisplayUtil.getScreenWidth(mActivity);

        // Width is the full screen width in px. The SDK answers through onError or
        // onNativeExpressAdLoad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pdi)
                .setImageAcceptedSize(screenWidth, adHeight)//当前广告的期望图片大小;单位px
                .build();
        adNative.loadBannerExpressAd(adSlot, this);

    }





    private void bindDislikeCallback(TTNativeExpressAd expressAd)
    {

        expressAd.setDislikeCallback(
                mActivity, new TTAdDislike.DislikeInteractionCallback() {

                    @Override
                    public void onSelected(int index, String option, boolean enforce) {
                        if (mAdContainer != null) {
                            mAdContainer.removeAllViews();
                        }
                        if(mADListener != null)
                        {
                            adLogInfo.setAction(9);
                            adLogInfo.setEcpm(0D);
                            mADListener.onADClosed(adLogInfo);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }

                });
    }

    private void bindInteractionListener(TTNativeExpressAd expressAd)
    {

        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            public void onAdClicked(View view, int type) {


                if(isAdDestroy || mActivity == null)
                {
                    return;
                }
                // A click is reported with action 3 and the eCPM reset to 0, then logged with type
                // 1 whether or not a listener is set.
                if(mADListener != null)
                {
                    adLogInfo.setAction(3);
                    adLogInfo.setEcpm(0D);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, reqTag);
            }

            public void onAdShow(View view, int type) {
                if(isAdDestroy || mActivity == null)
                {
                    return;
                }

                // The eCPM is read at show time. The local ecpm exists only inside this block, so
                // the listener and the show log use the field, which keeps its earlier value when
                // getEcpm returns null. For example, "12.5" is stored and reported as 12.5.
                if (TTMedBannerADDelegate.this.expressAd != null) {
                    MediationAdEcpmInfo showEcpm = TTMedBannerADDelegate.this.expressAd.getMediationManager().getShowEcpm();
                    ILog.e("adnName: " + showEcpm.getSdkName());
                    String ecpm = showEcpm.getEcpm();
                    if (ecpm != null) {
                        TTMedBannerADDelegate.this.ecpm = ecpm;
                    }
                }
                if(mADListener != null)
                {
                    adLogInfo.setAction(2);
                    adLogInfo.setEcpm(Double.parseDouble(ecpm));
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 1, reqTag, ecpm);
            }

            // Render results are only logged; neither one reaches the listener.
            public void onRenderFail(View view, String msg, int code) {
                ILog.e("ttmed banner ad onRenderFail msg:" + msg + ", code:" + code);

            }

            public void onRenderSuccess(View view, float width, float height) {
                ILog.i("ttmed banner ad onRender success");
            }
        });

    }
}
