/*
 * Loads one banner through a priority waterfall. loadAD starts a 5-second timeout and fetches ad
 * parameters. handleAdInfo then, on a new thread, parses a response into AdInfo entries and builds
 * one delegate per entry. Delegates report back through onSuccess and onFailed with their
 * position. A delegate is shown only once every earlier position has failed, so lower positions
 * take precedence. When all positions fail, the next polled response is tried. When none is left,
 * or the timeout fires, the listener's onFailed is posted to the main thread.
 */
package com.qq.e.o.ads.v2.ads.banner;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class BannerAD extends BaseAD implements
        BannerADListener, IBannerAD {

    private int adType;

    private BannerADListener listener;
    private ViewGroup container;

    /**
     * The delegate picked for display; showAD and destroy act on it, and it stays null until a
     * delegate wins.
     */
    private IBannerAD currentAD;
    /**
     * 使用弱引用持有 Activity
     */
    private WeakReference<Activity> activityRef;
    /**
     * Strong reference refreshed from activityRef by each checkActivity call.
     */
    private Activity activity;
    // 超时后忽略各渠道的后续回调
    private boolean timedOut;

    /**
     * Fires once after 5000 ms; ticks are ignored. onFinish acts only when a listener exists. It
     * sets timedOut so that later delegate callbacks are dropped, destroys every delegate, and
     * reports code 9 with error 200004.
     */
    private final CountDownTimer timeoutTimer = new CountDownTimer(5000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // do nothing
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                timedOut = true;
                currentAD = null;
                activityRef.clear();
                IBannerAD[] delegates = adDelegates;
                if (delegates != null) {
                    for (int i = 0; i < delegates.length; i++) {
                        if (delegates[i] != null) {
                            delegates[i].destroy();
                            delegates[i] = null;
                        }
                    }
                }
                ILog.e(String.format(Locale.getDefault(), "BannerAD onFailed code=%s, msg=%s",
                        200004, "time out."));
                // 直接通知广告展示失败
                notifyFailed(9, 200004, "time out.");
            }
        }
    };

    /**
     * Indexed by position in the parsed AdInfo array and always the same length as states.
     */
    private IBannerAD[] adDelegates;
    // 各渠道状态：0 未返回，1 加载成功待展示，2 失败，3 已作废
    private int[] states;
    private int index;
    /**
     * Raw ad response from handleAdInfo, passed unchanged to every delegate.
     */
    private String adTag;
    private String posId;

    public BannerAD(Activity activity, String posId, ViewGroup container, int adType, BannerADListener listener) {
        this(activity, posId, container, adType, listener, 0);
    }

    /**
     * componentType is set before the null check. On a null activity or container the early return
     * leaves activityRef, listener and posId null, so a later loadAD fails without reaching any
     * listener.
     */
    public BannerAD(Activity activity, String posId, ViewGroup container, int adType, BannerADListener listener, int componentType) {
        this.componentType = componentType;

        if (activity == null || container == null) {
            ILog.e(String.format(Locale.getDefault(), "params error,activity=%s adContainer=%s", activity, container));
            return;
        }
        ILog.i("Banner "+" construction");
        this.activityRef = new WeakReference<>(activity);
        this.container = container;
        this.adType = adType;
        this.listener = listener;
        this.posId = posId;
    }

    private void cancelTimeout() {
        timeoutTimer.cancel();
    }

    /**
     * A null from poll() or an unparsable response ends the waterfall: the timeout is cancelled
     * and false is returned.
     */
    private boolean buildDelegates() {
        String adResp = poll();
        ILog.i("make next adResp ："+adResp);
        if (null == adResp) {
            cancelTimeout();
            return false;
        }

        AdInfo[] adInfos = JsonUtil.parseArray(adResp, AdInfo.class);
        if (null == adInfos) {
            cancelTimeout();
            return false;
        }

        // Both arrays are replaced, so the states of a previous round are discarded. Each delegate
        // receives this object and its position i, which comes back as the index in onSuccess and
        // onFailed.
        adDelegates = new IBannerAD[adInfos.length];
        states = new int[adInfos.length];
        try {
            for (int i = 0; i < adInfos.length; i++) {
                adDelegates[i] = ADFactory.getBannerADDelegate(adInfos[i], posId, index, i, adType, adTag, activityRef.get(), container, this, componentType);
            }
            return true;
        } catch (Exception e) {
            ILog.p(e);
            return false;
        }
    }

    @Override
    public void handleAdInfo(final Aics aics, final long reqTime, final String adResp) {
        // Parsing and delegate creation run off the main thread; results are posted back to it by
        // the callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                addAll2(aics);

                index = aics.getApt();
                adTag = adResp;

                if (!buildDelegates()) {
                    // buildDelegates 不成功时上报获取广告信息错误
                    handleAdReqError(200003, "get ad info error.");
                }
            }
        }).start();
    }

    @Override
    public void handleAdReqError(int code, String msg) {
        notifyFailed(7, code, msg);
    }

    /**
     * The timer is cancelled at once, while the listener is checked only when the posted task runs
     * on the main thread.
     */
    private void notifyFailed(final int code, final int errorCode, final String msg) {
        cancelTimeout();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailed(code, new AdError(errorCode, msg));
                }
            }
        });
    }

    /**
     * When the activity is gone, code 200012 is reported, so click, close and present events after
     * that point are not forwarded.
     */
    private boolean checkActivity() {
        activity = activityRef != null ? activityRef.get() : null;

        if (activity == null) {
            notifyFailed(7, 200012, "BannerAD's activity null.");
            return false;
        }

        return true;
    }

    @Override
    public void loadAD() {
        if (!checkActivity()) {
            return;
        }

        // Reset before the timer restarts so that a reused instance accepts delegate callbacks
        // again.
        timedOut = false;
        timeoutTimer.start();
        fetchADParams(activity.getApplicationContext(), posId, 1, -1, componentType);
    }

    @Override
    public void showAD() {
        clear();
        cancelTimeout();

        // If no delegate has been chosen yet, currentAD is null and nothing is shown.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    if (currentAD != null) {
                        currentAD.showAD();
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        clear();
        cancelTimeout();
        activity = null;
        if (activityRef != null) {
            activityRef.clear();
        }
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (null != currentAD) {
                    currentAD.destroy();
                }
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError error) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (timedOut) {
                    return;
                }
                // State 3 marks a delegate discarded because an earlier position already
                // succeeded.
                if (states[index] == 3) {
                    return;
                }
                states[index] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s", index, error.getErrorCode(), error.getErrorMsg()));
                // If any earlier position has not failed yet, that position keeps priority, so
                // this method waits for it.
                if (index > 0) {
                    for (int i = index - 1; i >= 0; i--) {
                        if (states[i] != 2) {
                            return;
                        }
                    }
                }

                // Scans later positions: the first 0 means a later delegate is still pending, and
                // the first 1 is shown. Example: states [0,1,3,3] with a failure at 0 become
                // [2,1,3,3], so delegate 1 is displayed.
                for (int i = index + 1; i < states.length; i++) {
                    if (states[i] == 0) {
                        return;
                    } else if (states[i] == 1) {
                        currentAD = adDelegates[i];
                        showAD();
                        break;
                    }
                }

                // Only when every position is in state 2 is the next response tried. If none is
                // left, the last received error is reported.
                boolean allFailed = true;
                for (int state : states) {
                    if (state != 2) {
                        allFailed = false;
                        break;
                    }
                }
                if (allFailed) {
                    if (!buildDelegates()) {
                        clear();
                        notifyFailed(index, error.getErrorCode(), error.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(final int index) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (timedOut) {
                    return;
                }
                cancelTimeout();
                // A success outranks every later position, so those positions are marked 3 and
                // destroyed even if they already loaded.
                states[index] = 1;
                for (int i = index + 1; i < adDelegates.length; i++) {
                    states[i] = 3;
                    if (adDelegates[i] != null) {
                        adDelegates[i].destroy();
                        adDelegates[i] = null;
                    }
                }
                // When an earlier position is still pending or loaded, showing waits. If that
                // position fails later, the forward scan in onFailed picks this delegate.
                if (index > 0) {
                    for (int i = index - 1; i >= 0; i--) {
                        if (states[i] != 2) {
                            return;
                        }
                    }
                }

                currentAD = adDelegates[index];
                showAD();
            }
        });
    }

    @Override
    public void onADClicked(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    BannerADListener listener2 = listener;
                    if (listener2 != null) {
                        listener2.onADClicked(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onADClosed(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    BannerADListener listener2 = listener;
                    if (listener2 != null) {
                        listener2.onADClosed(adLogInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onADPresent(final AdLogInfo adLogInfo) {
        // Cancels the timeout on the calling thread, before the event is posted to the main
        // thread.
        cancelTimeout();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (checkActivity()) {
                    BannerADListener listener2 = listener;
                    if (listener2 != null) {
                        listener2.onADPresent(adLogInfo);
                    }
                }
            }
        });
    }
}
