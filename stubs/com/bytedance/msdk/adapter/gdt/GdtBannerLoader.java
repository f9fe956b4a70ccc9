// Stand-in for the GroMore mediation SDK's GDT banner loader, which no registry serves: the loader
// a banner or native placement's ads are reported to; a banner also hands over the mediation's ad
// that its events go to.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.function.Function;

public class GdtBannerLoader extends MediationAdLoaderBaseFunction {
    /** The mediation's ad the loaded banner reports its events to. */
    protected Function loadedGmAd;

    /** A loaded banner that reports its events to gmAd, the mediation's ad. */
    public void notifyAdSuccess(Object ad, Function gmAd) {
        loadedAd = ad;
        loadedGmAd = gmAd;
    }
}
