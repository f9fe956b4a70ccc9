/*
 * Asks the loader's splash ad for its zoom-out bitmap as a Callable, discards the bitmap and
 * always returns null.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class SplashBitmapCall implements Callable {
    public final AdLoader loader;

    public SplashBitmapCall(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() {
        if (loader.ad != null) {
            loader.ad.getZoomOutBitmap();
        }
        return null;
    }
}
