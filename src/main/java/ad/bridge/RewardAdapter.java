package ad.bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT self-rendered native ad as the adapter keeps it, and the price it won at.
 */
public final class RewardAdapter {
    public NativeUnifiedADData nativeAd;
    public double cpm;

    /** The ad told when its bid wins. */
    public NativeUnifiedADData getBidder() {
        return nativeAd;
    }

    public double getCpm() {
        return cpm;
    }

    /** The native ad to render, or null once it is gone. */
    public Object getNativeResult() {
        return nativeAd;
    }
}
