/*
 * Wraps a WMNativeAd feed request as a BaseNativeADDelegate, so the caller gets one express ad
 * view through NativeADListener. Loading starts from the constructor: handleAdInfo checks the
 * source and ad type, then requestAd logs the request, initialises the SDK through
 * ToBidAdManagerHolder and calls loadAd with this object as listener. onFeedAdLoad keeps the first
 * returned WMNativeAdData and its express view and reports success. showAD then calls render,
 * which binds the interaction and dislike callbacks and renders, and a successful render puts the
 * view into mAdContainer. Callbacks return early once isAdDestroy is set or mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.tobid;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToBidNativeADDelegate extends BaseNativeADDelegate implements WMNativeAd.NativeAdLoadListener {

    /**
     * Created in requestAd and read again in onFeedAdLoad to get the returned list; released and
     * nulled in destroy.
     */
    private WMNativeAd nativeAd;
    /**
     * First entry of the loaded list; render does nothing while it is null, so showAD before a
     * successful load has no effect.
     */
    private WMNativeAdData nativeAdData;
    /**
     * Requested width in dp, converted to pixels and capped to the screen width in requestAd.
     */
    final private int width;
    final private int sourceType;
    /**
     * Order id copied in requestAd and passed to every report call; it stays null if handleAdInfo
     * rejects the request before requestAd runs.
     */
    private String reqSource;

    /**
     * Express view of nativeAdData: returned by getAdView, handed to onSuccess, added to the
     * container on render success and removed again by the dislike callback.
     */
    private View mExpressInfoData;

    public ToBidNativeADDelegate(AdInfo adInfo, String appPosId,
                                 int adType, int adIndex,
                                 int width, int fetchDelay, String orderId,
                                 Activity activity, ViewGroup adContainer,
                                 NativeADListener adListener, boolean isClick, int loadAdCount) {
        super(adInfo, appPosId, adIndex, activity, adContainer, adListener, loadAdCount);
        this.width = width;
        this.sourceType = adInfo.getSdt();
        // One AdLogInfo is shared by the click, exposure and close callbacks, each of which
        // overwrites its action and eCPM before passing it to the listener.
        this.adLogInfo = new AdLogInfo(sourceType, adType, appPosId, orderId, 0);
        // The request is sent from here, so constructing the delegate already loads the ad; loadAD
        // and preloadAD are empty.
        handleAdInfo(adInfo, adType, orderId);
    }

    @Override
    public void destroy() {
        // The loaded data is released before the ad that produced it, then the container is
        // emptied so no rendered view stays on screen; the nulled fields make a later render call
        // do nothing.
        super.destroy();
        if(nativeAdData != null) {
            nativeAdData.destroy();
            nativeAdData = null;
        }
        if(nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if(mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        // Null until onFeedAdLoad receives a non-empty list.
        return mExpressInfoData;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity, ViewGroup adContainer) {
        // The activity and container given here replace those passed to the constructor;
        // onADRenderSuccess later adds the view to this container.
        this.mActivity = activity;
        this.mAdContainer = adContainer;
        if(isAdDestroy || mActivity == null) {
            return;
        }

        render();
    }


    @Override
    public void onError(WindMillError error, String s) {
        // Failures arriving after destroy are dropped without notifying the listener or reporting.
        if(isAdDestroy || mActivity == null) {
            return;
        }
        // The listener is told first, then the failure is reported with the SDK error code as text
        // and the order id stored by requestAd.
        if(mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(error.getErrorCode(), error.getMessage()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 4, reqSource,
                "" + error.getErrorCode());
    }

    /**
     * Only the first entry of the list is used. A null or empty list is reported as a failed
     * request.
     */
    @Override
    public void onFeedAdLoad(String s) {
        if(isAdDestroy || mActivity == null) {
            return;
        }

        List<WMNativeAdData> nativeADDataList = nativeAd.getNativeADDataList();
        if (null != nativeADDataList && !nativeADDataList.isEmpty()) {
            WMNativeAdData adData = nativeADDataList.get(0);
            nativeAdData = adData;
            // The view goes to the listener now, before render runs; it is placed in the container
            // only after showAD renders it.
            mExpressInfoData = adData.getExpressAdView();
            if(mADListener != null) {
                mADListener.onSuccess(mAdIndex, mExpressInfoData);
            }
        } else {
            handleAdReqError();
        }
    }

    @Override
    public void render() {
        // Listeners are bound again on every call; only express ads are rendered here, so for
        // other ads this method binds the listeners but never calls render on the data.
        if (nativeAdData != null) {
            bindAdListeners(nativeAdData);
            ILog.e("isExpressAd: " + nativeAdData.isExpressAd());
            if (nativeAdData.isExpressAd()) {
                nativeAdData.render();
            }
        }
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // 18: ToBid source type
        if(sourceType != 18) {
            handleAdReqError();
            return;
        }
        // 4: native ad type
        if(adType != 4) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo ToBid native AdInfo : ");
        requestAd(adInfo, orderId);
    }

    private void requestAd(AdInfo adInfo, String orderId) {
        if(isAdDestroy || mActivity == null) {
            return;
        }
        this.reqSource = orderId;

        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();

        boolean appIdIsInvalidated = TextUtils.isEmpty(appId);
        boolean posIdIsInvalidated = TextUtils.isEmpty(posId);

        // An empty or null id ends the request before it is logged or the SDK is initialised.
        if(appIdIsInvalidated || posIdIsInvalidated) {
            handleAdReqError();
            return;
        }
        // The request is logged before the SDK is initialised with the app id and before the ad
        // object exists.
        adReq(mActivity.getApplicationContext(), mAppPosId,
                sourceType, 4, reqSource);
        ToBidAdManagerHolder.initSDK(mActivity.getApplicationContext(), appId);

        int widthPx = DisplayUtil.getScreenWidth(mActivity);
        int deviceWidthPx = DisplayUtil.dp2px(mActivity, width);
        // Example: on a 1080-pixel-wide screen, a width converting to 1200 px is cut to 1080, a
        // width of 0 converts to 0 and also falls back to 1080, and one converting to 900 px is
        // kept.
        if(widthPx < deviceWidthPx || deviceWidthPx <= 0) {
            deviceWidthPx = widthPx;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ad_key_width", deviceWidthPx);    //单位是px
        map.put("ad_key_height", 0);
        WMNativeAdRequest request = new WMNativeAdRequest(posId, "", 1, map);

        nativeAd = new WMNativeAd(mActivity, request);
        // Results arrive at onFeedAdLoad or onError on this object.
        nativeAd.loadAd(this);
    }

    private void bindAdListeners(WMNativeAdData adData) {
        adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADError(com.windmill.sdk.models.AdInfo adInfo, WindMillError windMillError) {
                // Logged before the destroy check, so errors after destroy still reach the log but
                // not the listener.
                ILog.e("tobid native ad onRenderFail msg:" + windMillError.getMessage() + ", code:" + windMillError.getErrorCode());
                if(isAdDestroy || mActivity == null) {
                    return;
                }
                if(mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(windMillError.getErrorCode(), windMillError.getMessage()));
                }
            }

            @Override
            public void onADRenderSuccess(com.windmill.sdk.models.AdInfo adInfo, View adView, float width, float height) {
                ILog.i("tobid native ad delegate onRender success");
                ILog.i("width : " + width + " | height : " + height);
                if(isAdDestroy || mActivity == null) {
                    return;
                }
                // The view is attached only if onFeedAdLoad stored one; the container is cleared
                // first so a second render does not stack views.
                if (mExpressInfoData == null) {
                    return;
                }
                if(mAdContainer != null) {
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(mExpressInfoData);
                }
            }

            @Override
            public void onADClicked(com.windmill.sdk.models.AdInfo adInfo) {
                if(isAdDestroy || mActivity == null) {
                    return;
                }
                if(mADListener != null) {
                    // Clicks are sent with eCPM 0, replacing any eCPM stored by an earlier
                    // exposure.
                    adLogInfo.setAction(3);
                    adLogInfo.setEcpm(0d);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sourceType, 4, reqSource);
            }

            @Override
            public void onADExposed(com.windmill.sdk.models.AdInfo adInfo) {
                if(isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    adLogInfo.setAction(2);
                    // null or empty geteCPM text leaves the eCPM unset.
                    if (!TextUtils.isEmpty(adInfo.geteCPM())) {
                        adLogInfo.setEcpm(Double.parseDouble(adInfo.geteCPM()));
                    }
                    mADListener.onADPresent(adLogInfo);
                }
                // adShow receives the eCPM text unparsed, even when it is empty.
                adShow(mActivity.getApplicationContext(), mAppPosId, sourceType, 4, reqSource, adInfo.geteCPM());
            }
        });

        // Dislike handling is bound to the activity current at render time.
        adData.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                // The view is detached from whatever parent holds it, which may lie outside
                // mAdContainer; then the container is emptied and the close is reported with
                // action code 9 and eCPM 0.
                ViewGroup parent = (ViewGroup) mExpressInfoData.getParent();
                if (parent != null) {
                    parent.removeView(mExpressInfoData);
                }
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mADListener != null) {
                    adLogInfo.setAction(9);
                    adLogInfo.setEcpm(0d);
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

}
