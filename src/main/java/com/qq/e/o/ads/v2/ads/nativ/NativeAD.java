/*
 * Runs a waterfall of native ad delegates for one placement and forwards their events to a single
 * NativeADListener. loadAD starts a timeout timer and requests ad parameters. handleAdInfo then
 * turns the next queued response into one delegate per entry, each given its index and this object
 * as listener. Delegates report back through onSuccess and onFailed, which update adStates on the
 * main thread and select the lowest-index delegate that loaded once every earlier one has failed.
 * If a whole batch fails, the next queued response is tried, and failure is reported when none
 * remains or when the timer fires.
 */
package com.qq.e.o.ads.v2.ads.nativ;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class NativeAD extends BaseAD implements NativeADListener, INativeAD {
    /**
     * Set by preloadAD. While it is true, a selected delegate is marked preloaded instead of being
     * shown.
     */
    private boolean preloading = false;
    private boolean preloaded = false;
    /**
     * When true, the selected delegate is shown at once. When false, listener.onSuccess receives
     * its view instead.
     */
    private boolean autoShow;
    /**
     * The selected delegate. getAdView, render and showAD act on it.
     */
    private INativeAD adDelegate;
    private INativeAD[] adDelegates;
    // per delegate: 0 = pending, 1 = loaded, 2 = failed, 3 = discarded
    private int[] adStates;
    private int loadTimeout, adWidth, adHeight, apt;
    /**
     * Set by notifyFailed and cleared by loadAD, so a failed preload no longer counts as
     * preloading.
     */
    private boolean loadFailed = false;
    private String requestId;
    private String placementId;
    private NativeADListener listener;
    private ViewGroup container;
    private Activity currentActivity;
    private WeakReference<Activity> activityRef;
    /**
     * Fires once, 5 seconds after start; ticks do nothing. It is cancelled on success, present,
     * show, failure, or when no response is left to parse.
     */
    private final CountDownTimer timeoutTimer = new CountDownTimer(5000L, 1000L) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (listener != null) {
                adDelegate = null;
                // adStates is still null if the timer fires before any delegates were built.
                // Marking every entry 3 makes later onSuccess and onFailed callbacks return at
                // once.
                if (adStates != null) {
                    for (int i = 0; i < adStates.length; i++) {
                        adStates[i] = 3;
                    }
                }
                ILog.e("NativeAD onFailed code=200004, msg=time out.");
                notifyFailed(9, 200004, "time out.");
            }

        }

    };

    /**
     * The shorter constructors default autoShow to true and componentType to 0.
     */
    public NativeAD(Activity activity, String placementId, ViewGroup container, int adWidth, int adHeight, int timeout, NativeADListener listener) {
        this(activity, placementId, container, adWidth, adHeight, timeout, listener, true);
    }

    public NativeAD(Activity activity, String placementId, ViewGroup container, int adWidth, int adHeight, int timeout, NativeADListener listener, boolean autoShow) {
        this(activity, placementId, container, adWidth, adHeight, timeout, listener, autoShow, 0);
    }

    public NativeAD(Activity activity, String placementId, ViewGroup container, int adWidth, int adHeight, int timeout, NativeADListener listener, int componentType) {
        this(activity, placementId, container, adWidth, adHeight, timeout, listener, true, componentType);
    }

    public NativeAD(Activity activity, String placementId, ViewGroup container, int adWidth, int adHeight, int timeout, NativeADListener listener, boolean autoShow, int componentType) {
        // With a null activity only activityRef is set.
        activityRef = new WeakReference<>(activity);
        if (activity == null) {
            ILog.e("params error, activity=null");
            return;
        }
        ILog.i("NativeAD  construction");
        this.componentType = componentType;
        this.container = container;
        this.listener = listener;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.loadTimeout = timeout;
        this.autoShow = autoShow;
        this.placementId = placementId;
    }


    @Override
    public void destroy() {
        clear();
        cancelTimer();
        currentActivity = null;
        // After this, resolveActivity finds no activity, so any later callback reports error
        // 200014 instead of reaching the listener.
        activityRef.clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloaded = preloading = false;
                if (adDelegates != null) {
                    for (INativeAD delegate : adDelegates) {
                        // adDelegate is skipped here and destroyed once below, even though it is
                        // also an entry of adDelegates.
                        if (delegate != null && delegate != adDelegate) {
                            delegate.destroy();
                        }
                    }
                }
                if (adDelegate != null) {
                    adDelegate.destroy();
                }
            }
        });
    }


    @Override
    public View getAdView() {
        return adDelegate.getAdView();
    }

    @Override
    public void handleAdInfo(final Aics aics, long aDur, final String requestId) {
        // Runs on a new thread. If no usable response can be turned into delegates, failure 200003
        // is reported.
        new Thread(new Runnable() {
            @Override
            public void run() {

                NativeAD.this.addAll2(aics);
                NativeAD.this.apt = aics.getApt();
                NativeAD.this.requestId = requestId;
                boolean bv = createAdDelegates();
                if (!bv) {
                    handleAdReqError(200003, "get ad info error.");
                }
            }
        }).start();
    }

    @Override
    public void handleAdReqError(int errCode, String errMsg) {
        notifyFailed(7, errCode, errMsg);
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isPreloading() {
        return preloading && !preloaded && !loadFailed;
    }

    @Override
    public void loadAD() {
        loadFailed = false;
        // Without a live activity, resolveActivity has already reported the failure, so neither
        // the timer nor the request starts.
        if (resolveActivity()) {
            timeoutTimer.start();
            fetchADParams(currentActivity.getApplicationContext(), placementId, 4, loadTimeout, componentType);
        }
    }

    @Override
    public void onADClicked(final AdLogInfo logInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (resolveActivity() && listener != null) {
                    listener.onADClicked(logInfo);
                }
            }
        });
    }

    @Override
    public void onADClosed(final AdLogInfo logInfo) {
        clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloaded = preloading = false;
                // Every delegate still held is destroyed, as in destroy().
                for (INativeAD adDelegate : adDelegates) {
                    if (adDelegate != null) {
                        adDelegate.destroy();
                    }
                }
                if (listener != null) {
                    listener.onADClosed(logInfo);
                }
            }
        });
    }

    @Override
    public void onADPresent(final AdLogInfo logInfo) {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (resolveActivity() && listener != null) {
                    listener.onADPresent(logInfo);
                }
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError adError) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // A discarded delegate (timed out, or after a lower-index success) is ignored.
                if (adStates[index] == 3) {
                    return;
                }
                adStates[index] = 2;
                String message = String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s",
                        index, adError.getErrorCode(), adError.getErrorMsg());
                ILog.e(message);

                // A failure decides nothing while any earlier delegate is still pending or loaded,
                // because earlier entries take priority.
                for (int i = index - 1; i >= 0; i--) {
                    if (adStates[i] != 2) {
                        return;
                    }
                }

                // All earlier entries failed, so the first later entry decides. If it is pending,
                // we wait; if it has loaded, it is selected. Example: states [0,1,3] after index 1
                // loaded, then index 0 fails, giving [2,1,3]; i=1 is loaded, so delegate 1 is
                // selected.
                for (int i = index + 1; i < adStates.length; i++) {
                    if (adStates[i] == 0) {
                        return;
                    }

                    if (adStates[i] == 1) {
                        adDelegate = adDelegates[i];
                        onPreload();
                        // This matches the selection steps in onSuccess: show now unless
                        // preloading, and hand the view to the listener only when autoShow is off.
                        if (!preloading) {
                            if (autoShow) {
                                showAD(currentActivity, container);
                            }
                        } else {
                            preloaded = true;
                        }
                        if (listener != null && !autoShow) {
                            listener.onSuccess(i, adDelegate.getAdView());
                        }
                        break;
                    }

                }
                // Any entry that is not failed means a delegate is still pending or was selected,
                // so the batch is not exhausted.
                for (int state : adStates) {
                    if (state != 2) {
                        return;
                    }
                }
                // Every delegate in this batch failed, so the next queued response is tried. Only
                // when none remains is the last delegate's error passed on.
                boolean bv = createAdDelegates();
                if (!bv) {
                    clear();
                    notifyFailed(index, adError.getErrorCode(), adError.getErrorMsg());
                }

            }
        });
    }

    @Override
    public void onPreload() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (resolveActivity() && listener != null) {
                    listener.onPreload();
                }
            }
        });
    }

    @Override
    public void onSuccess(final int index, final View view) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (adStates[index] == 3) {
                    return;
                }
                // Any success stops the timeout, even if a higher-priority delegate is still
                // pending.
                cancelTimer();
                adStates[index] = 1;
                // Lower priority entries can never be chosen now, so they are marked discarded and
                // destroyed. Their late callbacks are then ignored.
                for (int i = index + 1; i < adDelegates.length; i++) {
                    adStates[i] = 3;
                    if (adDelegates[i] != null) {
                        adDelegates[i].destroy();
                        adDelegates[i] = null;
                    }
                }
                // If an earlier entry is still pending or loaded, this delegate waits. onFailed
                // selects it later if every earlier entry fails.
                for (int i = index - 1; i >= 0; i--) {
                    if (adStates[i] != 2) {
                        return;
                    }
                }
                adDelegate = adDelegates[index];
                onPreload();
                // While preloading, the ad is only marked preloaded; showAD shows it later.
                if (!preloading) {
                    if (autoShow) {
                        showAD(currentActivity, container);
                    }
                } else {
                    preloaded = true;
                }
                if (listener != null && !autoShow) {
                    listener.onSuccess(index, adDelegate.getAdView());
                }
            }
        });
    }

    @Override
    public void preloadAD() {
        // The flag is set before loadAD so that the selection logic stores the result instead of
        // showing it.
        preloading = true;
        loadAD();
    }

    @Override
    public void render() {
        if (adDelegate != null) {
            adDelegate.render();
        }
    }

    @Override
    public void showAD(final Activity activity, final ViewGroup container) {
        // Cancelling here stops a pending timeout from discarding delegates after the ad was
        // shown. The preload flags reset only if a delegate exists and the activity is alive.
        clear();
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (resolveActivity() && adDelegate != null) {
                    preloading = false;
                    preloaded = false;
                    adDelegate.showAD(activity, container);
                }
            }
        });
    }

    private void cancelTimer() {
        timeoutTimer.cancel();
    }

    private boolean createAdDelegates() {

        // Takes the next queued response; null means none remain.
        String adResp = poll();
        ILog.i("make next adResp ：" + adResp);
        if (adResp == null) {
            cancelTimer();
            return false;
        }
        // The response must be a JSON array of AdInfo. If it cannot be parsed, this counts the
        // same as having no response.
        AdInfo[] adInfos = (AdInfo[]) JsonUtil.parseArray(adResp, AdInfo.class);
        if (adInfos == null) {
            cancelTimer();
            return false;
        }
        // Fresh arrays sized to this batch; every state starts at 0, pending.
        adDelegates = new INativeAD[adInfos.length];
        adStates = new int[adInfos.length];
        try {
            for (int i = 0; i < adInfos.length; i++) {
                // Each delegate learns its index i, which it passes back to onSuccess and onFailed
                // to address adStates and adDelegates.
                adDelegates[i] = ADFactory.getNativeADDelegate(adInfos[i],
                        placementId, apt, i, adWidth, adHeight, loadTimeout, requestId,
                        activityRef.get(), container, this,
                        autoShow, componentType);
            }
            return true;
        } catch (Exception e) {
            ILog.p(e);
        }
        return false;
    }

    private boolean resolveActivity() {
        // Refreshed on every call, so currentActivity tracks the weak reference. Callers skip
        // their work when this returns false.
        currentActivity = activityRef.get();
        if (currentActivity == null) {
            notifyFailed(7, 200014, "NativeAD's activity null.");
            return false;
        }
        return true;
    }

    private void notifyFailed(final int index, final int errCode, final String errMsg) {
        cancelTimer();
        // The listener is always told on the main thread. loadFailed is set there too, before the
        // callback runs.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                loadFailed = true;
                if (listener != null) {
                    listener.onFailed(index, new AdError(errCode, errMsg));
                }
            }
        });
    }

}
