package ad.bridge;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One GDT native ad whose views the app binds itself, and the price it won at.
 */
public final class NativeAdHolder {
    public NativeUnifiedADData nativeAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
