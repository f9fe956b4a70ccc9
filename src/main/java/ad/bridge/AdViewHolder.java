package ad.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded GDT self-rendered native ad as PoiLoader reports it: the loader it came from, the ad,
 * the context it was loaded with and the slot it was loaded for.
 */
public final class AdViewHolder {
    public final PoiLoader loader;
    public final NativeUnifiedADData nativeAd;
    public final Context context;
    public final MediationAdSlotValueSet slot;

    public AdViewHolder(PoiLoader loader, NativeUnifiedADData nativeAd, Context context,
            MediationAdSlotValueSet slot) {
        this.loader = loader;
        this.nativeAd = nativeAd;
        this.context = context;
        this.slot = slot;
    }
}
