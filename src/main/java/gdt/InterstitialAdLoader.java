package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Loads a GDT interstitial; the item is made once, on the first receive. */
public final class InterstitialAdLoader extends GdtAdLoader {
    public UnifiedInterstitialAD ad;
    public InterstitialAdItem adItem;
}
