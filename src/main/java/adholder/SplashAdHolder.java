package adholder;

import java.util.function.Function;

/**
 * One GDT splash or reward video as the relay sees it: the load callback, and the data holder the
 * app gets once the ad has loaded.
 */
public final class SplashAdHolder {
    public Function callback;
    public AdDataHolder dataHolder;

    /** A fresh data holder for the ad just loaded or cached; the app's later callback goes on it. */
    public void prepareDataHolder() {
        dataHolder = new AdDataHolder();
    }
}
