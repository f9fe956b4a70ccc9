package gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** One received GDT banner. */
public final class BannerAdItem extends GdtAdItem {
    public UnifiedBannerView bannerView;
}
