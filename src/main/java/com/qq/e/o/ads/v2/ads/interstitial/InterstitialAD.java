/*
 * Runs a prioritised waterfall of interstitial ad delegates for one placement and forwards their
 * events to the caller's listener. loadAD or preloadAD picks the mode and timeout, then asks for
 * ad parameters; handleAdInfo stores the returned configuration and builds one group of delegates
 * from the next polled JSON array. Each delegate reports back through onSuccess, onFailed or
 * onADTimeout with its position, which is tracked in the parallel states and delegates arrays. A
 * lower position always wins over a higher one, and when a whole group fails the next group is
 * polled. All callbacks hop to the main thread through RunUtil before touching shared state.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import android.app.Activity;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.manager.ADFactory;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.data.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.data.model.Aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class InterstitialAD extends BaseAD implements IInterstitialAD, InterstitialADListener
{
    private InterstitialADListener listener;
    /**
     * The entry that won the waterfall; showAD forwards to it, and destroyDelegates spares it.
     */
    private IInterstitialAD delegate;
    // per-delegate state: 0 not requested, 1 has response, 2 failed, 3 discarded
    private int[] states;
    /**
     * Parallel to states: slot i of both arrays describes the same entry, and a slot is nulled
     * once that entry is destroyed.
     */
    private IInterstitialAD[] delegates;
    /**
     * When true, a winning entry is only marked preloaded; when false, it is shown at once.
     */
    private boolean preloading = false;
    private boolean preloaded = false;
    private boolean timedOut = false;
    /**
     * Set after a timeout has been reported and reset by each successful buildDelegates, so
     * exhausting the groups reports onADTimeout to the listener at most once.
     */
    private boolean requestFailed = false;
    private Activity activity;
    private String posId;
    private String extra;
    /**
     * Overwritten by startLoad from HXADConfig before any delegate receives it.
     */
    private long timeout = 6000;
    /**
     * Holds aics.getApt() and is passed unchanged to every delegate built.
     */
    private int index;
    private WeakReference<Activity> activityRef;

    public InterstitialAD(Activity activity, String posId, InterstitialADListener listener)
    {
        this(activity, posId, listener, 0);
    }

    /**
     * With a null activity only componentType is set and an error is logged; listener and posId
     * stay unset.
     */
    public InterstitialAD(Activity activity, String posId, InterstitialADListener listener, int componentType)
    {
        this.componentType = componentType;
        if (activity == null)
        {
            ILog.e("params error,activity=null");
            return;
        }
        ILog.i("InterstitialAD  construction");
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.posId = posId;
    }

    /**
     * addAll2 must run before buildDelegates, which polls what it stored, and index and extra must
     * be set first because each delegate receives them.
     */
    @Override
    public void handleAdInfo(final Aics aics, long timeout, final String countTypeStr)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                addAll2(aics);
                index = aics.getApt();
                extra = countTypeStr;
                if (!buildDelegates())
                {
                    handleAdReqError(200003, "get ad info error.");
                }

            }
        }).start();

    }

    /**
     * Request-level errors use position 7 rather than a delegate position.
     */
    @Override
    public void handleAdReqError(int errorCode, String msg)
    {

        reportError(7, errorCode, msg);
    }

    public boolean isPreloaded()
    {
        return preloaded;
    }

    public boolean isPreloading()
    {
        // True only between preloadAD and either a stored winner or a reported failure or timeout.
        return preloading && !preloaded && !timedOut;
    }

    @Override
    public void loadAD()
    {
        preloading = false;
        startLoad();
    }

    /**
     * Flags are cleared so that a second call starts fresh; if the activity is gone, checkActivity
     * has already reported error 200013 and nothing is fetched.
     */
    private void startLoad()
    {
        timedOut = false;
        preloaded = false;
        if (preloading)
        {
            timeout = HXADConfig.getInsertAdTimeoutPreload();
        }
        else
        {
            timeout = HXADConfig.getInsertAdTimeoutLoad();
        }
        if (checkActivity())
        {
            fetchADParams(activity.getApplicationContext(), posId, 2, -1, componentType);
        }
    }

    /**
     * Like the other listener forwards, this is dropped when the activity has been collected or no
     * listener was given.
     */
    @Override
    public void onADClicked(final AdLogInfo info)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (!checkActivity()||listener==null)
                {
                    return;
                }
                listener.onADClicked(info);
            }
        });

    }

    @Override
    public void onADClosed(final AdLogInfo info)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (!checkActivity() || listener==null)
                {
                    return;
                }
                listener.onADClosed(info);
            }
        });

    }

    @Override
    public void onADPresent(final AdLogInfo info)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (!checkActivity()||listener==null)
                {
                    return;
                }

                listener.onADPresent(info);
            }
        });

    }

    @Override
    public void onADReceive()
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (!checkActivity()||listener==null)
                {
                    return;
                }

                listener.onADReceive();
            }
        });

    }

    /**
     * On timeout the first entry that already has a response wins, even if an earlier entry is
     * still pending; otherwise the group is discarded and the next one is built. Only when no
     * group remains is the timeout reported.
     */
    @Override
    public void onADTimeout()
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                for (int i = 0; i < states.length; i++)
                {
                    if (states[i] != 1)
                    {
                        continue;
                    }
                    delegate = delegates[i];
                    onPreload();
                    if (!preloading)
                    {
                        showAD(activity);
                    }
                    else
                    {
                        preloaded = true;
                    }

                    return;
                }

                destroyDelegates();
                if (!buildDelegates())
                {
                    if (!requestFailed)
                    {
                        clear();
                        timedOut = true;
                        requestFailed = true;
                        if (listener != null)
                        {
                            listener.onADTimeout();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onFailed(final int index, final AdError error)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {

                // An entry already discarded by a higher-priority success (state 3) is ignored.
                if (states[index] == 3)
                {
                    return;
                }
                states[index] = 2;
                ILog.e(String.format(Locale.getDefault(), "onFailed index=%d code=%s, msg=%s", index, error.getErrorCode(), error.getErrorMsg()));

                // 如果上游存在请求中，等待上游返回
                if (index > 0)
                {
                    for (int i = index - 1; i >= 0; i--)
                    {
                        if (states[i] != 2)
                        {
                            return;
                        }
                    }
                }
                // 查看下游是否存在已返回数据，有则使用该数据
                for (int i = index + 1; i < states.length; i++)
                {
                    // A pending lower entry may still succeed, and onSuccess will then handle it,
                    // so nothing is decided yet.
                    if (states[i] == 0)
                    {
                        return;
                    }

                    if (states[i] != 1)
                    {
                        continue;
                    }

                    delegate = delegates[i];
                    onPreload();
                    if (!preloading)
                    {
                        showAD(activity);
                    }
                    else
                    {
                        preloaded = true;
                    }

                    break;
                }

                // Only when every entry in the group has failed does the flow move to the next
                // group or report the failure.
                for (int state : states)
                {
                    if (state != 2)
                    {
                        return;
                    }
                }

                // A new group replaces states and delegates; its entries report back under their
                // new positions.
                if (buildDelegates())
                {
                    return;
                }
                clear();
                reportError(index, error.getErrorCode(), error.getErrorMsg());
            }
        });
    }

    @Override
    public void onPreload()
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener!=null)
                {
                    listener.onPreload();
                }

            }
        });

    }

    /**
     * A success discards every lower-priority entry, but is held while any earlier entry is not
     * yet failed. Example: if 1 succeeds while 0 is pending, only states[1] = 1 is recorded, and
     * onFailed for 0 later selects entry 1.
     */
    @Override
    public void onSuccess(final int index)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                states[index] = 1;
                for (int i = index + 1; i < delegates.length; i++)
                {
                    // Overwrites any state, so a later onFailed from these entries returns early.
                    states[i] = 3;
                    if (delegates[i] != null)
                    {
                        delegates[i].destroy();
                        delegates[i] = null;
                    }
                }
                // 如果上游存在请求中，等待上游返回
                if (index > 0)
                {
                    for (int i = index - 1; i >= 0; i--)
                    {
                        int state = states[i];
                        if (state != 2)
                        {
                            return;
                        }
                    }
                }
                delegate = delegates[index];
                onPreload();
                if (!preloading)
                {
                    showAD(activity);
                }
                else
                {
                    preloaded = true;
                }

            }
        });
    }

    @Override
    public void preloadAD()
    {
        preloading = true;
        startLoad();
    }

    /**
     * Does nothing until a winner has been chosen, so a call made before onPreload is silently
     * ignored.
     */
    @Override
    public void showAD(final Activity activity)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (delegate == null
                    || activity == null)
                {
                    return;
                }

                delegate.showAD(activity);
            }
        });
    }

    /**
     * Each array element becomes one delegate through ADFactory, which receives its position i.
     * The result is false when the queue is empty, the JSON does not parse, or the factory throws.
     * All states start at 0 because the array is new.
     */
    private boolean buildDelegates()
    {
        String one = poll();
        ILog.i("make next adResp ：" + one);
        if (one == null)
        {
            return false;
        }

        AdInfo[] requestAdInfos = JsonUtil.parseArray(one, AdInfo.class);
        if (requestAdInfos == null)
        {
            return false;
        }
        // Both arrays are replaced before the factory loop, so an exception leaves a partly filled
        // group in place.
        delegates = new IInterstitialAD[requestAdInfos.length];
        states = new int[requestAdInfos.length];
        try
        {
            for (int i = 0; i < requestAdInfos.length; i++)
            {
                delegates[i] =
                    ADFactory.getInterstitialADDelegate(requestAdInfos[i],
                        posId,
                        index,
                        i,
                        extra,
                        activityRef.get(),
                        this,
                        componentType,
                        timeout);
            }
            requestFailed = false;
            return true;
        }
        catch (Exception e)
        {
            ILog.p(e);
            // 如果有发生未知异常，那么直接走流程
            return false;
        }
    }

    /**
     * Setting timedOut here makes isPreloading return false after any reported failure.
     */
    private void reportError(final int index, final int errorCode, final String msg)
    {
        RunUtil.get().mainThread().execute(new Runnable()
        {
            @Override
            public void run()
            {
                timedOut = true;
                if (listener != null)
                {
                    listener.onFailed(index, new AdError(errorCode, msg));
                }
            }
        });

    }

    /**
     * Also refreshes the activity field that showAD calls use, and reports an error each time the
     * activity is found gone.
     */
    private boolean checkActivity()
    {
        activity = activityRef.get();
        if (activity == null)
        {
            ILog.w("activityNotNull null");
            reportError(7, 200013, "InterstitialAD's activity null.");
            return false;
        }
        return true;
    }

    private void destroyDelegates()
    {
        if (delegates == null)
        {
            return;
        }
        // Every slot is nulled, but the chosen delegate is left alive so it can still be shown.
        for (int i = 0; i < delegates.length; i++)
        {
            // A failed GDT delegate reports 200006 again when destroyed, so failed ones are left.
            if (delegates[i] != null && delegates[i] != delegate && states[i] != 2)
            {
                delegates[i].destroy();
            }
            delegates[i] = null;
        }
    }
    /**
     * The chosen delegate is destroyed last, and the flags are reset only when one had been
     * chosen.
     */
    @Override
    public void destroy()
    {
        clear();
        destroyDelegates();
        activity = null;
        activityRef.clear();

        if (delegate != null)
        {
            preloading = false;
            preloaded = false;
            timedOut = false;
            delegate.destroy();
        }

    }
}
