package adholder;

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
        AdErrorInfo.notifyLoadError(host.loadCallback, adError);
    }
}
