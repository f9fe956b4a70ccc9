package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/**
 * One GDT banner as the adapter keeps it: the banner view and the price it won at, and the
 * PoiLoader, slot and mediation function it was loaded with.
 */
public final class BannerAdHolder {
    public UnifiedBannerView bannerView;
    public double cpm;
    public final PoiLoader poiLoader;
    public final MediationAdSlotValueSet slot;
    /** The mediation's ad: the banner's click, exposure, close and leave events go to it. */
    public final Function mGMAd;
    /** The price level under multi bidding. */
    public int cpmLevel;
    /** Set by the first of receive or no-ad; later ones of either kind are ignored. */
    public boolean handled;

    public BannerAdHolder(PoiLoader poiLoader, MediationAdSlotValueSet slot, Function function) {
        this.poiLoader = poiLoader;
        this.slot = slot;
        this.mGMAd = function;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(int cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public double getCpm() {
        return cpm;
    }

    /** The banner view to show, or null once it is gone. */
    public Object getResult() {
        return bannerView;
    }
}
