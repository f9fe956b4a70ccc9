/*
 * Starts a native ad request for a slot, choosing the express API when the slot is express and the
 * unified API otherwise. Both paths switch to the application context, apply the slot's minimum
 * and maximum video durations only when they are positive, and request slot.getAdCount() ads.
 * Results go to callback objects built with this loader: the one PhotoListCallback created in the
 * constructor for express loads, and a fresh IndexClickListener for each unified load. The static
 * adMap is shared by every instance, and NativeAdAdapter removes its view from it on destroy.
 */
package ad.bridge;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

public final class NativeAdLoader {
    public static final HashMap adMap;
    public final GdtDrawLoader loader;
    public final PhotoListCallback listener;
    public boolean loaded;

    static {
        adMap = new HashMap<>();
    }

    public NativeAdLoader(GdtDrawLoader loader) {
        listener = new PhotoListCallback(this);
        this.loader = loader;
    }

    /**
     * Width defaults to MATCH_PARENT and height is always WRAP_CONTENT. A positive express width
     * replaces the default after truncation, so 320.7 becomes 320.
     */
    public static ADSize buildSize(MediationAdSlotValueSet slot) {
        ADSize size = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (slot.getExpressWidth() > 0.0F) {
            int width = (int)slot.getExpressWidth();
            size = new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return size;
    }

    public final void load(Context context, MediationAdSlotValueSet slot) {
        if (slot.isExpress()) {
            context = context.getApplicationContext();
            NativeExpressAD expressAd;
            // With server bidding, the ad is built with the adm string from the draw loader as a
            // fifth argument.
            if (loader.isServerBidding()) {
                expressAd = new NativeExpressAD(context, buildSize(slot), slot.getADNId(), listener, loader.getAdm());
            } else {
                expressAd = new NativeExpressAD(context, buildSize(slot), slot.getADNId(), listener);
            }

            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            if (minDuration > 0) {
                expressAd.setMinVideoDuration(minDuration);
            }

            if (maxDuration > 0) {
                expressAd.setMaxVideoDuration(maxDuration);
            }

            // A VideoOption from the slot is used as it is, and any other value, including null,
            // falls back to a default-built option.
            if (slot.getGdtVideoOption() instanceof VideoOption) {
                expressAd.setVideoOption((VideoOption)slot.getGdtVideoOption());
            } else {
                expressAd.setVideoOption((new VideoOption.Builder()).build());
            }

            expressAd.loadAD(slot.getAdCount());
        } else {
            context = context.getApplicationContext();
            NativeUnifiedAD unifiedAd = new NativeUnifiedAD(context, slot.getADNId(), new IndexClickListener(this, slot, context));
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            if (minDuration > 0) {
                unifiedAd.setMinVideoDuration(minDuration);
            }

            if (maxDuration > 0) {
                unifiedAd.setMaxVideoDuration(maxDuration);
            }

            unifiedAd.loadData(slot.getAdCount());
        }
    }
}
