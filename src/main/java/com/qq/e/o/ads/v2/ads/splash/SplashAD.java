/*
 * Shows a splash ad by trying queued ad entries one at a time until one is presented or a deadline
 * passes. The constructor starts a countdown and requests ad parameters. handleAdInfo queues the
 * returned entries, and loadNextAd builds a delegate through ADFactory, passing this object as the
 * delegate's listener. The delegate reports back through the SplashADListener methods here: onNoAD
 * moves on to the next entry, and onADPresent stops the countdown. If the countdown finishes
 * first, the delegate is destroyed and the caller gets a timeout error.
 */
package com.qq.e.o.ads.v2.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SplashAD extends BaseAD implements ISplashAD, SplashADListener {
    private CountDownTimer timer;
    private WeakReference<Activity> activityRef;
    private Activity currentActivity;
    private String placementId;
    private ViewGroup adContainer;
    private ISplashAD splashDelegate;
    private String adTraceId;
    private int apt;
    private SplashADListener listener;
    /**
     * Set when a skip is forwarded, so the time-over that follows it is not also forwarded;
     * cleared after every time-over.
     */
    private boolean skipped = false;

    public SplashAD(Activity activity, String posId, ViewGroup adContainer, SplashADListener listener) {
        this(activity, posId, adContainer, 8000L, listener);
    }

    public SplashAD(Activity activity, String posId, ViewGroup adContainer, long deadline, SplashADListener listener) {
        // With a missing activity or container nothing is stored, no timer is made and no request
        // is sent.
        if (activity == null || adContainer == null) {
            ILog.e(String.format(Locale.getDefault(), "params error,activity=%s adContainer=%s", activity, adContainer));
            return;
        }
        ILog.i("SplashAD  construction");
        this.activityRef = new WeakReference<>(activity);
        this.adContainer = adContainer;
        this.listener = listener;
        this.placementId = posId;
        // Ticks every second, but only onFinish acts; the deadline is in milliseconds.
        this.timer = new CountDownTimer(deadline, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // timer 已经完成，执行兜底
                if (SplashAD.this.listener != null) {
                    // Destroys and drops the delegate and clears the activity reference, so later
                    // checkActivity calls see no activity.
                    if (splashDelegate != null) {
                        splashDelegate.destroy();
                    }
                    splashDelegate = null;
                    activityRef.clear();
                    ILog.e(String.format(Locale.getDefault(), "SplashAD onFailed code=%s, msg=%s", 200004, "time out."));
                    notifyNoAd(200004, "time out.");
                }
            }
        };
        // checkActivity also caches currentActivity, whose application context is used for the
        // request; if the activity is already gone, it reports code 200011 instead of starting.
        if (checkActivity()) {
            timer.start();
            fetchADParams(currentActivity.getApplicationContext(), placementId, 3, -1, 0);
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void handleAdInfo(Aics adInfo, long posId, String traceId) {
        // Queues the config's entries and keeps apt and the trace id, which every delegate built
        // later by loadNextAd receives.
        addAll(adInfo);
        apt = adInfo.getApt();
        adTraceId = traceId;
        // If even the first entry cannot become a delegate, the request fails with code 200003.
        if (!loadNextAd()) {
            handleAdReqError(200003, "get ad info error.");
        }
    }

    /**
     * Takes the next queued entry. Returns false and cancels the timer when poll returns null or
     * the entry does not parse. If the factory throws, it also returns false and cancels the
     * timer.
     */
    private boolean loadNextAd() {
        String nextAd = poll();
        ILog.i("make next adResp \uff1a" + nextAd);
        if (nextAd == null) {
            cancelTimer();
            return false;
        } else {
            AdInfo lowestAd = JsonUtil.parseObject(nextAd, AdInfo.class);
            if (lowestAd == null) {
                cancelTimer();
                return false;
            }
            try {
                // Only one delegate lives at a time: the one that just reported no ad is destroyed
                // before its successor is created.
                if (splashDelegate != null) {
                    splashDelegate.destroy();
                }
                splashDelegate = ADFactory.getSplashADDelegate(lowestAd, placementId, apt, adTraceId, activityRef.get(), adContainer, this, componentType);
                return true;
            } catch (Exception e) {
                ILog.p(e);
                cancelTimer();
            }
        }
        return false;
    }

    @Override
    public void handleAdReqError(int code, String msg) {
        // Reports only while the activity exists; when it is gone, checkActivity has already
        // queued a 200011 report. Dropping the listener afterwards stops a second failure from
        // being reported.
        if (checkActivity()) {
            if (listener != null) {
                listener.onNoAD(new AdError(code, msg));
                listener = null;
            }
        }
    }

    private boolean checkActivity() {
        currentActivity = activityRef.get();
        if (currentActivity == null) {
            if (listener != null) {
                notifyNoAd(200011, "SplashAD's activity null.");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The timer stops at once, but the listener check runs on the main thread, so when several
     * reports are queued only the first reaches the listener.
     */
    private void notifyNoAd(int code, String msg) {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(new AdError(code, msg));
                    listener = null;
                }
            }
        });
    }

    @Override
    public void destroy() {
        cancelTimer();
        if (splashDelegate != null) {
            splashDelegate.destroy();
        }
        currentActivity = null;
        if (activityRef != null) {
            activityRef.clear();
        }
        adContainer = null;
        listener = null;
    }

    @Override
    public void onADTimeOver(AdLogInfo adLogInfo) {
        clear();
        if (checkActivity()) {
            // A time-over that follows a forwarded skip is swallowed.
            if (listener != null && (!skipped)) {
                listener.onADTimeOver(adLogInfo);
            }
        }
        skipped = false;
    }

    @Override
    public void onADSkip(AdLogInfo adLogInfo) {
        clear();
        if (checkActivity()) {
            if (listener != null) {
                listener.onADSkip(adLogInfo);
                skipped = true;
            }
        }
    }

    @Override
    public void onADClicked(AdLogInfo adLogInfo) {
        if (checkActivity()) {
            if (listener != null) {
                listener.onADClicked(adLogInfo);
            }
        }
    }

    @Override
    public void onNoAD(AdError error) {
        ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", error.getErrorCode(), error.getErrorMsg()));
        // A no-ad result falls back to the next queued entry. Only when no entry is left, or none
        // can be built, is the listener told, and it gets the delegate's own error.
        if (!loadNextAd()) {
            clear();
            if (checkActivity()) {
                if (listener != null) {
                    listener.onNoAD(error);
                }
            }
        }
    }

    @Override
    public void onADPresent(AdLogInfo adLogInfo) {
        cancelTimer();
        //开屏有效曝光，才不会超时兜底，也不再兜底
        if (checkActivity()) {
            if (listener != null) {
                listener.onADPresent(adLogInfo);
            }
        }
    }

}
