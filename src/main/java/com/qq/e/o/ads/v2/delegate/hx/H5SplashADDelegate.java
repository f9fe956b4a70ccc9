/*
 * Shows a splash ad rendered by an H5 web view and forwards its events to a SplashADListener and
 * to the reporting calls. The constructor checks the ad info, and requestAd reports the request,
 * starts H5Manager with this delegate as listener and arms a 3-second timeout. When onInit
 * delivers the web view, the delegate builds the layout and asks the page to load the ad, then to
 * show it; each answer comes back through the H5ADListener methods implemented here. After the ad
 * is presented, a 5.5-second countdown drives a progress ring that also works as a skip button. It
 * ends in a time-over event unless the user skips. The adFinished flag and the timeout together
 * allow at most one onNoAD per load.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad.bridge.TextMath;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.h5.H5ADListener;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.h5.Params;
import com.qq.e.o.h5.Resp;
import com.qq.e.o.simpl.impl.CircleProgressBar;
import com.qq.e.o.simpl.impl.utils.TInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

/**
 * Description: H5
 */
public class H5SplashADDelegate extends BaseSplashADDelegate implements H5ADListener {


    /**
     * Ad type read from the ad info; handleAdInfo accepts only the value 1, and it is passed to
     * every reporting call.
     */
    private final int adType;


    /**
     * Receiver of the H5 callbacks; loadAd sets it to this delegate, so timer and web view
     * callbacks end up in the listener methods below, and destroy clears it.
     */
    private H5ADListener h5Listener;
    private BridgeWebView webView;
    private CircleProgressBar progressBar;
    /**
     * Holds the request id handed from the constructor through requestAd; each reporting call
     * reuses it.
     */
    private String reqInfo;
    private String appId;
    private String adPosId;
    private RelativeLayout.LayoutParams progressParams;
    /**
     * Tapping the ring reports a skip with action 10 and cancels the countdown, so its onFinish
     * never runs and no time-over event follows a skip.
     */
    private final View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mADListener != null) {
                adLogInfo.setAction(10);
                mADListener.onADSkip(adLogInfo);
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        }
    };

    /**
     * Display countdown of 5500 ms ticking every 10 ms, started only in onADPresent; ticks feed
     * the ring, and its end reaches onADClosed through onTick(0).
     */
    private final CountDownTimer progressTimer = new CountDownTimer(5500, 10) {
        @Override
        public void onTick(long millis) {
            if (h5Listener != null) {
                h5Listener.onTick(millis);
            }

            // Maps remaining time to ring progress: 5000 ms left gives 100, 2500 gives 50, and the
            // first ticks near 5500 give about 110.
            progressBar.setProgress(millis / 50f);
        }

        @Override
        public void onFinish() {
            if (h5Listener != null) {
                // Passing 0 is the value onTick treats as the end of the display time.
                h5Listener.onTick(0);
            }

        }
    };


    private boolean adFinished = false; // 已经拿到广告或错误

    /**
     * 借个3秒定时器
     */
    private final CountDownTimer timeoutTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Runs when neither onADLoaded nor onError cancelled the timer within 3000 ms, for
            // example when the page gave an empty or unparseable reply to loadAd, which triggers
            // no callback; h5Listener may still be null if onInit never ran, so it falls back to
            // this delegate before reporting error 5.
            if (h5Listener == null) {
                h5Listener = H5SplashADDelegate.this;
            }
            h5Listener.onError(5);
            // Marks the load as over even when onError returned early, so a late onADLoaded is
            // dropped; the countdown is stopped as well.
            adFinished = true;
            progressTimer.cancel();
        }
    };


    public H5SplashADDelegate(AdInfo adInfo, String mAppPosId, int adSource, String requestId, Activity activity, ViewGroup adContainer, SplashADListener splashADListener, int loadType) {
        super(adInfo, mAppPosId, activity, adContainer, splashADListener, loadType);
        this.adType = adInfo.getSdt();
        // adLogInfo is built before handleAdInfo so the listener callbacks that set actions on it
        // always find it in place.
        this.adLogInfo = new AdLogInfo(adType, adSource, mAppPosId, requestId, 0);
        handleAdInfo(adInfo, adSource, requestId);
    }


    /**
     * show splash ad
     */

    private void showAD() {
        // The page answers showAd with a Resp: success leads to onADPresent, failure to error 6,
        // and an empty or unparseable reply leaves the ad hidden.
        if (isAdDestroy || mActivity == null || webView == null) {
            return;
        }
        webView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Splash show data: " + data);
                if (!TextUtils.isEmpty(data)) {
                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            if (h5Listener != null) {
                                h5Listener.onADPresent();
                            }

                        } else {
                            if (h5Listener != null) {
                                h5Listener.onError(6);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();

        if (webView != null) {
            // Releases the shared web view through H5Manager, then empties the container and makes
            // it visible again, since onInit left it hidden.
            H5Manager.get().destroyWebView();
        }

        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
        }


        if (mADListener != null) {
            mADListener = null;
        }

        if (h5Listener != null) {
            h5Listener = null;
        }

    }


    /**
     * handle adInfo
     *
     * @param adInfo
     * @param adSource
     * @param requestId
     */
    private void handleAdInfo(AdInfo adInfo, int adSource, String requestId) {
        // Only type 1 from source 3 goes on to requestAd; any other combination goes to
        // handleAdReqError.
        if (adType != 1) {
            handleAdReqError();
            return;
        }


        switch (adSource) {
            case 3:
                CommonHelpers.logAdInfo(adInfo, "handleAdInfo HX splash AdInfo : ");
                requestAd(adInfo, requestId);
                break;
            default:
                handleAdReqError();
                break;
        }
    }

    /**
     * get splash ad
     *
     * @param adInfo
     * @param reqInfo
     */
    private void requestAd(AdInfo adInfo, String reqInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        this.reqInfo = reqInfo;

        this.appId = adInfo.getAi();
        this.adPosId = adInfo.getAdpi();

        // A missing app id or ad position id fails before anything is reported or initialized.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
            handleAdReqError();
            return;
        }

        // The request is reported first; H5 initialization then continues asynchronously and
        // answers in onInit.
        adReq(mActivity.getApplicationContext(), mAppPosId, adType, 3, reqInfo);

        // init the H5 sdk
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);

        // Resetting adFinished before arming the timeout lets this load report exactly one error.
        adFinished = false;
        timeoutTimer.start();
    }


    private void initProgressBar(Activity activity) {
        // The ring is 50 dp square, pinned to the top-right corner with 16 dp margins, and stays
        // hidden until onADPresent.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, DisplayUtil.getDisplayMetrics(activity));
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, DisplayUtil.getDisplayMetrics(activity));

        progressParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        progressParams.setMargins(margin, margin, margin, margin);
        progressBar = new CircleProgressBar(mActivity);
        progressBar.setSolid(false);
        progressBar.setProgress(0f);
        progressBar.setRingWidth(5f);
        progressBar.setTextColor(Color.WHITE);
        progressBar.setTextShown(true);
        progressBar.setTextSize(30f);

        progressBar.setVisibility(View.GONE);
        progressBar.setOnClickListener(skipClickListener);
    }


    private void loadAd(final String appId, final int width, final int height,
                        final TInfo tInfo, final H5ADListener h5Listener) {
        // Stored before the async work so the load reply reaches the listener; Params is
        // serialized off the main thread, and the web view call is posted back to the main thread,
        // where success leads to onADLoaded, failure to error 5 and an empty reply to nothing.
        this.h5Listener = h5Listener;
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                final String data = JsonUtil.toJSON(new Params(appId, width, height, tInfo));
                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        webView.callHandler("loadAd", data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Splash load data: " + data);
                                if (!TextUtils.isEmpty(data)) {
                                    Resp resp = JsonUtil.parseObject(data, Resp.class);
                                    if (resp != null) {
                                        if (resp.isSuccess()) {
                                            if (H5SplashADDelegate.this.h5Listener != null) {
                                                H5SplashADDelegate.this.h5Listener.onADLoaded();
                                            }

                                        } else {
                                            if (H5SplashADDelegate.this.h5Listener != null) {
                                                H5SplashADDelegate.this.h5Listener.onError(5);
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


    /************************* H5 LISTENER START *******************************/

    @Override
    public void onInit(boolean result, int error) {
        ILog.e("h5 splash state: " + result + " code: " + error);
        if (!result) {
            onError(error);
            return;
        }

        // The web view may still sit in an earlier parent, so it is detached before being placed
        // full size in a new RelativeLayout with the ring above it.
        webView = null;
        webView = H5Manager.get().getWebView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        if (webView != null && webView.getParent() != null) {
            ((ViewGroup) (webView.getParent())).removeView(webView);
        }
        RelativeLayout relativeLayout = new RelativeLayout(mActivity);
        if (webView != null) {
            relativeLayout.addView(webView, layoutParams);
        }

        initProgressBar(mActivity);
        if (progressBar != null && progressBar.getParent() != null) {
            ((ViewGroup) (progressBar.getParent())).removeView(progressBar);
        }

        relativeLayout.addView(progressBar, progressParams);

        progressBar.setVisibility(View.GONE);
        // The container is filled but kept hidden until the ad is presented.
        mAdContainer.removeAllViews();
        mAdContainer.addView(relativeLayout);
        mAdContainer.setVisibility(View.GONE);
        // TInfo supplies the screen size used as the ad size; appId is stored in TInfo, while
        // adPosId goes in as the first argument of loadAd.
        final TInfo info = TInfoUtil.getTInfo((mActivity.getApplicationContext()));
        final int screenWidth = info.getSw();
        final int screenHeight = info.getSh();

        info.setAppid(appId);
        loadAd(adPosId, screenWidth, screenHeight, info, this);
    }

    @Override
    public void onADLoaded() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // A load that arrives after a timeout or error is dropped; adFinished is not set here, so
        // an error 6 from showAD can still reach onError.
        if (adFinished) {
            return;
        }
        timeoutTimer.cancel();

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                showAD();
            }
        });
    }

    @Override
    public void onADPresent() {
        if (isAdDestroy || mActivity == null) {
            return;
        }


        if (mADListener != null) {
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }

        // The countdown starts together with showing the container and ring, and the show is
        // reported.
        progressTimer.start();
        mAdContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        adShow(mActivity.getApplicationContext(), mAppPosId, adType, 3, reqInfo);

    }

    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            adLogInfo.setAction(3);
            mADListener.onADClicked(adLogInfo);
        }
        // Every click that passes the guard is reported, with no check against repeated clicks.
        adClick(mActivity.getApplicationContext(), mAppPosId, adType, 3, reqInfo);
    }

    @Override
    public void onADClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            // End of the display time is reported as time over with action 9.
            adLogInfo.setAction(9);
            mADListener.onADTimeOver(adLogInfo);

        }
    }

    @Override
    public void onTick(long l) {
        if (isAdDestroy || mActivity == null || mADListener == null) {
            return;
        }

        // Only the final value 0 matters here; the ring is updated by the timer itself.
        if (l == 0) {
            onADClosed();
        }

    }

    @Override
    public void onError(int error) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only the first error or timeout after requestAd is reported, and setting adFinished also
        // makes later load results be dropped.
        if (adFinished) {
            return;
        }

        timeoutTimer.cancel();
        adFinished = true;

        // The error code is reported as a string via TextMath, and the listener receives onNoAD
        // with an empty message.
        adError(mActivity.getApplicationContext(), mAppPosId, adType, 3, reqInfo, TextMath.concatIntString(error, ""));

        if (mADListener != null) {
            mADListener.onNoAD(new AdError(error, ""));
        }

    }

    /************************* H5 LISTENER END *******************************/

}
