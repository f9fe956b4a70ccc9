/*
 * Lets an AdLoaderAdapter's getAdInfo be run as a Callable task, and call returns that result
 * unchanged.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class AdInfoCallable implements Callable {
    public final AdLoaderAdapter adapter;

    public AdInfoCallable(AdLoaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        return adapter.getAdInfo();
    }

}
