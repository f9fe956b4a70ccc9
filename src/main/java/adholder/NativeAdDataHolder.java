package adholder;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One self-rendered native ad of a load, as the app gets it under key 50005: the ad, whether the
 * app has taken it yet, the listener bound to the ad's events, and the app's callback.
 */
public final class NativeAdDataHolder extends ExtendedAdDataHolder {
    public boolean used;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;

    /** Sends the click (60004) to the app's callback, when it has set one. */
    public void notifyClicked() {
        sendEvent(60004);
    }
}
