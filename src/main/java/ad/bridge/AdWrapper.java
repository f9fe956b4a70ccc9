package ad.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

/**
 * One loaded GDT express ad as the adapter keeps it: its log tag, the view, the same view seen as
 * a loaded ad (for validity and bidding), and the price it won at.
 */
public final class AdWrapper {
    public String tag;
    public NativeExpressADView nativeExpressAdView;
    public LADI ladi;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    /** The express view to show, or null once it is gone. */
    public Object getResult() {
        return nativeExpressAdView;
    }

    /** A loaded express view as the adapter keeps it, before any price is known. */
    public static AdWrapper of(NativeExpressADView view) {
        AdWrapper wrapper = new AdWrapper();
        wrapper.nativeExpressAdView = view;
        wrapper.ladi = view;
        return wrapper;
    }
}
