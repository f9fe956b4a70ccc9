package ad.bridge;

import java.util.concurrent.Callable;

/**
 * Wraps getRequestId so it can be submitted to an executor.
 */
public final class NativeAdAdapterCallable implements Callable {

    public final NativeAdAdapter adapter;

    public NativeAdAdapterCallable(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call() {
        return this.adapter.getRequestId();
    }
}
