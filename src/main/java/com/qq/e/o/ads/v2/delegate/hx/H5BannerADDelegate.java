/*
 * Shows an HTML5 ad as a banner, using the single bridge web view that H5Manager owns. The
 * constructor checks the ad info and, if it passes, records a request and calls
 * H5Manager.initWith. onInit then wraps the web view and a close icon in a RelativeLayout and
 * sends a "loadAd" message to the page. Page replies are parsed as Resp and routed back into this
 * class's own H5ADListener methods. Those methods forward events to the host BannerADListener and
 * report them through adShow, adClick and adError. showAD puts the layout into the host container
 * and sends "showAd"; the close icon reports a close and calls destroy.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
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

public class H5BannerADDelegate extends BaseBannerADDelegate implements H5ADListener {
    private RelativeLayout container;
    private BridgeWebView webView;
    private String appId;
    private String adPositionId;
    /**
     * Reports the close with action code 9 when a host listener exists, but destroy runs either
     * way.
     */
    private final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mADListener != null) {
                adLogInfo.setAction(9);
                mADListener.onADClosed(adLogInfo);
            }
            destroy();
        }
    };
    /**
     * Holds the userAction string passed to requestAd; every report call uses it as the request
     * id.
     */
    private String adRequestId;
    private ImageView closeIcon;
    /**
     * Set to this delegate by loadH5Ad; the page callbacks read it through getListener, so any
     * reply arriving before loading starts is dropped.
     */
    private H5ADListener listener;
    private final int sdType;
    /**
     * Banner height in dp from the caller; zero or a negative value leaves the width-based height
     * in place.
     */
    private final int heightDp;

    public H5BannerADDelegate(AdInfo adInfo, String appPosId, int adPosType, int adCount, int heightDp,
                              String userAction, Activity activity, ViewGroup container, BannerADListener listener,
                              int maxVideoDuration) {
        super(adInfo, appPosId, adCount, activity, container, listener, maxVideoDuration);
        this.heightDp = heightDp;
        this.sdType = adInfo.getSdt();
        // Built before validateAdInfo so that the present, click and close callbacks find it
        // already set.
        adLogInfo = new AdLogInfo(sdType, adPosType, appPosId, userAction, 0L);
        validateAdInfo(adInfo, adPosType, userAction);
    }

    /**
     * Only sdType 1 with position type 1 goes on to requestAd; any other pair ends in
     * handleAdReqError and no request is made.
     */
    private void validateAdInfo(AdInfo adInfo, int adPosType, String userAction) {
        if (sdType != 1) {
            handleAdReqError();
            return;
        }

        if (adPosType != 1) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo HX banner AdInfo : ");
        requestAd(adInfo, userAction);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (closeIcon != null) {
            ViewGroup p = (ViewGroup) closeIcon.getParent();
            if (p != null)
                p.removeView(closeIcon);
            closeIcon = null;
        }
        // Asks H5Manager to destroy its web view, the same instance onInit stored in webView.
        H5Manager.get().destroyWebView();
    }

    @Override
    public void loadAD() {
        // Not Needed
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null)
            return;

        // callShowAd repeats the destroyed/activity check, because it is also the point where the
        // page is told to show.
        callShowAd();
    }

    private void callShowAd() {
        if (isAdDestroy || mActivity == null)
            return;

        // webView is set only in onInit, so a show request before a successful init does nothing.
        if (webView == null)
            return;

        if (mAdContainer != null) {
            // A non-null webView means setupWebView has run, so container is set here; earlier
            // children of the host container are cleared first.
            mAdContainer.removeAllViews();
            mAdContainer.addView(container);
        }

        // An empty or unparsable reply is ignored; success reports onADPresent and failure reports
        // error 6, both through the stored listener.
        webView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Banner show data: " + data);
                if (!TextUtils.isEmpty(data)) {
                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            if (getListener(H5BannerADDelegate.this) != null)
                                getListener(H5BannerADDelegate.this).onADPresent();
                        } else {
                            if (getListener(H5BannerADDelegate.this) != null) {
                                getListener(H5BannerADDelegate.this).onError(6);
                            }
                        }
                    }
                }
            }
        });
    }

    private void requestAd(AdInfo adInfo, String userAction) {
        if (isAdDestroy || mActivity == null)
            return;

        adRequestId = userAction;

        appId = adInfo.getAi();
        adPositionId = adInfo.getAdpi();
        // Both ids are required: appId goes into TInfo and adPositionId into Params when loading
        // starts.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPositionId)) {
            handleAdReqError();
            return;
        }

        // The literal 1 is the banner position type that validateAdInfo required, and it is used
        // in every report call in this class.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdType, 1, adRequestId);
        // H5Manager answers through onInit on this delegate.
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }

    @Override
    public void onInit(boolean result, int state) {
        ILog.e("h5 banner state: " + result + " code: " + state);
        if (!result) {
            // A failed init is reported through onError with the state code from H5Manager.
            onError(state);
            return;
        }

        webView = null;
        webView = H5Manager.get().getWebView();
        // Must follow the assignment above, because setupWebView adds the current webView into a
        // new container.
        setupWebView(mActivity);
        // Screen width and height come from TInfo and are passed separately to Params; TInfo also
        // carries the app id from the ad info.
        TInfo tInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        int tw = tInfo.getSw();
        int th = tInfo.getSh();
        tInfo.setAppid(appId);
        loadH5Ad(adPositionId, tw, th, tInfo, this);
    }

    @Override
    public void onError(int state) {
        if (isAdDestroy || mActivity == null)
            return;

        // The host gets an AdError carrying the state code, and adError receives the same code
        // converted to a string.
        if (mADListener != null)
            mADListener.onFailed(mAdIndex, new AdError(state, ""));
        adError(mActivity.getApplicationContext(), mAppPosId, sdType, 1, adRequestId,
                TextMath.concatIntString(state, ""));
    }

    @Override
    public void onADPresent() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            // Action code 2 marks a presentation in adLogInfo before the host is told.
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdType, 1, adRequestId);
    }

    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            // Action code 3 marks a click.
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }

        adClick(mActivity.getApplicationContext(), mAppPosId, sdType, 1, adRequestId);
    }

    @Override
    public void onADLoaded() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            // Reports success for this delegate's mAdIndex; no log entry is sent at load time.
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onTick(long y) {
        // Not Needed
    }

    @Override
    public void onADClosed() {
        // Not Needed
    }

    // Banner height is width / 6.4, or the configured dp height when that is positive and not larger.
    private RelativeLayout.LayoutParams createLayoutParams() {
        // Uses the full screen width as the banner width.
        int width = DisplayUtil.getScreenWidth(mActivity);
        int idealHeight = Math.round(width / 6.4f);
        int providedHeight = Math.round(DisplayUtil.getDisplayDensity(mActivity) * heightDp);
        int height = idealHeight;
        // Example: a 1080 px width gives an ideal height of 169. heightDp 50 at density 3 gives
        // 150, which is used because 150 ≤ 169. heightDp 60 gives 180, which is too large, and
        // heightDp 0 gives 0, which is not positive, so both keep 169.
        if (idealHeight >= providedHeight) {
            if (providedHeight > 0) {
                height = providedHeight;
            }
        }
        return new RelativeLayout.LayoutParams(width, height);
    }

    private void setupWebView(Activity activity) {
        // An Android view can have only one parent, so the web view is removed from any earlier
        // container before it is added again below.
        if (webView != null) {
            ViewGroup p1 = (ViewGroup) webView.getParent();
            if (p1 != null)
                p1.removeView(webView);
        }

        // The old close icon is removed from its parent; a new icon is created further down on
        // every call.
        if (closeIcon != null) {
            ViewGroup p = (ViewGroup) closeIcon.getParent();
            if (p != null)
                p.removeView(closeIcon);
        }

        // A new layout is made on each call; callShowAd places this one into the host container.
        container = new RelativeLayout(activity);
        if (webView != null)
            container.addView(webView, createLayoutParams());

        // The close icon is 24 dp square with 4 dp margins, pinned to the top-right corner of the
        // web view area.
        float closeIconWidthPixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f,
                DisplayUtil.getDisplayMetrics(activity));
        int closeMarginPixel = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                DisplayUtil.getDisplayMetrics(activity));
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams((int) closeIconWidthPixel, (int) closeIconWidthPixel);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.setMargins(closeMarginPixel, closeMarginPixel, closeMarginPixel, closeMarginPixel);
        closeIcon = new ImageView(activity);
        // The drawable is found by name in the app's package at runtime.
        closeIcon.setImageResource(mActivity.getResources().getIdentifier("hx_dislike_icon", "drawable", mActivity.getApplicationContext().getPackageName()));
        closeIcon.setOnClickListener(closeListener);
        container.addView(closeIcon, closeParams);
    }

    private void loadH5Ad(String adPositionId, int tw, int th, TInfo tInfo, H5ADListener listener) {
        this.listener = listener;
        // Params are turned into JSON on a RunUtil worker thread; the web view call is then posted
        // back to the main thread.
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                String json = JsonUtil.toJSON(new Params(adPositionId, tw, th, tInfo));
                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (webView == null) {
                            return;
                        }
                        // Success calls onADLoaded and failure calls onError(5); an empty or
                        // unparsable reply produces no callback, so no result is reported.
                        webView.callHandler("loadAd", json, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Banner load data: " + data);
                                if (!TextUtils.isEmpty(data)) {
                                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                                    if (resp != null) {
                                        if (resp.isSuccess()) {
                                            if (getListener(H5BannerADDelegate.this) != null)
                                                getListener(H5BannerADDelegate.this).onADLoaded();
                                        } else {
                                            if (getListener(H5BannerADDelegate.this) != null) {
                                                getListener(H5BannerADDelegate.this).onError(5);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Static accessor for the listener field, used by the page callbacks above.
     */
    public static H5ADListener getListener(H5BannerADDelegate delegate) {
        return delegate.listener;
    }

    /**
     * Static accessor for the web view field, which is null until onInit succeeds.
     */
    public static BridgeWebView getWebView2(H5BannerADDelegate delegate) {
        return delegate.webView;
    }
}
