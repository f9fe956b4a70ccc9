/*
 * Adapts an express native ad view to the mediation SDK's function-code protocol. Callers go
 * through call, which converts the ValueSet to a SparseArray and dispatches by integer code in
 * applyFunction. Render, win and loss notifications and request-id reads either act directly on
 * expressView or are handed to main-thread tasks when useMainThread is set. Destroy sets the
 * volatile destroyed flag, drops the view from NativeAdLoader2's shared cache and posts
 * ExpressAdTask kind 1 to the main looper. Codes that return nothing of their own fall through to
 * checkClassType for a default of the requested type.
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

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeExpressAd extends MediationNativeAd {

    public NativeAdLoader2 loader;
    public NativeExpressADView expressView;
    /**
     * Volatile because the destroy branch writes it and code 8120 reads it, which can happen on
     * different threads.
     */
    public volatile boolean destroyed;
    /**
     * When true, view calls are routed through AdThreadUtil to the main thread instead of being
     * made on the calling thread.
     */
    public boolean useMainThread;

    public NativeExpressAd(MediationAdLoaderBaseFunction function, Function priceConverter) {
        super(function, priceConverter);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int function, ValueSet values, Class<T> clazz) {
        // Converts the ValueSet into a SparseArray keyed by value ids, so that applyFunction can
        // look up entries such as 8006.
        return (T) applyFunction(function, AdnAdapterValueSetBuilder.converToSparseArray(values), clazz);
    }

    @Override
    public final Object applyFunction(int function, SparseArray values, Class clazz) {
        if (function == 6083) {
            // render the express view
            if (useMainThread) {
                // With useMainThread set, rendering is delegated to ExpressAdTask kind 0;
                // otherwise the view renders right away, but only if it exists.
                AdThreadUtil.runOnMain(new ExpressAdTask(this, 0));
            } else if (expressView != null) {
                expressView.render();
            }
        } else if (function == 8135) {
            // is ready
            return true;
        } else if (function == 6081) {
            // ad object
            if (expressView != null && isServerBidding())
                expressView.setBidECPM(expressView.getECPM());
            // For server bidding, the view's own ECPM is set back as its bid before the view is
            // returned; the returned view may be null.
            return expressView;
        } else if (function == 8109) {
            // destroy
            destroyed = true;
            // adCache is static and shared across instances, so it is null-checked before this
            // view's entry is removed.
            if (NativeAdLoader2.adCache != null) NativeAdLoader2.adCache.remove(expressView);
            new Handler(Looper.getMainLooper())
                    .post(new ExpressAdTask(this, 1));
        } else if (function == 8120) {
            // is destroyed
            return destroyed;
        } else if (function == 8142) {
            // bidding win notification
            if (expressView != null) {
                try {
                    if (useMainThread) {
                        // Scheduled for later on the main thread; the surrounding try only covers
                        // exceptions thrown while scheduling or sending on this thread.
                        AdThreadUtil.runOnMainLater(new ExpressAdTask(this, 2));
                    } else {
                        expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (function == 8144) {
            // bidding loss notification
            Map<String, Object> extraInfo = MediationValueUtil.objectValue(values.get(8006), Map.class, null);
            if (extraInfo != null && expressView != null) {
                try {
                    int reason = GdtUtils.toLossReason(extraInfo.get("bidding_lose_reason"));
                    // A reason of -1 from toLossReason means no loss notification is sent at all.
                    if (reason != -1) {
                        if (useMainThread) {
                            AdThreadUtil.runOnMainLater(new LossNotifyTask(reason, 3, this));
                        } else {
                            expressView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (function == 8147) {
            // request id
            if (useMainThread) {
                Future<String> s = AdThreadUtil.submit(new ExpressCallable(this));
                try {
                    // Blocks the caller for at most 500 ms while ExpressCallable runs; a timeout,
                    // interruption or failure is printed and null is returned.
                    return s.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                return requestId();
            }
        }
        // Codes that set no return value, including unknown ones, end here with a default for
        // clazz.
        return MediationValueUtil.checkClassType(clazz);
    }

    /**
     * Reads request_id from the view's extra info and returns its string form, or null when the
     * view or key is missing or the read throws.
     */
    public final String requestId() {
        try {
            if (expressView != null) {
                Object requestId = expressView.getExtraInfo().get("request_id");
                return requestId != null ? requestId.toString() : null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

}
