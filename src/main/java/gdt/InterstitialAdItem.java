package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** One received GDT interstitial. */
public final class InterstitialAdItem extends GdtAdItem {
    public UnifiedInterstitialAD ad;
}
