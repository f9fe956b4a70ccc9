/*
 * Loads a TT SDK express banner, renders it into a container, and passes its events on to a
 * BannerADListener, tagged with the caller's adIndex. The constructor validates the ad and SDK
 * type. Then requestBannerAd reports the request and posts a TTBannerADInitTask to the main thread
 * with the delegate, appId and placement id. The public static accessors let other code set
 * adNative, read requestId and adType, and start loadExpressAd. A load stores the first returned
 * ad and reports success, and showAD must follow to bind listeners and render. Rendered views
 * replace the container's contents, while destroy releases the ad, drops adNative and empties the
 * container.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

/**
 * function: banner广告代理
 */
public class TTBannerADDelegate extends BaseBannerADDelegate implements TTAdNative.NativeExpressAdListener {
    /**
     * Height of the accepted express size; the width is not stored but read from the screen at
     * load time.
     */
    private final int expressHeight;
    private final int adType;
    /**
     * 头条的广告请求
     */
    private TTAdNative adNative;
    /**
     * 广告SDK回调对象
     */
    private TTNativeExpressAd expressAd;
    /**
     * Null until requestBannerAd passes validation; every later report call passes it along.
     */
    private String requestId;

    public TTBannerADDelegate(AdInfo adInfo,
                              String appPosId,
                              int mediationSdkType,
                              int adIndex,
                              int expressHeight,
                              String requestId,
                              Activity activity,
                              ViewGroup adContainer,
                              BannerADListener listener,
                              int currentPlatPos) {
        super(adInfo, appPosId, adIndex, activity, adContainer, listener, currentPlatPos);
        this.expressHeight = expressHeight;
        adType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adType, mediationSdkType, appPosId, requestId, 0);
        checkAdInfo(adInfo, mediationSdkType, requestId);
    }

    /**
     * Stores the loader on the delegate and returns the same instance, so a caller can assign and
     * use it in one expression.
     */
    public static TTAdNative setAdNative(TTBannerADDelegate delegate, TTAdNative adNative) {
        delegate.adNative = adNative;
        return adNative;
    }

    public static String getRequestId(TTBannerADDelegate delegate) {
        return delegate.requestId;
    }

    public static void loadBannerAd(TTBannerADDelegate delegate, String pid) {
        delegate.loadExpressAd(pid);
    }

    public static int getAdType(TTBannerADDelegate delegate) {
        return delegate.adType;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (adNative != null) {
            adNative = null;
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void showAD() {
        // Does nothing before onNativeExpressAdLoad has stored an ad; the listeners are bound
        // before render so that the render callbacks reach them.
        if (isAdDestroy || mActivity == null) return;
        if (expressAd != null) {
            bindDislikeCallback(expressAd);
            //设置广告渲染时的监听
            bindExpressListener(expressAd);
            //开始渲染广告
            expressAd.render();
        }
    }

    /**
     * The container is cleared before the failure goes out with this delegate's adIndex, and the
     * code is reported as text, for example code 20 is sent as "20".
     */
    @Override
    public void onError(int i, String s) {
        if (isAdDestroy || mActivity == null) return;
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, s));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, adType, 1, requestId, i + "");

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (isAdDestroy || mActivity == null) return;
        // An empty or null list is reported as a failed request.
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        // Only the first ad is kept; the slot built in loadExpressAd asks for one.
        expressAd = list.get(0);
        //第一次加载时，需要调用render方法，进行广告渲染。成功与失败分别会回调onRenderSuccess和onRenderFail方法
        expressAd.setSlideIntervalTime(30 * 1000);
        if (mADListener != null) {
            // Success here means loaded, not shown; showAD still has to be called to render and
            // fill the container.
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void loadAD() { }

    /**
     * 加载广告
     */
    private void requestBannerAd(AdInfo adInfo, String requestId) {
        if (isAdDestroy || mActivity == null) return;
        this.requestId = requestId;
        String appId = adInfo.getAi();
        String placementId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId, adType, 1, this.requestId);
        // The init task is posted to the main thread after adReq, so the request is counted even
        // if loading then fails.
        RunUtil.get().mainThread().execute(new TTBannerADInitTask(this, appId, placementId));
    }

    /**
     * 根据广告位加载广告
     */
    private void loadExpressAd(String pid) {
        // Loading waits on setAdNative, so the required order is setAdNative, then loadBannerAd.
        if (adNative == null) {
            return;
        }
        // The accepted size is the screen width in dp by expressHeight; on a 360 dp wide screen
        // with expressHeight 50 the slot asks for 360 x 50.
        float screenWidthDp = DisplayUtil.getScreenWidthDp(mActivity);
        ILog.e("tt banner expressViewWidth:" + screenWidthDp);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidthDp, expressHeight)
                .build();
        adNative.loadBannerExpressAd(adSlot, this);
    }

    /**
     * 设置Express广告的交互监听
     */
    private void bindExpressListener(TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    adLogInfo.setAction(2);
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, adType, 1, requestId);
            }

            @Override
            public void onAdClicked(View view, int type) {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, adType, 1, requestId);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is logged even after destroy, but only passed on while the
                // delegate is live, and unlike onError it makes no adError report.
                ILog.e("tt banner ad onRenderFail msg:" + msg + ", code:" + code);
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(code, msg));
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (isAdDestroy || mActivity == null) return;
                ILog.i("tt banner ad onRender success");
                ILog.i("width : " + width + " | height : " + height);
                // Each successful render replaces whatever the container held, so it shows one
                // banner view at most.
                if (view != null && mAdContainer != null) {
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(view);
                }
            }
        });
    }

    /**
     * 设置不喜欢样式的监听
     */
    private void bindDislikeCallback(TTNativeExpressAd expressAd) {
        expressAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean isManualClick) {
                // Picking a dislike reason removes the banner and reports a close; showing or
                // cancelling the dialog does nothing.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void checkAdInfo(AdInfo adInfo, int mediationSdkType, String requestId) {
        // Only sdt 3 together with mediation type 1 continues; anything else ends in
        // handleAdReqError before any request is reported.
        if (adType != 3) {
            handleAdReqError();
            return;
        }
        if (mediationSdkType != 1) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo " + "TT banner " + "AdInfo : ");

        requestBannerAd(adInfo, requestId);
    }
}
