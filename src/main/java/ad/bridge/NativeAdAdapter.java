/*
 * Adapts a loaded native express ad view to the mediation framework's function-id interface. call
 * converts the incoming ValueSet to a SparseArray and passes it to applyFunction, which branches
 * on the numeric id. Render, destroy, win and loss requests either act on expressView directly or,
 * when async is set, are handed to AdThreadUtil or the main looper as NativeAdRunnable or
 * DispatchRunnable tasks. Ids that have no value of their own end in
 * MediationValueUtil.checkClassType(type).
 */
package ad.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeAdAdapter extends MediationNativeAd {
    public NativeExpressADView expressView;
    /**
     * Volatile so that a set made by the destroy branch is visible to whichever thread later asks
     * through id 8120.
     */
    public volatile boolean destroyed;
    public NativeAdLoader loader;
    /**
     * When true, render, win, loss and request-id work is moved off the calling thread instead of
     * being done inline.
     */
    public boolean async;

    public NativeAdAdapter(MediationAdLoaderBaseFunction function, Function callback) {
        super(function, callback);
    }

    /**
     * Reads request_id from the view's extra info map. A missing view, map or key, or any
     * exception thrown while reading, yields null, and a non-String value is converted with
     * toString.
     */
    public final String getRequestId() {
        try {
            if (expressView != null) {
                Map extraInfo = expressView.getExtraInfo();
                if (extraInfo != null) {
                    Object requestId = extraInfo.get("request_id");
                    return requestId == null ? null : requestId.toString();
                }
            }
        } catch (Throwable ignored) {
            ;
        }
        return null;
    }

    // Dispatches mediation calls by their numeric function id.
    @Override
    public final Object applyFunction(int id, SparseArray params, Class type) {
        // Id 6083 renders the view, through AdThreadUtil.post when async is set and inline
        // otherwise; both paths skip a null view.
        if (id == 6083) {
            if (async) {
                AdThreadUtil.post(new NativeAdRunnable(this, 0));
            } else if (expressView != null) {
                expressView.render();
            }
        } else {
            if (id == 6081) {
                if (expressView != null && isServerBidding()) {
                    // With server bidding, the view's own ECPM is set as its bid before the view
                    // is returned. A missing view is returned as null without a bid.
                    expressView.setBidECPM(expressView.getECPM());
                }
                return expressView;
            }
            if (id == 8135) {
                return Boolean.TRUE;
            }
            if (id == 8109) {
                // Destroy sets the flag first and drops the view from the loaders' shared adMap.
                // It then posts the actual view destroy to the main looper, so the destroy runs
                // there whatever thread calls this.
                destroyed = true;
                HashMap map = NativeAdLoader.adMap;
                if (map != null) {
                    map.remove(expressView);
                }
                (new Handler(Looper.getMainLooper())).post(new NativeAdRunnable(this, 1));
            } else {
                if (id == 8120) {
                    return destroyed;
                }
                if (id == 8142) {
                    if (expressView != null) {
                        try {
                            // The win is reported with getCpm truncated to int, either inline or
                            // on AdThreadUtil. Exceptions thrown on this thread are swallowed, so
                            // a failed report does not reach the caller.
                            if (async) {
                                AdThreadUtil.execute(new NativeAdRunnable(this, 2));
                            } else {
                                expressView.sendWinNotification((int)this.getCpm());
                            }
                        } catch (Exception ignored) {
                            ;
                        }
                    }
                } else {
                    String requestId = null;
                    if (id == 8144) {
                        // Id 8144 reads a loss-info map from param 8006, and without that map
                        // nothing is reported. If GdtUtils.toLossReason returns 2, the view
                        // receives sendLossNotification(0, 2, null), whereas a result of -1
                        // reports nothing.
                        Map lossInfo = MediationValueUtil.objectValue(params.get(8006), Map.class, null);
                        if (lossInfo == null) {
                            return MediationValueUtil.checkClassType(type);
                        }

                        if (expressView != null) {
                            try {
                                int lossReason = GdtUtils.toLossReason(lossInfo.get("bidding_lose_reason"));
                                if (lossReason == -1) {
                                    return MediationValueUtil.checkClassType(type);
                                }

                                if (async) {
                                    // Action 0 makes DispatchRunnable report through this
                                    // adapter's expressView, which is the same call as the inline
                                    // branch.
                                    AdThreadUtil.execute(new DispatchRunnable(lossReason, 0, this));
                                } else {
                                    expressView.sendLossNotification(0, lossReason, null);
                                }
                            } catch (Exception ignored) {
                                ;
                            }
                        }
                    } else if (id == 8147) {
                        if (async) {
                            // With async, the request id is fetched through a Callable on
                            // AdThreadUtil with a wait of at most 500 ms. A timeout or any other
                            // failure is printed, and null is returned.
                            Future future = AdThreadUtil.submit(new NativeAdAdapterCallable(this));
                            try {
                                requestId = (String)future.get(500L, TimeUnit.MILLISECONDS);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestId = getRequestId();
                        }
                        return requestId;
                    }
                }
            }
        }
        // Reached by 6083, 8109, 8142 and unknown ids, and by 8144 after a report has been sent.
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        return (T) applyFunction(id, AdnAdapterValueSetBuilder.converToSparseArray(values), type);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

}
