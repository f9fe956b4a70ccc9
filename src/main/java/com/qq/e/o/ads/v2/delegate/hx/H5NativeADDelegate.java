/*
 * Serves a native ad that an H5 page renders inside a BridgeWebView obtained from H5Manager. The
 * constructor validates the AdInfo. Through requestAd it logs a request and starts H5Manager
 * initialization with this delegate as listener. onInit then sizes the web view, builds the
 * container and dislike overlay, and asks the page to load through the "loadAd" bridge handler.
 * The page's replies return through the H5ADListener methods on this same object, which attach the
 * web view to nativeContainer and report to the NativeADListener. showAD or render later call the
 * "showAd" handler, and the dislike icon tears everything down through destroy.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.h5.H5ADListener;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.h5.Params;
import com.qq.e.o.h5.Resp;
import com.qq.e.o.simpl.impl.utils.TInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

/**
 * The caller receives this object as the native delegate, and the page's load and show replies are
 * also routed back to it as the H5ADListener, so most callbacks first check isAdDestroy and
 * mActivity.
 */
public class H5NativeADDelegate extends BaseNativeADDelegate implements H5ADListener {

    /**
     * Width cap in dp, converted with DisplayUtil.dp2px; it is ignored when the converted value is
     * zero or less.
     */
    private final int maxWidth;
    /**
     * Height cap, multiplied directly by display density rather than passed through dp2px; it is
     * ignored when the rounded product is zero or less.
     */
    private final int maxHeight;
    /**
     * When false, onADPresent drops the page's show confirmation, so presentation is reported only
     * by render.
     */
    private final boolean autoShow;
    /**
     * Chooses the ratio in createLayoutParams: 4 gives width 2 to height 3, 2 or 3 give 3 to 2,
     * and any other value gives 16 to 9.
     */
    private final int aspectType;
    private final int sdkType;

    /**
     * Assigned only in requestAd, after the constructor has already passed its traceId to
     * AdLogInfo; every later report call reads it.
     */
    private String traceId;
    private String appId;
    private String placementId;
    private BridgeWebView webView;
    /**
     * Set to this delegate in loadH5Ad, and both bridge callbacks forward the page's replies
     * through it.
     */
    private H5ADListener h5Listener;

    private FrameLayout nativeContainer;
    private RelativeLayout dislikeLayout;
    private ImageView dislikeIcon;

    public H5NativeADDelegate(AdInfo adInfo, String appPosId, int adCount, int adPosType, int maxWidth,
                              int maxHeight, int aspectType, String traceId, Activity activity, ViewGroup adContainer,
                              NativeADListener adListener, boolean autoShowAd, int adPlatform) {
        super(adInfo, appPosId, adPosType, activity, adContainer, adListener, adPlatform);
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.autoShow = autoShowAd;
        this.aspectType = aspectType;
        this.sdkType = adInfo.getSdt();
        this.adLogInfo = new AdLogInfo(sdkType, adCount, appPosId, traceId, 0L);
        handleAdInfo(adInfo, adCount, traceId);
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != mAdContainer) {
            mAdContainer.removeAllViews();
        }
        if (null != nativeContainer) {
            nativeContainer.removeAllViews();
        }
        // Releases the web view through H5Manager, the same source onInit took it from.
        H5Manager.get().destroyWebView();
    }

    @Override
    public View getAdView() {
        return nativeContainer;
    }


    @Override
    public void onADClick() {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        if (mADListener != null) {
            // The shared adLogInfo has its action overwritten before each report: 3 for clicks, 2
            // for presentation, 9 for dislike.
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, traceId);
    }

    @Override
    public void onADLoaded() {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        if (null == webView) {
            return;
        }

        // A View can have only one parent, so the web view is detached from any earlier container
        // first; otherwise addView would throw.
        ViewParent parent = webView.getParent();
        if (null != parent) {
            ((ViewGroup) parent).removeView(webView);
        }
        if (nativeContainer != null) {
            nativeContainer.removeAllViews();
            nativeContainer.addView(webView);
            // Added after the web view so the dislike overlay, which uses the same layout params,
            // draws on top of it.
            nativeContainer.addView(dislikeLayout);
        }
        if (null != mADListener) {
            ILog.i("h5 native ad delegate mADListener != null ");
            mADListener.onSuccess(mAdIndex, nativeContainer);
        }
    }

    @Override
    public void onADPresent() {
        if (isAdDestroy || null == mActivity) {
            return;
        }

        if (!autoShow) {
            return;
        }
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, traceId);
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onError(int code) {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        if (mADListener != null) {
            // The message is empty, so only the code tells failures apart: 5 for a failed or
            // unreadable load reply, 6 for a refused show.
            mADListener.onFailed(mAdIndex, new AdError(code, ""));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, traceId, TextMath.concatIntString(code, ""));
    }

    @Override
    public void onInit(boolean status, int code) {
        ILog.e("h5 native state: " + status + " code: " + code);
        if (status) {
            // Each successful init takes whatever web view H5Manager currently holds, which may be
            // null; setup still continues, and the main-thread step in loadH5Ad catches the null.
            webView = null;
            webView = H5Manager.get().getWebView();
            if (webView != null) {
                webView.setLayoutParams(createLayoutParams(aspectType));
            }
            // Runs before loadH5Ad so that nativeContainer and dislikeLayout exist by the time a
            // load reply reaches onADLoaded.
            initViews(mActivity);
            TInfo tInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
            int w = tInfo.getSw();
            int h = tInfo.getSh();
            // The app id from AdInfo replaces the one in TInfo before it is serialized into the
            // load parameters.
            tInfo.setAppid(appId);
            loadH5Ad(placementId, w, h, tInfo, this);
        } else {
            onError(code);
        }
    }

    private void handleAdInfo(AdInfo adInfo, int adCount, String traceId) {
        // Only sdkType 1 together with an adCount of exactly 4 proceeds; any other combination
        // ends in handleAdReqError and no request is made.
        if (sdkType != 1) {
            handleAdReqError();
            return;
        }
        if (adCount != 4) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo HX native AdInfo : ");

        // 请求广告
        requestAd(adInfo, traceId);
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void render() {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        callShowAd();
        // Presentation is reported here without waiting for the page's show reply; with autoShow
        // true, a successful reply also reaches onADPresent and reports a second time.
        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, traceId);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void showAD(Activity activity, ViewGroup container) {
        // The activity is stored before the guard, so a null argument also clears mActivity and
        // blocks later callbacks.
        this.mActivity = activity;
        if (isAdDestroy || null == activity) {
            return;
        }
        callShowAd();
        // The caller's container is emptied first; nothing is attached if onInit has not yet built
        // nativeContainer.
        if (container != null && nativeContainer != null) {
            container.removeAllViews();
            container.addView(nativeContainer);
        }
    }

    private void requestAd(AdInfo adInfo, String traceId) {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        this.traceId = traceId;
        appId = adInfo.getAi();
        placementId = adInfo.getAdpi();
        // Missing ids stop the flow before any request is logged or H5Manager is initialized.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        // The request is logged first; H5Manager then reports back through onInit, which carries
        // on with the load.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, traceId);
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }

    private FrameLayout.LayoutParams createLayoutParams(int aspectType) {
        int w = DisplayUtil.getScreenWidth(mActivity);
        int maxIntWidth = DisplayUtil.dp2px(mActivity, maxWidth);
        // Example: on a 1080 px screen, a maxWidth that dp2px turns into 900 caps w at 900.
        if (w >= maxIntWidth && maxIntWidth > 0) {
            w = maxIntWidth;
        }

        float aspectWidth;
        float aspectHeight;
        switch (aspectType) {
            case 4:
                aspectWidth = 2.0f;
                aspectHeight = 3.0f;
                break;
            case 2:
            case 3:
                aspectWidth = 3.0f;
                aspectHeight = 2.0f;
                break;
            default:
                aspectWidth = 16.0f;
                aspectHeight = 9.0f;
                break;
        }
        // Example: w 1080 with the default 16:9 gives 1080*9/16 = 607.5, which rounds to 608;
        // aspectType 4 with w 900 gives 1350.
        int h = Math.round(w * aspectHeight / aspectWidth);
        // Example: density 3 and maxHeight 200 give 600, so the 1350 above is cut to 600.
        int maxIntHeight = Math.round(DisplayUtil.getDisplayDensity(mActivity) * maxHeight);
        if (h >= maxIntHeight && maxIntHeight > 0) {
            h = maxIntHeight;
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        return lp;
    }

    private void initViews(Activity activity) {
        nativeContainer = new FrameLayout(activity);
        // initViews runs again on each successful onInit, so the previous icon is detached from
        // its old layout before a new one is made.
        if (null != dislikeIcon) {
            ViewParent parent = dislikeIcon.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(dislikeIcon);
            }
        }

        dislikeLayout = new RelativeLayout(activity);
        // Uses the same size as the web view, so the icon pins to the top-right corner of the ad
        // area rather than of the screen.
        dislikeLayout.setLayoutParams(createLayoutParams(aspectType));

        // A 24 dp square icon with a 4 dp margin on every side, converted to pixels for this
        // display.
        float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, DisplayUtil.getDisplayMetrics(activity));
        int iconMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, DisplayUtil.getDisplayMetrics(activity));
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams((int) iconSize, (int) iconSize);
        iconLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        iconLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconLp.setMargins(iconMarginPx, iconMarginPx, iconMarginPx, iconMarginPx);

        dislikeIcon = new ImageView(activity);
        // The drawable is looked up by name at runtime in the host app's package.
        dislikeIcon.setImageResource(mActivity.getResources().getIdentifier("hx_dislike_icon", "drawable", mActivity.getApplicationContext().getPackageName()));
        dislikeIcon.setOnClickListener(dislikeClickListener);
        dislikeLayout.addView(dislikeIcon, iconLp);
    }

    /**
     * Reports the close with action 9 before destroy clears the containers and the web view.
     */
    private final View.OnClickListener dislikeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mADListener) {
                adLogInfo.setAction(9);
                mADListener.onADClosed(adLogInfo);
            }
            destroy();
        }
    };

    private void loadH5Ad(String placementId, int screenWidth, int screenHeight, TInfo tInfo, H5ADListener listener) {
        this.h5Listener = listener;
        // Parameters are turned into JSON on RunUtil's executor, and only the bridge call is
        // posted to its main-thread executor.
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                Params params = new Params(placementId, screenWidth, screenHeight, tInfo);
                String jsonString = JsonUtil.toJSON(params);
                // ui 线程中执行web请求
                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checked here because H5Manager may have supplied no web view in
                        // onInit.
                        if (null == webView) {
                            return;
                        }
                        webView.callHandler("loadAd", jsonString, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Native load data: " + data);
                                // An empty or unparseable reply is reported as a failed load.
                                Resp resp = TextUtils.isEmpty(data) ? null : JsonUtil.parseObject(data, Resp.class);
                                if (null == resp) {
                                    if (null != h5Listener) {
                                        h5Listener.onError(5);
                                    }
                                    return;
                                }
                                // A parsed reply that is not successful is treated like an
                                // unreadable one and reported with code 5.
                                if (resp.isSuccess()) {
                                    // h5 加载成功回调
                                    if (null != h5Listener) {
                                        h5Listener.onADLoaded();
                                    }
                                } else {
                                    // 加载失败
                                    if (null != h5Listener) {
                                        h5Listener.onError(5);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void callShowAd() {
        if (isAdDestroy || null == mActivity || null == webView) {
            return;
        }
        // The show request sends an empty payload; its reply is handled through h5Listener like
        // the load reply.
        webView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Native show data: " + data);
                // Unlike the load reply, an empty or unparseable show reply is dropped silently,
                // and no error is reported.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Resp resp = JsonUtil.parseObject(data, Resp.class);
                if (null == resp) {
                    return;
                }
                if (resp.isSuccess()) {
                    if (null != h5Listener) {
                        h5Listener.onADPresent();
                    }
                } else {
                    if (null != h5Listener) {
                        h5Listener.onError(6);
                    }
                }
            }
        });
    }
}
