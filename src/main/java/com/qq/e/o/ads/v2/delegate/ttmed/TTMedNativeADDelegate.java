/*
 * Wraps a mediation feed ad for a native ad slot and reports its load, show, click, dislike and
 * failure events. The constructor checks the ad info and, if it qualifies, starts a request on the
 * main thread. onFeedAdLoad keeps the first returned ad and its view and reports success. showAD
 * then calls render, which attaches the dislike and render listeners and starts rendering. A
 * successful render puts the view into the container. Most entry points return early once
 * isAdDestroy is set or mActivity is null, and render does nothing until a load has delivered
 * feedAd.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class TTMedNativeADDelegate extends BaseNativeADDelegate implements TTAdNative.FeedAdListener {

    /**
     * Created on the main thread in requestAd. loadFeedAd returns without requesting while it is
     * null, and destroy clears it.
     */
    private TTAdNative ttAdNative;
    private final int adSourceType;
    private final int imageWidthDp;
    /**
     * Set only by onFeedAdLoad; until then render is a no-op.
     */
    private TTFeedAd feedAd;
    /**
     * Reported in onSuccess, added to the container on render success, and detached when the user
     * picks a dislike option.
     */
    private View adView;
    /**
     * Holds the adpi argument passed to the constructor, not AdInfo.getAdpi(). It is sent as the
     * request id in every reporting call.
     */
    private String adRequestId;
    /**
     * Stays "0" until a show reports a non-null value. onAdShow parses it with Double.parseDouble,
     * so it must hold numeric text.
     */
    private String ecpm = "0";

    public TTMedNativeADDelegate(AdInfo adInfo, String appPosId, int appReqId, int adCount, int imageWidthDp,
                                 int mVideoPolicy, final String adpi, Activity activity, ViewGroup adContainer,
                                 NativeADListener listener, boolean shouldLoadImage, int preLoadIntervalTime) {
        // imageWidthDp, adSourceType and adLogInfo are set before checkAdInfo because the request
        // it starts reads them.
        super(adInfo, appPosId, adCount, activity, adContainer, listener, preLoadIntervalTime);
        this.imageWidthDp = imageWidthDp;
        this.adSourceType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(adSourceType, appReqId, appPosId, adpi, 0L);
        // The request starts here, which is why preloadAD and loadAD are empty.
        checkAdInfo(adInfo, appReqId, adpi);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity, ViewGroup viewGroup_container) {
        this.mActivity = activity;
        this.mAdContainer = viewGroup_container;
        // The activity and container are replaced before this guard, so a later dislike or destroy
        // acts on the new container.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        render();
    }

    @Override
    public void destroy() {
        // Dropping ttAdNative makes a still-pending delayed loadFeedAd return without sending a
        // request.
        super.destroy();
        if (feedAd != null)
            feedAd.destroy();
        if (ttAdNative != null)
            ttAdNative = null;
        if (mAdContainer != null)
            mAdContainer.removeAllViews();
    }

    @Override
    public void loadAD() {
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
        // Failure reports use type 4, and the SDK error code is passed as text.
        adError(mActivity.getApplicationContext(), mAppPosId, adSourceType, 4,
                adRequestId, TextMath.concatIntString(code, ""));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // An empty or null result is reported as a request error.
        if (list == null || list.isEmpty()) {
            handleAdReqError();
            return;
        }
        // Only the first ad is used, and the slot asks for a single ad anyway.
        feedAd = list.get(0);
        adView = feedAd.getAdView();
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex, adView);
        }
    }

    @Override
    public void render() {
        if (feedAd != null) {
            // Listeners are bound before render so that the render and show callbacks reach them.
            bindDislike(this.feedAd);
            bindRenderListener(this.feedAd);
            feedAd.render();
        }
    }

    private void bindDislike(TTFeedAd ttFeedAd) {
        ttFeedAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                // The view is detached from its current parent and the container is cleared. Then
                // a close is reported with action 9 and ecpm 0.
                ViewGroup viewParent = (ViewGroup) adView.getParent();
                if (viewParent != null) {
                    viewParent.removeView(adView);
                }

                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }

                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    adLogInfo.setEcpm(0);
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

    private void checkAdInfo(AdInfo ai, int appReqId, String adpi) {
        // Only source type 17 with appReqId 4 leads to a request. For example, appReqId 3 reports
        // a request error and nothing is loaded.
        if (adSourceType != 17) {
            handleAdReqError();
            return;
        }
        if (appReqId != 4) {
            handleAdReqError();
            return;
        }

        CommonHelpers.logAdInfo(ai, "handleAdInfo TTMed native AdInfo : ");

        requestAd(ai, adpi);
    }

    private void requestAd(AdInfo adInfo, final String adpi) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adRequestId = adpi;
        final String adId = adInfo.getAi();
        final String codeId = adInfo.getAdpi();
        // AdInfo's ai selects the ad manager and its adpi becomes the slot code id; both must be
        // non-empty or a request error is reported.
        if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(codeId)) {
            // The request is reported before the SDK is touched, so it is counted even if the load
            // later fails.
            adReq(mActivity.getApplicationContext(), mAppPosId, adSourceType,
                    4, adRequestId);
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    TTAdManager adManager = TTAdManagerHolder.getInstance(mActivity, adId);
                    ttAdNative = adManager.createAdNative(mActivity);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The load runs 1000 ms after the loader is created, on the main looper.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeedAd(codeId);
                        }
                    }, 1000);
                }
            });
        } else {
            handleAdReqError();
        }
    }

    private void loadFeedAd(String adpi) {

        if (ttAdNative == null)
            return;

        // On a 1080 px wide screen at density 3, 300 dp gives 900 px, which is kept. 400 dp gives
        // 1200 px, and 0 dp gives 0; both fall back to 1080.
        int imageWidth = DisplayUtil.getScreenWidth(mActivity);
        int converWidth = DisplayUtil.dp2px(mActivity, imageWidthDp);

        // Fall back to the screen width when the configured width is invalid or wider than the screen
        if (imageWidth < converWidth || converWidth <= 0) {
            converWidth = imageWidth;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adpi)
                .setAdCount(1)
                .setImageAcceptedSize(converWidth, 0)
                .build();

        // Passing this routes the result to onFeedAdLoad or onError.
        ttAdNative.loadFeedAd(adSlot, this);
    }

    private void bindRenderListener(TTFeedAd ttFeedAd) {
        ttFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {

                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (mADListener != null) {
                    // A click is reported to the listener with action 3 and ecpm 0, then logged
                    // with the request id.
                    adLogInfo.setAction(3);
                    adLogInfo.setEcpm(0);
                    mADListener.onADClicked(adLogInfo);
                }

                adClick(mActivity.getApplicationContext(), mAppPosId, adSourceType, 4, adRequestId);
            }

            @Override
            public void onAdShow() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (feedAd != null) {
                    // The mediation manager supplies the ecpm of the ad actually shown. A null
                    // value keeps the previous field value, which starts as "0".
                    MediationAdEcpmInfo showEcpm = feedAd.getMediationManager().getShowEcpm();
                    ILog.e("adnName: " + showEcpm.getSdkName());
                    String ecpm = showEcpm.getEcpm();
                    if (ecpm != null) {
                        // The qualified name is needed because the local variable shadows the
                        // field.
                        TTMedNativeADDelegate.this.ecpm = ecpm;
                    }
                }

                if (mADListener != null) {
                    adLogInfo.setAction(2);
                    // Outside the block, ecpm refers to the field, so the listener and adShow both
                    // get the last known value.
                    adLogInfo.setEcpm(Double.parseDouble(ecpm));
                    mADListener.onADPresent(adLogInfo);
                }

                adShow(mActivity.getApplicationContext(), mAppPosId, adSourceType, 4, adRequestId, ecpm);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logged before the guard, so render failures are logged even after destroy.
                ILog.e("ttmed native ad onRenderFail msg:" + msg + ", code:" + code);
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(code, msg));
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean expressAd) {
                ILog.i("ttmed native ad delegate onRender success");
                ILog.i("width : " + width + " | height : " + height);
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // The stored adView is added, not the view argument, and the container is cleared
                // first so only this ad is shown.
                if (adView != null) {
                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();
                        mAdContainer.addView(adView);
                    }
                }
            }
        });
    }
}
