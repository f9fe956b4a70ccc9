/*
 * Loads a full-screen video ad by running several sources at once. Each queued entry parses to an
 * array of AdInfo, and loadNextAd makes one delegate per element. The parallel states array marks
 * each slot 0 (no result), 1 (loaded), 2 (failed) or 3 (abandoned). The winner is the lowest slot
 * that loads once every slot below it has failed. It becomes delegate and is shown at once, or
 * held for showAD when preloadAD started the load. When every slot fails, the next entry is tried;
 * when none is left, or the five-second timer ends first, the listener gets onFailed.
 */
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;
import android.os.CountDownTimer;

import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;

public class FullscreenVideoAD extends BaseAD implements IFullscreenVideoAD, FullscreenVideoADListener {
    /**
     * Started only by loadAD; stopped when a slot wins, a video is cached or shown, a failure is
     * reported, or the ad closes or is destroyed.
     */
    private final CountDownTimer timer = new CountDownTimer(5000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (listener != null) {
                delegate = null;
                // Marking every slot abandoned stops the factory loop in loadNextAd and makes
                // onSuccess and onFailed ignore late results; the lock is shared with that loop,
                // which runs on a worker thread.
                synchronized (FullscreenVideoAD.this) {
                    if (states != null) {
                        Arrays.fill(states, 3);
                    }
                }
                activityRef.clear();
                ILog.e(String.format(Locale.getDefault(), "FullscreenVideoAD onFailed code=%s, msg=%s", 200004, "time out."));
                notifyFailed(9, 200004, "time out.");
            }
        }
    };
    private Activity currentActivity;
    private IFullscreenVideoAD delegate;
    /**
     * delegates and states are index-aligned and replaced together each time loadNextAd takes a
     * new entry.
     */
    private IFullscreenVideoAD[] delegates;
    private int[] states;
    private FullscreenVideoADListener listener;
    /**
     * Starts empty, so the clear() calls in the timer and destroy work even after the constructor
     * returned early on a null activity.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private String posId;
    /**
     * preloadRequested is set by preloadAD and decides whether the winner is shown or only marked
     * preloaded; show, close and destroy reset both flags, and a failure resets preloadRequested.
     */
    private boolean preloadRequested = false;
    private boolean preloaded = false;
    private int currentIndex;
    private String traceId;

    public FullscreenVideoAD(Activity activity, String posId, FullscreenVideoADListener listener) {
        this(activity, posId, listener, 0);
    }

    public FullscreenVideoAD(Activity activity, String posId, FullscreenVideoADListener listener, int componentType) {
        this.componentType = componentType;
        if (activity == null) {
            ILog.e("params error,activity=null");
            return;
        }
        ILog.i("FullscreenVideoAD  construction");
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void handleAdInfo(Aics adInfo, long posId, String traceId) {
        // Entry handling and delegate creation run on a new thread, while delegate results are
        // reposted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                addAll2(adInfo);
                // The config's apt value is handed to every delegate the factory builds for this
                // load.
                currentIndex = adInfo.getApt();
                FullscreenVideoAD.this.traceId = traceId;
                if (!loadNextAd()) {
                    handleAdReqError(200003, "get ad info error.");
                }
            }
        }).start();
    }

    private boolean loadNextAd() {
        String nextAd = poll();
        ILog.i("make next adResp ：" + nextAd);
        if (nextAd == null) {
            cancelTimer();
            return false;
        } else {
            // One entry holds a JSON array, and each element becomes its own slot.
            AdInfo[] lowestAds = JsonUtil.parseArray(nextAd, AdInfo.class);
            if (lowestAds == null) {
                cancelTimer();
                return false;
            }
            delegates = new IFullscreenVideoAD[lowestAds.length];
            states = new int[lowestAds.length];
            try {
                for (int i = 0; i < lowestAds.length; i++) {
                    // Each creation runs under the lock and is checked against state 3, so a
                    // timeout or destroy arriving mid-loop stops further delegates from being
                    // built.
                    synchronized (this) {
                        if (states[i] == 3) break;
                        delegates[i] = ADFactory.getFullscreenVideoADDelegate(lowestAds[i], posId, currentIndex, i, traceId, activityRef.get(), this, componentType);
                    }
                }
                // Returns true once the loop ends, even if it stopped early; results then arrive
                // through onSuccess and onFailed.
                return true;
            } catch (Exception e) {
                ILog.p(e);
            }
        }
        return false;
    }

    @Override
    public void handleAdReqError(int code, String msg) {
        notifyFailed(7, code, msg);
    }

    @Override
    public void destroy() {
        // The timer stops now, but delegates are destroyed on the main thread, where their
        // callbacks also run; the winner is destroyed first and skipped in the loop so it is not
        // destroyed twice.
        clear();
        cancelTimer();
        currentActivity = null;
        activityRef.clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloadRequested = false;
                preloaded = false;
                if (delegate != null) {
                    delegate.destroy();
                }
                synchronized (FullscreenVideoAD.this) {
                    if (states != null) {
                        Arrays.fill(states, 3);
                    }
                    if (delegates != null) {
                        for (IFullscreenVideoAD t : delegates) {
                            if (t != null && t != delegate) {
                                t.destroy();
                            }
                        }
                    }
                }
            }
        });
    }

    private void cancelTimer() {
        timer.cancel();
    }

    /**
     * 请求加载广告
     */
    @Override
    public void loadAD() {
        // A missing activity is reported through notifyFailed with code 200008 instead of loading.
        if (checkActivity()) {
            timer.start();
            fetchADParams(currentActivity.getApplicationContext(), posId, 7, -1, componentType);
        }
    }

    /**
     * 预加载广告，加载成功后不自动展示，需调用{@link #showAD(Activity)}进行广告展示
     */
    @Override
    public void preloadAD() {
        preloadRequested = true;
        loadAD();
    }

    /**
     * 广告是否已预加载完成
     */
    public boolean isPreloaded() {
        return preloaded;
    }

    /**
     * 是否正在预加载
     */
    public boolean isPreloading() {
        return preloadRequested && !preloaded;
    }

    /**
     * 展示已加载的广告
     *
     * @param activity Activity
     */
    @Override
    public void showAD(final Activity activity) {
        // Does nothing while no winner is chosen or the activity is null; showing resets both
        // preload flags.
        RunUtil.get().mainThread().execute(new Runnable() {

            @Override
            public void run() {
                if (delegate != null && activity != null) {
                    preloadRequested = false;
                    preloaded = false;
                    delegate.showAD(activity);
                }
            }
        });
    }

    @Override
    public boolean hasShown() {
        if (delegate != null) {
            return delegate.hasShown();
        }
        return false;
    }

    /**
     * 获取当前广告的过期时间戳
     *
     * @return 过期时间戳，无广告时返回0
     */
    @Override
    public long getExpireTimestamp() {
        if (delegate != null) {
            return delegate.getExpireTimestamp();
        }
        return 0;
    }

    private boolean checkActivity() {
        // Also caches currentActivity, which onSuccess and onFailed later pass to showAD. Each
        // forwarding callback calls this first, so a callback that arrives after the activity is
        // gone becomes a 200008 failure.
        currentActivity = activityRef.get();
        if (currentActivity == null) {
            notifyFailed(7, 200008, "FullscreenVideoAD's activity null.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * index goes to the listener unchanged and is chosen by the caller; the listener is kept, so
     * every call produces its own report.
     */
    private void notifyFailed(final int index, final int code, final String msg) {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloadRequested = false;
                if (listener != null) {
                    listener.onFailed(index, new AdError(code, msg));
                }
            }
        });
    }

    @Override
    public void onADLoad() {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onADLoad();
                    }
                }
            }
        });
    }

    @Override
    public void onADShow() {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onADShow();
                    }
                }
            }
        });
    }

    @Override
    public void onADPresent(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onADPresent(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onADClicked(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onADClicked(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onADClosed(final AdLogInfo adLogInfo) {
        clear();
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloadRequested = false;
                preloaded = false;
                // On close, every slot's delegate is destroyed, the shown one included, before the
                // close is forwarded.
                for (final IFullscreenVideoAD t : delegates) {
                    if (t != null) {
                        t.destroy();
                    }
                }
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onADClosed(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError error) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Results for abandoned slots are ignored.
                if (states[index] == 3) return;
                states[index] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s", index, error.getErrorCode(), error.getErrorMsg()));
                // hasNoAdInfo ends true when some lower slot is still pending or loaded; that slot
                // outranks everything above it, so the upward scan is skipped.
                boolean hasNoAdInfo = false;
                if (index > 0) {// 当前index不为0，则向上判断
                    for (int i = index - 1; i >= 0; i--) {
                        if (states[i] == 2) continue;// 如果存在失败的广告，则跳过
                        hasNoAdInfo = true;
                        break;
                    }
                }
                // Example with three slots: slot 2 loads first and waits in onSuccess. Slot 0
                // fails and stops here at pending slot 1. Slot 1 then fails, finds slot 0 failed,
                // scans upward and picks slot 2.
                if (!hasNoAdInfo) {
                    // With every lower slot failed, the first slot above that is neither failed
                    // nor abandoned decides: a pending slot means wait, and a loaded slot becomes
                    // the winner.
                    for (int i = index + 1; i < states.length; i++) {
                        if (states[i] == 0) { // 当前广告还没有请求结果
                            return;
                        } else if (states[i] == 1) { // 当前广告已经请求成功
                            cancelTimer();
                            delegate = delegates[i];
                            onPreload();
                            if (!preloadRequested) {
                                showAD(currentActivity);
                            } else {
                                preloaded = true;
                            }
                            break;
                        }
                    }
                }
                // Only when every slot has failed is the next entry tried; if none loads, the
                // listener gets the failing slot's error.
                for (int state : states) {
                    if (state != 2) return;
                }
                if (!loadNextAd()) {
                    clear();
                    notifyFailed(index, error.getErrorCode(), error.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void onSuccess(final int index) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (states[index] == 3) return;
                states[index] = 1;
                synchronized (FullscreenVideoAD.this) {
                    // A loaded slot outranks every slot above it, so those slots are abandoned and
                    // destroyed under the lock.
                    for (int i = index + 1; i < delegates.length; i++) {
                        states[i] = 3;
                        if (delegates[i] != null) {
                            delegates[i].destroy();
                            delegates[i] = null;
                        }
                    }
                }
                boolean shouldReturn = false;
                // If any lower slot has not failed yet, the decision waits; that slot's own
                // onFailed later finds this one while scanning upward.
                if (index > 0) {
                    for (int i = index - 1; i >= 0; i--) {
                        if (states[i] != 2) {
                            shouldReturn = true;
                            break;
                        }
                    }
                }
                if (shouldReturn) {
                    return;
                }
                cancelTimer();
                delegate = delegates[index];
                // onPreload is reported before the winner is shown or held.
                onPreload();
                if (!preloadRequested) {
                    showAD(currentActivity);
                } else {
                    preloaded = true;
                }
            }
        });
    }

    @Override
    public void onVideoCached(final AdLogInfo adLogInfo) {
        cancelTimer();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onVideoCached(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onVideoComplete(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onVideoComplete(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onSkippedVideo(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onSkippedVideo(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onPreload() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (listener != null) {
                        listener.onPreload();
                    }
                }
            }
        });
    }
}
