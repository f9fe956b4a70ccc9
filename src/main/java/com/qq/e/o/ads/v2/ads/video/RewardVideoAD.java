/*
 * Coordinates a waterfall of reward video ad sources for one placement: loadAD fetches ad
 * parameters, handleAdInfo turns each polled JSON batch into an array of delegates with a parallel
 * state array, and the delegates' success, failure and timeout callbacks decide which one becomes
 * activeAD. The lowest-indexed source that loads wins once every source before it has failed, and
 * later sources are cancelled as soon as an earlier one succeeds. When a whole batch fails or
 * times out, the next batch is tried, and the listener hears of it only when none remain. State
 * changes and listener calls are posted to the main thread, and every forwarded event except
 * failure first checks that the activity is still alive.
 */
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.data.model.RewardInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

public class RewardVideoAD extends BaseAD implements IRewardVideoAD, RewardVideoADListener {
    private Activity activity;
    private IRewardVideoAD[] adDelegates;
    private RewardVideoADListener adListener;
    private WeakReference<Activity> activityRef;
    // 当前使用的激励视频广告
    private IRewardVideoAD activeAD;
    /**
     * Parallel to adDelegates: 0 while a request is pending, 1 after onSuccess, 2 after onFailed,
     * and 3 when cancelled because an earlier index succeeded; a new batch starts all zero.
     */
    private int[] adStates;
    private boolean preloading = false;
    private boolean preloaded = false;
    /**
     * Set by failAd and by a final timeout, which makes isPreloading report false; loadAD resets
     * it.
     */
    private boolean timedOut = false;
    /**
     * Limits the listener's onADTimeout to one call once no batch is left; createAdDelegates
     * clears it whenever a batch is built.
     */
    private boolean exhausted = false;
    // 广告请求时候的位置, 在所有广告中的位置;
    private int adPosition;
    // 广告请求返回的requestId
    private String requestId;
    // 广告请求的时间
    private long requestTime;
    private String posId;
    // 超时的时间
    private long timeoutMillis = 5 * 1000 + 1000;


    public RewardVideoAD(Activity activity,String posId, RewardVideoADListener rewardVideoADListener) {
        this(activity,posId, rewardVideoADListener, 0);
    }

    /**
     * If activity is null, only componentType is stored and posId, the listener and activityRef
     * stay unset. The activity is held weakly so this object does not keep it alive.
     */
    public RewardVideoAD(Activity activity,String posId, RewardVideoADListener rewardVideoADListener, int componentType) {
        this.componentType = componentType;
        if (activity == null) {
            ILog.e("params error, activity=null");
            return;
        }
        ILog.i("RewardVideoAD construction");
        this.posId = posId;
        this.activityRef = new WeakReference<>(activity);
        this.adListener = rewardVideoADListener;
    }

    @Override
    public void destroy() {
        // The weak reference is cleared before the main-thread cleanup runs, so any later
        // ensureActivity call reports failure instead of forwarding events.
        clear();
        activity = null;
        this.activityRef.clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloading = false;
                preloaded = false;
                timedOut = false;
                if (activeAD != null) {
                    activeAD.destroy();
                }
                if (adDelegates != null) {
                    for (IRewardVideoAD delegate : adDelegates) {
                        // activeAD is taken from adDelegates and was destroyed just above, so it
                        // is skipped here.
                        if (null != delegate && delegate != activeAD) {
                            delegate.destroy();
                        }
                    }
                }
            }
        });
    }

    @Override
    public long getExpireTimestamp() {
        if (activeAD != null) {
            return activeAD.getExpireTimestamp();
        }
        // 0 means no source has become active yet.
        return 0;
    }

    @Override
    public void handleAdInfo(final Aics aics, final long requestTime, final String requestId) {
        final RewardVideoAD rewardVideoAD = this;
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Request metadata must be stored before createAdDelegates, which passes
                // adPosition, requestId and requestTime to every delegate it builds.
                rewardVideoAD.addAll2(aics);
                rewardVideoAD.adPosition = aics.getApt();
                rewardVideoAD.requestId = requestId;
                rewardVideoAD.requestTime = requestTime;
                if (!rewardVideoAD.createAdDelegates()) {
                    // An empty or unparsable first batch is reported as a request failure.
                    rewardVideoAD.handleAdReqError(200003, "get ad info error.");
                }
            }
        });
    }

    @Override
    public void handleAdReqError(int code, String msg) {
        // Goes through failAd with the fixed index 7, so it also sets timedOut.
        failAd(7, code, msg);
    }

    @Override
    public boolean hasShown() {
        if (activeAD != null) {
            return activeAD.hasShown();
        }
        return false;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isPreloading() {
        // False once a preloaded ad is ready or once the load has failed or timed out.
        return preloading && !preloaded && !timedOut;
    }

    @Override
    public boolean isValid() {
        if (activeAD != null) {
            return activeAD.isValid();
        }
        return false;
    }

    @Override
    public void loadAD() {
        // Clearing timedOut re-enables isPreloading, and the timeout is chosen by whether
        // preloadAD set the preloading flag.
        timedOut = false;
        if(preloading){
            timeoutMillis = HXADConfig.getRvAdTimeoutPreload();
        } else {
            timeoutMillis = HXADConfig.getRvAdTimeoutLoad();
        }
        if (ensureActivity()) {
            // Without a live activity, ensureActivity has already reported failure, so nothing is
            // fetched.
            fetchADParams(activity.getApplicationContext(), posId,
                    5, -1, componentType);
        }
    }

    @Override
    public void onADClicked(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Like the other forwarded events, this runs on the main thread and is dropped,
                // with a failure reported instead, when the activity has been collected.
                if (ensureActivity() && adListener != null) {
                    adListener.onADClicked(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onADClosed(final AdLogInfo adLogInfo) {
        // A close ends this batch: the flags are reset and every delegate, the shown one included,
        // is destroyed before the listener is told.
        clear();
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                preloading = false;
                preloaded = false;
                for (IRewardVideoAD delegate : adDelegates) {
                    if (null != delegate) {
                        delegate.destroy();
                    }
                }
                if (ensureActivity() && adListener != null) {
                    adListener.onADClosed(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onADLoad() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onADLoad();
                }
            }
        });
    }

    @Override
    public void onADPresent(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onADPresent(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onADShow() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onADShow();
                }
            }
        });
    }

    @Override
    public void onADTimeout() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // A timeout first scans from index 0 for a source that has already loaded and uses
                // the first one found, even if earlier sources are still pending.
                int i = 0;
                int length = adStates.length;
                while (i < length) {
                    if (adStates[i] != 1) {
                        i++;
                        continue;
                    }
                    // 存在已缓存的广告，进行展示
                    activeAD = adDelegates[i];
                    // When preloading, the ad is kept for a later showAD; otherwise it is shown at
                    // once on the stored activity.
                    onPreload();
                    if (!preloading) {
                        showAD(activity);
                    } else {
                        preloaded = true;
                    }
                    return;
                }
                // The next batch replaces both arrays, so the old ones are kept in order to
                // destroy sources that are still pending (state 0).
                IRewardVideoAD[] oldDelegates = adDelegates;
                int[] oldStates = adStates;
                if (createAdDelegates()) {
                    for (int k = 0; k < oldDelegates.length; k++) {
                        if (oldStates[k] == 0 && oldDelegates[k] != null) {
                            oldDelegates[k].destroy();
                        }
                    }
                } else if (!exhausted) {
                    // 已无其他广告，直接返回超时
                    clear();
                    // These flags stop isPreloading and suppress repeated notices when more
                    // delegates of the same batch time out afterwards.
                    timedOut = true;
                    exhausted = true;
                    if (ensureActivity() && adListener != null) {
                        adListener.onADTimeout();
                    }
                }
            }
        });
    }

    @Override
    public void onFailed(final int i, final AdError adError) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // A cancelled source may still report a failure; that report must not change the
                // outcome.
                if (adStates[i] == 3) {
                    return;
                }
                adStates[i] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s", i, adError.getErrorCode(), adError.getErrorMsg()));
                // 前面仍存在正在进行的请求
                for (int index = i - 1; index >= 0; index--) {
                    if (adStates[index] != 2) {
                        return;
                    }
                }
                int length = adStates.length;
                int j;
                // Every earlier source has failed, so the first later source decides: a pending
                // one means wait, and a loaded one is used now. Example: after index 1 fails with
                // states [2,2,1], source 2 is picked.
                for (j = i + 1; j < length; j++) {
                    // 仍有请求中的广告，等待结果
                    if (adStates[j] == 0) {
                        return;
                    }
                    if (adStates[j] == 1) {
                        // 存在缓存的广告，进行展示
                        activeAD = adDelegates[j];
                        onPreload();
                        if (!preloading) {
                            showAD(activity);
                        } else {
                            preloaded = true;
                        }
                        break;
                    }
                }
                // 判断是否所有广告都失败
                for (int state : adStates) {
                    if (state != 2) {
                        return;
                    }
                }
                // 当前没有可用产品
                // 尝试是否有其他新的备用广告
                if (!createAdDelegates()) {
                    clear();
                    failAd(i, adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void onPreload() {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onPreload();
                }
            }
        });
    }

    @Override
    public void onReward(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onReward(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onRewardVerify(final RewardInfo rewardInfo, final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onRewardVerify(rewardInfo, adLogInfo);
                }
            }
        });
    }

    @Override
    public void onSkippedVideo(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onSkippedVideo(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onSuccess(final int i) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Example: with three sources, onSuccess(1) on [0,0,0] gives [0,1,3], destroys
                // source 2 and waits because source 0 may still load; if source 0 then fails,
                // onFailed picks source 1.
                adStates[i] = 1;
                int length = adDelegates.length;
                for (int i2 = i + 1; i2 < length; i2++) {
                    adStates[i2] = 3;
                    if (adDelegates[i2] != null) {
                        adDelegates[i2].destroy();
                        adDelegates[i2] = null;
                    }
                }
                // 当前是否是先到达的位置最靠前的广告
                for (int j = i - 1; j >= 0; j--) {
                    // 不满足的话即使请求成功，也不需要展示
                    if (adStates[j] != 2) {
                        return;
                    }
                }
                activeAD = adDelegates[i];
                onPreload();
                if (!preloading) {
                    showAD(activity);
                } else {
                    preloaded = true;
                }
            }
        });
    }

    @Override
    public void onVideoCached(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onVideoCached(adLogInfo);
                }
            }
        });
    }

    @Override
    public void onVideoComplete(final AdLogInfo adLogInfo) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (ensureActivity() && adListener != null) {
                    adListener.onVideoComplete(adLogInfo);
                }
            }
        });
    }

    @Override
    public void preloadAD() {
        // This flag makes loadAD use the preload timeout and makes the success paths keep the ad
        // instead of showing it.
        preloading = true;
        loadAD();
    }

    public void setRewardParams(Map<String, String> map) {
        // Writes a static field, so the map is shared by every instance rather than kept per ad.
        HXADConfig.rewardParams = map;
    }

    @Override
    public void showAD(final Activity activity) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // With no active ad or no activity, the call does nothing.
                if (activeAD != null && activity != null) {
                    if (!activeAD.hasShown()) {
                        if (activeAD.isValid()) {
                            activeAD.showAD(activity);
                        } else {
                            ILog.e("激励视频广告已过期，现在重新请求并展示");
                            // An expired or already shown ad triggers a fresh non-preloading load,
                            // so the new ad is shown as soon as a source succeeds.
                            preloading = false;
                            preloaded = false;
                            loadAD();
                        }
                    } else {
                        ILog.e("激励视频广告已展示过，现在重新请求并展示");
                        preloading = false;
                        preloaded = false;
                        loadAD();
                    }
                }
            }
        });
    }

    private boolean ensureActivity() {
        // Refreshes the strong activity field from the weak reference on each call; a collected
        // activity is reported to the listener as failure 200007 at index 7.
        if ((activity = activityRef.get()) == null) {
            failAd(7, 200007,
                    "RewardVideoAD's activity null.");
            return false;
        }
        return true;
    }

    private void failAd(final int index, final int code, final String errorMsg) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // timedOut is set for every failure, not only timeouts, which makes isPreloading
                // false.
                timedOut = true;
                if (adListener != null) {
                    // Unlike the other events, this one calls the listener without checking the
                    // activity.
                    adListener.onFailed(index, new AdError(code, errorMsg));
                }
            }
        });
    }

    private boolean createAdDelegates() {
        // Each call consumes one queued batch; a null result means no batches remain.
        String poll = poll();
        ILog.i("make next adResp ：" + poll);
        if (poll == null) {
            return false;
        }
        AdInfo[] adInfoArr = (AdInfo[]) JsonUtil.parseArray(poll, AdInfo.class);
        if (null == adInfoArr) {
            return false;
        }
        int length = adInfoArr.length;
        // Fresh arrays replace the previous batch before any delegate is built, and every state
        // starts at 0 (pending).
        adDelegates = new IRewardVideoAD[length];
        adStates = new int[length];
        try {
            for (int i = 0; i < length; i++) {
                // Each delegate receives its index i, the same index onSuccess and onFailed use to
                // look up adStates.
                adDelegates[i] = ADFactory.getRewardVideoADDelegate(
                        adInfoArr[i], posId, adPosition, i, requestId, activityRef.get(), this, componentType, timeoutMillis, requestTime);
            }
            exhausted = false;
            return true;
        } catch (Exception e) {
            ILog.p(e);
            return false;
        }
    }
}
