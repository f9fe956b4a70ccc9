package adholder;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import gdt.AdErrorInfo;

/**
 * A native unified load as the relay sees it: the callback that hears how the load went.
 */
public final class NativeFullVideoAdHolder {
    public Function loadCallback;

    /** A failed load reaches the load callback as event 60001 with the error under 50006. */
    public static void notifyNoAd(NativeFullVideoAdHolder holder, AdError adError) {
        AdErrorInfo.notifyLoadError(holder.loadCallback, adError);
    }
}
