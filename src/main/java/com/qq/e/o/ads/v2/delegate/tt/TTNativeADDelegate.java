/*
 * Wraps a native express ad from the openadsdk library behind BaseNativeADDelegate. The
 * constructor checks the SDK type and ad type, then reports a request. On the main thread it
 * builds a TTAdNative through TTAdManagerHolder and loads one express ad after a one-second delay.
 * The loaded ad's view goes to the listener through onSuccess. Later, showAD stores the activity
 * and container, binds the dislike and interaction listeners, and renders, and onRenderSuccess
 * places the view in the container. Most SDK callbacks first check isAdDestroy and mActivity, so
 * they stay silent after destroy.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class TTNativeADDelegate extends BaseNativeADDelegate implements TTAdNative.NativeExpressAdListener {
    /**
     * Requested ad width in dp. loadExpressAd converts it to pixels and clamps it to the screen
     * width.
     */
    private final int expressWidth;
    private final int sdkType;
    private TTAdNative adNative;
    /**
     * Set by onNativeExpressAdLoad. Until it is non-null, render does nothing.
     */
    private TTNativeExpressAd expressAd;
    /**
     * View of the loaded ad. getAdView returns it, and it is detached from its parent when the
     * user dislikes the ad.
     */
    private View expressAdView;
    /**
     * Assigned in requestAd and reused by the later adError, adClick and adShow reports, so those
     * events carry the same order id.
     */
    private String orderId;

    /**
     * sdkType comes from adInfo.getSdt(), not from the sdt argument, which only goes to the base
     * class. adLogInfo is built before checkAdInfo so it exists before any load starts.
     */
    public TTNativeADDelegate(AdInfo adInfo, String mAppPosId, int adType, int mAdIndex, int expressWidth, int mRequestCount, String mOrderId, Activity mActivity, ViewGroup mAdContainer, NativeADListener mADListener, boolean mLaunchReportSwitch, int sdt) {
        super(adInfo, mAppPosId, mAdIndex, mActivity, mAdContainer, mADListener, sdt);
        this.expressWidth = expressWidth;
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adType, mAppPosId, mOrderId, 0L);
        checkAdInfo(adInfo, adType, mOrderId);
    }

    /**
     * Any mismatch goes to handleAdReqError and no load is attempted. Only a native ad of the
     * expected SDK type reaches requestAd.
     */
    private void checkAdInfo(AdInfo adInfo, int adType, String orderId) {
        // only the TT SDK type (3) is handled by this delegate
        if (sdkType != 3) {
            handleAdReqError();
            return;
        }
        // 4: native ad type
        if (adType != 4) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo TT native AdInfo : ");
        requestAd(adInfo, orderId);
    }

    private void requestAd(AdInfo adInfo, String mOrderId) {
        // After destroy, or without an activity, this returns without reporting anything.
        if (isAdDestroy || mActivity == null) return;
        this.orderId = mOrderId;
        String adId = adInfo.getAi();
        String adpi = adInfo.getAdpi();
        // Both ids are required: the app id obtains the SDK manager and the placement id becomes
        // the slot code. If either is empty, the request fails before the adReq report is sent.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, orderId);
        // The SDK objects are created on the main thread, and the load is posted one second later.
        // loadExpressAd drops that load if destroy has cleared adNative in the meantime.
        RunUtil.get().mainThread().execute(() -> {
            adNative = TTAdManagerHolder.getInstance(mActivity, adId).createAdNative(mActivity);
            new Handler(Looper.getMainLooper()).postDelayed(() -> loadExpressAd(adpi), 1000);
        });
    }

    /**
     * Loading starts from the constructor, so this entry point and preloadAD do nothing.
     */
    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the loaded ad and empties the container. Clearing adNative also stops a delayed
        // load that is still pending, because loadExpressAd checks it first.
        if (expressAd != null) expressAd.destroy();
        if (adNative != null) adNative = null;
        if (mAdContainer != null) mAdContainer.removeAllViews();
    }

    @Override
    public View getAdView() {
        return expressAdView;
    }

    /**
     * The listener gets the SDK message, while the report carries only the code passed through
     * TextMath.concatIntString.
     */
    @Override
    public void onError(int code, String message) {
        // Ignored after destroy, so a late SDK failure reaches neither the listener nor the
        // reports.
        if (isAdDestroy || mActivity == null) return;
        if (mADListener != null) mADListener.onFailed(mAdIndex, new AdError(code, message));
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, orderId,
                TextMath.concatIntString(code, ""));
    }

    /**
     * Only one ad is requested, so only the first entry is used. A null or empty list is reported
     * as a failed request.
     */
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (isAdDestroy || mActivity == null) return;
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        expressAd = list.get(0);
        expressAdView = expressAd.getExpressAdView();
        if (mADListener != null) mADListener.onSuccess(mAdIndex, expressAdView);
    }

    @Override
    public void render() {
        // Listeners are bound before render so that render results and clicks reach this delegate.
        // Before a successful load this call is a no-op.
        if (expressAd != null) {
            bindDislikeCallback(expressAd);
            bindExpressListener(expressAd);
            expressAd.render();
        }
    }

    @Override
    public void showAD(Activity activity, ViewGroup container) {
        // The activity and container are replaced before the destroy check. The rendered view
        // therefore lands in the container passed here, not the one given at construction.
        this.mActivity = activity;
        this.mAdContainer = container;
        if (isAdDestroy || mActivity == null) return;
        render();
    }

    private void loadExpressAd(String codeId) {
        if (adNative == null) return;
        int width = DisplayUtil.getScreenWidth(mActivity);
        int expressViewWidth = DisplayUtil.dp2px(mActivity, expressWidth);
        // Example: a 1080 px screen at density 3 turns an expressWidth of 400 dp into 1200 px,
        // which is wider than the screen and is clamped to 1080. A width of 0 or less also falls
        // back to the full screen width.
        if (width < expressViewWidth || expressViewWidth <= 0) expressViewWidth = width;
        // The clamped width is converted back to dp for the slot, and the height is given as 0.
        // Exactly one ad is requested.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtil.px2dp(mActivity, expressViewWidth), 0).build();
        adNative.loadNativeExpressAd(adSlot, this);
    }

    private void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Detaches the ad view from whatever parent holds it, empties the container, then
                // reports a close with action 9 when a listener exists.
                ViewParent viewParent = expressAdView.getParent();
                if (viewParent != null) {
                    ViewGroup viewGroup = (ViewGroup) viewParent;
                    viewGroup.removeView(expressAdView);
                }
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mADListener != null) {
                    // 9: close action
                    adLogInfo.setAction(9);
                    mADListener.onADClosed(adLogInfo);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void bindExpressListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // adLogInfo is updated only when a listener exists, but the adClick report is sent
                // either way. onAdShow follows the same pattern with adShow.
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 3: click action
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        4, orderId);
            }

            @Override
            public void onAdShow(View view, int type) {
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) {
                    // 2: show action
                    adLogInfo.setAction(2);
                    mADListener.onADPresent(adLogInfo);
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, sdkType,
                        4, orderId);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures go only to the listener; no error report is sent for them.
                if (isAdDestroy || mActivity == null) return;
                if (mADListener != null) mADListener.onFailed(mAdIndex, new AdError(code, msg));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                ILog.i("tt native ad delegate onRender success");
                ILog.i("width : " + width + " | height : " + height);
                // Replaces any earlier content of the container with the rendered view. Nothing is
                // added if no container has been stored.
                if (view != null && mAdContainer != null) {
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(view);
                }
            }
        });
    }
}
