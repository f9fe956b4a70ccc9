/*
 * Shows a GDT splash ad inside the caller's container, with an overlay of its own carrying a skip
 * label. The constructor accepts only sdt 0 and ad type 3. loadSplashAd then stores the order id,
 * builds the views, initialises GDTManager and has a SplashAD fetch and show into a full-size
 * frame. onADTick keeps countdownSeconds current, and onADDismissed reads it to report either a
 * skip or a time-over. The SDK callbacks stop if the delegate is destroyed or has no activity, and
 * otherwise notify mADListener and send reports tagged with the stored order id.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorradex.ua.CommonHelpers;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;

import java.util.Locale;

public class GDTSplashADDelegate extends BaseSplashADDelegate
        implements SplashADListener {
    private TextView skipTextView;
    private FrameLayout splashContainer;
    private SplashAD splashAD;
    /**
     * Rounded seconds left as of the last tick; it stays 0 until the first tick arrives.
     */
    private int countdownSeconds;
    /**
     * Set in loadSplashAd and read by every later report, so callbacks that come before it is set
     * report a null order id.
     */
    private String orderId;
    private final int sdt;
    /**
     * A skip click only notifies the listener with action 10; it neither dismisses the ad nor
     * sends a report.
     */
    private final View.OnClickListener skipClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (mADListener != null) {
                adLogInfo.setAction(10);
                mADListener.onADSkip(adLogInfo);
            }
        }
    };

    public GDTSplashADDelegate(AdInfo adInfo, String appPosId, int adType, String orderId, Activity activity, ViewGroup adContainer, com.qq.e.o.ads.v2.ads.splash.SplashADListener listener, int requestTimeoutMillis) {
        super(adInfo, appPosId, activity, adContainer, listener, requestTimeoutMillis);
        sdt = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdt, adType, appPosId, orderId, 0L);
        checkAndHandleAdInfo(adInfo, adType, orderId);
    }

    /**
     * Any sdt other than 0 or any ad type other than 3 ends in handleAdReqError without building
     * any views.
     */
    private void checkAndHandleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // check sdt
        if (this.sdt != 0) {
            handleAdReqError();
            return;
        }
        // check adt
        if (adType != 3) {
            handleAdReqError();
            return;
        }
        CommonHelpers.logAdInfo(adInfo, "handleAdInfo GDT splash AdInfo : ");
        loadSplashAd(adInfo, orderId);
    }


    @Override
    public void destroy() {
        super.destroy();
        // Removes the splash frame and the skip overlay along with anything else in the container.
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onADClicked() {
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
    public void onADDismissed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        com.qq.e.o.ads.v2.ads.splash.SplashADListener listener = mADListener;
        if (listener != null) {
            // A dismissal with time still on the clock counts as a skip. With no time left, or
            // before any tick, it counts as time-over.
            if (countdownSeconds > 0) {
                adLogInfo.setAction(10);
                listener.onADSkip(adLogInfo);
            } else {
                adLogInfo.setAction(9);
                listener.onADTimeOver(adLogInfo);
            }
        }
    }

    @Override
    public void onADExposure() {
        //do nothing
    }

    @Override
    public void onADLoaded(long l) {
        // Attaches the download-confirm listener only when the config asks for it. This runs
        // without the destroy check used by the other callbacks.
        if (HXADConfig.isDownloadConfirm()) {
            splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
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
        adShow(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Rounds to the nearest second, so 4600 ms gives 5 and 400 ms gives 0, which then reads as
        // time-over on dismissal.
        countdownSeconds = Math.round(millisUntilFinished / 1000f);
        // The label reads "click to skip" followed by the seconds, formatted for the default
        // locale.
        skipTextView.setText(String.format(Locale.getDefault(), "点击跳过 %d", countdownSeconds));
    }

    @Override
    public void onNoAD(AdError adError) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onNoAD(new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
        adError(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId, adError.getErrorCode() + "");
    }

    private void loadSplashAd(AdInfo adInfo, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.orderId = orderId;
        String aid = adInfo.getAi();
        String pid = adInfo.getAdpi();
        // If either id is empty the request fails before any report or view work.
        if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(pid)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sdt, 3, orderId);
        // The views must exist before the SplashAD is created, because showAd renders into
        // splashContainer.
        initSkipView(mActivity);
        GDTManager.init(mActivity, aid);
        splashAD = new SplashAD(mActivity, pid, this, 3000);
        splashAD.showAd(splashContainer);
    }

    private void initSkipView(Activity activity) {
        // skip container
        RelativeLayout skipContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        skipContainer.setLayoutParams(params);

        // skip view
        skipTextView = new TextView(activity);
        skipTextView.setText("点击跳过");
        skipTextView.setTextColor(Color.parseColor("#ffffffff"));
        skipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        skipTextView.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#80000000"));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        skipTextView.setBackground(gradientDrawable);
        // Sizes are in dp and converted to pixels; at density 2.0 the label is 192 px wide with 32
        // px margins.
        float skipViewWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, DisplayUtil.getDisplayMetrics(activity));
        int skipViewMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, DisplayUtil.getDisplayMetrics(activity));

        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams((int) skipViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skipParams.setMargins(skipViewMargin, skipViewMargin, skipViewMargin, skipViewMargin);
        skipContainer.addView(skipTextView, skipParams);

        //splash
        splashContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The container is cleared, then the splash frame is added before the skip overlay so that
        // the overlay is drawn on top.
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(splashContainer, layoutParams);
            mAdContainer.addView(skipContainer);
        }

        // The label starts hidden. Clicks are taken on the whole overlay container rather than on
        // the label alone.
        skipTextView.setVisibility(View.GONE);
        skipContainer.setOnClickListener(skipClickListener);
    }
}
