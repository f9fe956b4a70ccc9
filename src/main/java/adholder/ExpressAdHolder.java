package adholder;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One loaded express view of a host's batch: whether the app has taken it yet, and the callback its
 * click, exposure, render and close events go to.
 */
public final class ExpressAdHolder {
    public boolean consumed;
    public NativeAdHost host;
    public NativeExpressADView adView;
    public Function interactionCallback;
}
