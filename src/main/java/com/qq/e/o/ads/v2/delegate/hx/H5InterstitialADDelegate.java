/*
 * Shows an HTML5 ad as an interstitial in a popup window, using the single web view that H5Manager
 * owns. The request, init and load steps match the banner delegate, but the position type is 2.
 * requestAd also starts a CountDownTimer on the main thread that reports a timeout unless a load
 * result arrives within adTimeout. onInit builds a dimmed root layout holding the web view and a
 * hidden close icon, puts it in a square popup, and sends "loadAd". showAD reveals the icon, shows
 * the popup centred and sends "showAd". Closing reports action 9 while the popup is showing, then
 * destroy cancels the timer, destroys the web view and dismisses the popup. Static accessors
 * expose the private state to other classes.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.widget.CustomPopWindow;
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

public class H5InterstitialADDelegate extends BaseInterstitialADDelegate implements H5ADListener {
    private BridgeWebView webView;
    private CustomPopWindow popWindow;
    private RelativeLayout container;
    private final int sdType;
    private H5ADListener listener;
    /**
     * Created in requestAd and cancelled by onADLoaded, onError and destroy, so only an unanswered
     * load reaches onFinish.
     */
    private CountDownTimer timeoutTimer;
    private final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A close is reported only while the popup is actually showing; it goes through the
            // stored listener, which is this delegate once loading has started.
            if (listener != null && popWindow != null && popWindow.getPopupWindow() != null && popWindow.getPopupWindow().isShowing()) {
                listener.onADClosed();
            }
            destroy();
        }
    };
    private String adRequestId;
    private String appId;
    private String adPositionId;
    private ImageView closeIcon;

    public H5InterstitialADDelegate(AdInfo adInfo, String appPosId, int posType,
                                    int adCount, String userAction, Activity activity,
                                    InterstitialADListener listener, int maxVideoDuration, long adTimeout) {
        super(adInfo, appPosId, adCount, activity, listener, maxVideoDuration, adTimeout);
        this.sdType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdType, posType, appPosId, userAction, 0L);
        validateAdInfo(adInfo, posType, userAction);
    }

    /**
     * Only sdType 1 with position type 2 goes on to requestAd; anything else ends in
     * handleAdReqError.
     */
    private void validateAdInfo(AdInfo adInfo, int posType, String userAction) {
        if (sdType != 1) {
            handleAdReqError();
            return;
        }

        if (posType != 2) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo HX interstitial AdInfo : ");
        requestAd(adInfo, userAction);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling first stops onFinish from reporting a timeout after teardown.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        H5Manager.get().destroyWebView();
        if (popWindow != null) {
            popWindow.dismiss();
            // Clearing the field lets a later onInit build a new popup instead of reusing a
            // dismissed one.
            popWindow = null;
        }
    }

    @Override
    public void loadAD() {
        // Not Needed
    }

    @Override
    public void preloadAD() {
        // Not Needed
    }

    @Override
    public void showAD(Activity activity) {
        // The activity argument is not used; mActivity is checked, and the popup work is posted to
        // the main thread.
        if (isAdDestroy || mActivity == null)
            return;

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                showAdContent();
            }
        });
    }

    private void requestAd(AdInfo adInfo, String userAction) {
        if (isAdDestroy || mActivity == null)
            return;

        adRequestId = userAction;

        appId = adInfo.getAi();
        adPositionId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPositionId)) {
            handleAdReqError();
            return;
        }

        // Position type 2 is the interstitial type that validateAdInfo required, and it is used in
        // every report call here.
        adReq(mActivity.getApplicationContext(), mAppPosId, sdType, 2, adRequestId);
        // The timer is created on the main thread, whose looper delivers its callbacks.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // If destroy ran before this runnable, no timer is started.
                if (isAdDestroy)
                    return;
                // adTimeout is in milliseconds; the one-second ticks do nothing, and only onFinish
                // matters.
                timeoutTimer = new CountDownTimer(adTimeout, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The timeout reaches the host once: the listener is cleared so later
                        // callbacks cannot reach it, and then the delegate is destroyed. adError
                        // records "load timeout" whether or not a listener was present.
                        if (mADListener != null) {
                            ILog.e("hx interstitial ad timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdType, 2,
                                adRequestId, "load timeout");
                    }
                };
                timeoutTimer.start();
            }
        });

        // Init is requested after the timer is scheduled, so a slow or silent init also counts
        // toward the timeout.
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }

    @Override
    public void onInit(boolean result, int state) {
        ILog.e("h5 interstitial state: " + result + " code: " + state);
        if (!result) {
            onError(state);
            return;
        }
        // createContainer sets the container field that the web view is added to below, so it must
        // run first.
        ViewGroup root = createContainer(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView = null;
        webView = H5Manager.get().getWebView();
        if (webView != null) {
            // The shared web view may still be attached to an earlier layout and has to be
            // detached before it is added here.
            ViewGroup p = (ViewGroup) webView.getParent();
            if (p != null)
                p.removeView(webView);
            container.addView(webView, params);
        }
        if (popWindow == null) {
            // The popup is a square 80% of the smaller screen side; for example, a 1080×2340
            // screen gives 864 px. It is built only once and is not focusable or dismissible by
            // outside touches.
            int size = (int) (Math.min(DisplayUtil.getScreenWidth(mActivity.getApplicationContext()), DisplayUtil.getScreenHeight(mActivity.getApplicationContext())) * 0.8);
            popWindow = new CustomPopWindow.PopupWindowBuilder(mActivity.getApplicationContext())
                    .setView(root)
                    .size(size, size)
                    .setFocusable(false)
                    .setOutsideTouchable(false)
                    .create();
        }

        // The load parameters are built the same way as in the banner delegate: screen size from
        // TInfo, with the app id from the ad info.
        TInfo tInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        int tw = tInfo.getSw();
        int th = tInfo.getSh();
        tInfo.setAppid(appId);
        loadH5Ad(adPositionId, tw, th, tInfo, this);
    }

    @Override
    public void onError(int state) {
        // The timer is stopped before the destroyed check, so an error after teardown still
        // cancels it.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null)
            mADListener.onFailed(mAdIndex, new AdError(state, ""));
        adError(mActivity.getApplicationContext(), mAppPosId, sdType, 2, adRequestId,
                TextMath.concatIntString(state, ""));
    }

    @Override
    public void onADPresent() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdType, 2, adRequestId);
    }

    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, sdType, 2, adRequestId);
    }

    @Override
    public void onADLoaded() {
        // The timeout is cancelled first; the host then gets onADReceive followed by onSuccess for
        // mAdIndex.
        timeoutTimer.cancel();
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            mADListener.onADReceive();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onTick(long y) {
        // Not Needed
    }

    @Override
    public void onADClosed() {
        if (isAdDestroy || mActivity == null)
            return;

        if (mADListener != null) {
            // Action code 9 marks a close; this is reached through closeListener.
            adLogInfo.setAction(9);
            mADListener.onADClosed(adLogInfo);
        }
    }

    /**
     * Builds a full-size root with a translucent dark background and the web view container
     * filling it. The close icon is added last, so it is drawn above the web view in the top-right
     * corner.
     */
    private ViewGroup createContainer(Activity activity) {
        RelativeLayout rootLayout = new RelativeLayout(activity);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#77000000"));
        background.setShape(GradientDrawable.RECTANGLE);
        rootLayout.setBackground(background);

        container = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
        rootLayout.addView(container);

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
        closeIcon.setImageResource(mActivity.getResources().getIdentifier("hx_dislike_icon", "drawable", mActivity.getApplicationContext().getPackageName()));
        closeIcon.setOnClickListener(closeListener);
        // Stays hidden until showAdContent runs, so the ad cannot be closed before it is shown.
        closeIcon.setVisibility(View.INVISIBLE);
        rootLayout.addView(closeIcon, closeParams);
        return rootLayout;
    }

    private void loadH5Ad(String adPositionId, int tw, int th, TInfo tInfo, H5ADListener listener) {
        // Stores the listener so the page callbacks can reach it through getListener.
        this.listener = listener;
        // JSON is built on a worker thread, and the web view is then called on the main thread.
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
                        // unparsable reply leaves the timeout timer running.
                        webView.callHandler("loadAd", json, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Interstitial load data: " + data);
                                if (!TextUtils.isEmpty(data)) {
                                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                                    if (resp != null) {
                                        if (resp.isSuccess()) {
                                            if (getListener(H5InterstitialADDelegate.this) != null)
                                                getListener(H5InterstitialADDelegate.this).onADLoaded();
                                        } else {
                                            if (getListener(H5InterstitialADDelegate.this) != null)
                                                getListener(H5InterstitialADDelegate.this).onError(5);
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

    private void showAdContent() {
        if (isAdDestroy || mActivity == null)
            return;

        if (closeIcon != null)
            closeIcon.setVisibility(View.VISIBLE);

        if (popWindow != null) {
            // Showing the popup is posted to the decor view, so it runs on a later main-loop pass
            // anchored to the activity's window.
            View decorView = mActivity.getWindow().getDecorView();
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    popWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                }
            });
        }

        // Requires onInit to have set webView; the reply is routed the same way as in the banner
        // delegate, with error 6 on failure.
        webView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Interstitial show data: " + data);
                if (!TextUtils.isEmpty(data)) {
                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            if (listener != null)
                                listener.onADPresent();
                        } else {
                            if (listener != null) {
                                listener.onError(6);
                            }
                        }
                    }
                }
            }
        });
    }

    public static H5ADListener getListener(H5InterstitialADDelegate delegate) {
        return delegate.listener;
    }

    public static CustomPopWindow getPopWindow(H5InterstitialADDelegate delegate) {
        return delegate.popWindow;
    }

    public static CountDownTimer getTimeoutTimer(H5InterstitialADDelegate delegate) {
        return delegate.timeoutTimer;
    }

    public static int getSdType(H5InterstitialADDelegate delegate) {
        return delegate.sdType;
    }

    public static String getAdRequestId(H5InterstitialADDelegate delegate) {
        return delegate.adRequestId;
    }

    public static BridgeWebView getWebView3(H5InterstitialADDelegate delegate) {
        return delegate.webView;
    }

    /**
     * Runs showAdContent directly on the caller's thread, without the main-thread post that showAD
     * adds.
     */
    public static void triggerShowAd(H5InterstitialADDelegate delegate) {
        delegate.showAdContent();
    }

    /**
     * Replaces the timer field and returns the new value; cancel, destroy and the load callbacks
     * then act on this timer.
     */
    public static CountDownTimer setTimeoutTimer(H5InterstitialADDelegate delegate, CountDownTimer timeoutTimer1) {
        delegate.timeoutTimer = timeoutTimer1;
        return delegate.timeoutTimer;
    }
}
