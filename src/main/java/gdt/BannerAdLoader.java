package gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** Loads a GDT banner; the item is made when the banner is received. */
public final class BannerAdLoader extends GdtAdLoader {
    public UnifiedBannerView bannerView;
    public BannerAdItem adItem;
}
