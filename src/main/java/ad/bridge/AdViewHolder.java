package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * One loaded GDT self-rendered native ad as PoiLoader reports it: the loader it came from, the ad,
 * the context it was loaded with and the slot it was loaded for.
 */
public final class AdViewHolder extends MediationBaseAdBridge {
    public final PoiLoader loader;
    public final NativeUnifiedADData biddingAd;
    public final Context context;
    public final MediationAdSlotValueSet slot;
    /** The tag the video events are logged under. */
    public String tag;

    public AdViewHolder(PoiLoader loader, NativeUnifiedADData nativeAd, Context context,
            MediationAdSlotValueSet slot) {
        this.loader = loader;
        this.biddingAd = nativeAd;
        this.context = context;
        this.slot = slot;
    }

    /** Binds the ad into container; without an activity, the context it was loaded with is used. */
    public void bindAdViews(Activity activity, ViewGroup container, List clickViews, List creativeViews,
            List dislikeViews, MediationViewBinder binder) {
        GdtUtils.bindNative(biddingAd, activity != null ? activity : context, container, clickViews, creativeViews);
    }
}
