package ad.bridge;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * One GDT banner as the adapter keeps it: the banner view and the price it won at.
 */
public final class BannerAdHolder {
    public UnifiedBannerView bannerView;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    /** The banner view to show, or null once it is gone. */
    public Object getResult() {
        return bannerView;
    }
}
