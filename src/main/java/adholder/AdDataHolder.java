package adholder;

import android.util.SparseArray;

import java.util.function.Function;

import ad.bridge.TextMath;

/**
 * The data holder a loaded ad hands the app under key 50005; the app sets callback to hear the
 * ad's later events (show, click, close, reward, video complete).
 */
public class AdDataHolder {
    public Function callback;

    /** Sends the event code to the app's callback, when it has set one. */
    protected final void sendEvent(int code) {
        if (callback != null) {
            SparseArray eventPackage = new SparseArray();
            TextMath.putHeader(code, eventPackage, -99999987, -99999985, Void.class);
            callback.apply(eventPackage);
        }
    }
}
