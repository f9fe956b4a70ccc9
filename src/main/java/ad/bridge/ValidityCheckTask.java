/*
 * Checks whether the binder's native ad is usable, returning 2 when it is present and valid, and 4
 * when it is null or invalid.
 */
package ad.bridge;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class ValidityCheckTask implements Callable {

    public final NativeAdBinder binder;

    public ValidityCheckTask(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object call() {
        LADI ad = this.binder.nativeAd;
        if (ad == null || !ad.isValid()) {
            return 4;
        }
        return 2;
    }
}
