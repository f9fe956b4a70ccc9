package ad.bridge;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT full-screen interstitial as the adapter keeps it: the ad (also seen as a lite ad for
 * validity) and the price it won at. Destroying it clears interstitialAd only.
 */
public final class AdLoaderAdapter {
    public LiteAbstractAD ad;
    public UnifiedInterstitialAD interstitialAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
