package ad.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a NativeAdLoader's self-rendered draw load to its loader: every loaded ad as a
 * GdtNativeAd on the load's context, with the slot it was loaded for, or the failure.
 */
public final class IndexClickListener implements NativeADUnifiedListener {
    public final NativeAdLoader loader;
    public final MediationAdSlotValueSet slot;
    public final Context context;

    public IndexClickListener(NativeAdLoader loader, MediationAdSlotValueSet slot, Context context) {
        this.loader = loader;
        this.slot = slot;
        this.context = context;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        List<GdtNativeAd> nativeAds = new ArrayList<>();
        if (ads != null) {
            for (NativeUnifiedADData data : ads) {
                if (data != null) {
                    GdtNativeAd nativeAd = new GdtNativeAd(loader.loader, null);
                    nativeAd.adData = data;
                    nativeAd.context = context;
                    nativeAds.add(nativeAd);
                }
            }
        }
        if (GdtUtils.notifyLoaded(loader.loader, nativeAds, slot)) {
            loader.loaded = true;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        GdtUtils.notifyNoAd(loader.loader, adError);
    }
}
