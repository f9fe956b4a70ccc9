/*
 * Callable that returns the NativeAdBinder's request id, so the lookup can run on another thread
 * and be awaited.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class NativeAdBinderCall implements Callable<Object> {
    public final NativeAdBinder binder;

    public NativeAdBinderCall(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Object call() {
        return binder.getRequestId();
    }
}
