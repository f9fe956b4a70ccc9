/*
 * Reports the loader's ad status as a Callable: 2 when an ad exists, is valid and no failure was
 * notified, otherwise 4.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class NativeAdStatusCall implements Callable {
    public final AdLoader loader;

    public NativeAdStatusCall(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() {
        return loader.ad != null && loader.ad.isValid() && !loader.adState.hasNotifyFail() ? 2 : 4;
    }
}
