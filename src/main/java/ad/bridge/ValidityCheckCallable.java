/*
 * Wraps an AdLoaderAdapter's ad validity check in a Callable so it can be submitted as a task; a
 * null ad is treated as invalid instead of throwing.
 */
package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class ValidityCheckCallable implements Callable {
    public final AdLoaderAdapter adapter;

    public ValidityCheckCallable(AdLoaderAdapter adapter) {
        this.adapter = adapter;
    }

    // 2 while the loaded ad is still valid, otherwise 4.
    @Override
    public final Object call() {
        LiteAbstractAD ad = adapter.ad;
        return ad != null && ad.isValid() ? 2 : 4;
    }

}
