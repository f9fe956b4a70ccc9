package adholder;

import java.util.function.Function;

/**
 * One GDT unified interstitial as the relay sees it: the load callback, and the data holder the app
 * gets once the ad is received.
 */
public final class UnifiedAdHolder {
    public Function callback;
    public ExtendedAdDataHolder dataHolder;

    /** A fresh data holder for the ad just received or cached; the app's later callback goes on it. */
    public void prepareDataHolder() {
        dataHolder = new ExtendedAdDataHolder();
    }
}
