package com.qq.e.o.ads.v2.delegate.ttmed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

/**
 * GroMore (sdt 17) splash through the CSJ SDK with mediation: loads the splash for the entry's
 * adpi into the container and maps its callbacks to the HX splash listener (close type 1 skip, 2
 * time over).
 */
public class TTMedSplashADDelegate extends BaseSplashADDelegate implements TTAdNative.CSJSplashAdListener {
    private TTAdNative adNative;
    private CSJSplashAd splashAd;
    private final int sdt;
    private String orderId;

    public TTMedSplashADDelegate(AdInfo adInfo, String appPosId, int adType, String orderId, Activity activity,
                                 ViewGroup adContainer, SplashADListener adListener, int componentType) {
        super(adInfo, appPosId, activity, adContainer, adListener, componentType);
        this.sdt = adInfo.getSdt();
        this.adLogInfo = new AdLogInfo(sdt, adType, appPosId, orderId, 0L);
        if (sdt != 17 || adType != 3) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TTMed splash AdInfo : ");
        requestAd(adInfo, orderId);
    }

    private void requestAd(AdInfo adInfo, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.orderId = orderId;
        final String appId = adInfo.getAi();
        final String pid = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(pid)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId);
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                adNative = TTAdManagerHolder.getInstance(mActivity, appId).createAdNative(mActivity);
                int screenWidth = DisplayUtil.getScreenWidth(mActivity);
                int screenHeight = DisplayUtil.getScreenHeight(mActivity);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(pid)
                        .setExpressViewAcceptedSize(DisplayUtil.px2dp(mActivity, screenWidth), DisplayUtil.px2dp(mActivity, screenHeight))
                        .setImageAcceptedSize(screenWidth, screenHeight)
                        .build();
                adNative.loadSplashAd(adSlot, TTMedSplashADDelegate.this, 6000);
            }
        });
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(csjAdError.getCode(), csjAdError.getMsg()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId, "" + csjAdError.getCode());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        ILog.e("ttmed onSplashRenderFail: code=" + csjAdError.getCode() + ", msg=" + csjAdError.getMsg());
        onSplashLoadFail(csjAdError);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        splashAd = csjSplashAd;
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(2);
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (isAdDestroy || mActivity == null || mADListener == null) {
                    return;
                }
                if (closeType == 2) {
                    adLogInfo.setAction(9);
                    mADListener.onADTimeOver(adLogInfo);
                } else if (closeType == 1) {
                    adLogInfo.setAction(10);
                    mADListener.onADSkip(adLogInfo);
                }
            }
        });
        csjSplashAd.showSplashView(mAdContainer);
    }

    @Override
    public void destroy() {
        super.destroy();
        adNative = null;
        splashAd = null;
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }
}
