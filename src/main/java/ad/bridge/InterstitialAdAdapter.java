package ad.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * One GDT interstitial as the adapter keeps it: the loaded ad, told how its bid went.
 */
public final class InterstitialAdAdapter {
    public UnifiedInterstitialAD ad;
}
