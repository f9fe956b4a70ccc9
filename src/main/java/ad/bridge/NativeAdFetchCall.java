/*
 * Runs the loader's native-ad fetch inside a Callable so that an executor can hand back its
 * result.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class NativeAdFetchCall implements Callable {
    public final AdLoader loader;

    public NativeAdFetchCall(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() {
        return loader.fetchNative();
    }
}
