package TelsaVel;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import gdt.AdErrorInfo;

/**
 * Loads GDT express ads for the mediation layer: the callback that hears how a load went, and the
 * holder of every view loaded so far, by view.
 */
public final class NativeAdHost {
    public ConcurrentHashMap adHolders;
    public Function loadCallback;

    /** A failed load reaches the load callback as event 60001 with the error under 50006. */
    public static void notifyError(NativeAdHost host, AdError adError) {
        if (host.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorInfo(adError));
            host.loadCallback.apply(sparseArray);
        }
    }
}
