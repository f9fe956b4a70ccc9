/*
 * Starts a native ad request for a mediation slot, building an express ad or a unified ad
 * depending on the slot's express flag. Both paths use the application context and pass the
 * loader's getAdm value as an extra argument when server bidding is on. Both apply only positive
 * video duration limits and then request the slot's ad count. Results arrive on the matching
 * listener, which reads slotSet, contextRef and asyncMode back from this object, so those fields
 * should be set before callbacks fire.
 */
package ad.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class NativeAdLoader2 {

    public static final HashMap adCache = new HashMap();

    public final GdtNativeLoader gdtLoader;

    public WeakReference contextRef;

    public MediationAdSlotValueSet slotSet;

    /**
     * Each listener keeps this loader so its callbacks can reach gdtLoader and the slot settings.
     */
    public final ExpressAdListener expressListener = new ExpressAdListener(this);

    public final UnifiedAdListener unifiedListener = new UnifiedAdListener(this);

    public boolean asyncMode;

    public NativeAdLoader2(GdtNativeLoader loader) {
        this.gdtLoader = loader;
    }

    /**
     * Width -1 with height -2 is used when the slot has no positive express width. Otherwise the
     * express width is truncated to int, so 320.7 gives 320, and the height stays -2.
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet slot) {
        ADSize size = new ADSize(-1, -2);
        if (slot.getExpressWidth() > 0.0f) {
            size = new ADSize((int) slot.getExpressWidth(), -2);
        }
        return size;
    }

    public final void load(Context ctx, MediationAdSlotValueSet slot) {
        // Stored before the request so the unified listener can read logo params and the video
        // option when ads arrive.
        this.slotSet = slot;
        if (slot.isExpress()) {
            NativeExpressAD expressAd;
            Context appCtx = ctx.getApplicationContext();
            boolean serverBidding = this.gdtLoader.isServerBidding();
            ExpressAdListener adListener = this.expressListener;
            if (serverBidding) {
                expressAd = new NativeExpressAD(appCtx, buildAdSize(slot), slot.getADNId(), adListener, this.gdtLoader.getAdm());
            } else {
                expressAd = new NativeExpressAD(appCtx, buildAdSize(slot), slot.getADNId(), adListener);
            }
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            // A zero or negative duration means that limit is never set on the ad.
            if (minDuration > 0) {
                expressAd.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                expressAd.setMaxVideoDuration(maxDuration);
            }
            // A null value, or a video option of any other type, falls back to a default-built
            // VideoOption.
            expressAd.setVideoOption(slot.getGdtVideoOption() instanceof VideoOption ? (VideoOption) slot.getGdtVideoOption() : new VideoOption.Builder().build());
            expressAd.loadAD(slot.getAdCount());
            return;
        }

        NativeUnifiedAD unifiedAd;
        Context appCtx = ctx.getApplicationContext();
        boolean serverBidding = this.gdtLoader.isServerBidding();
        UnifiedAdListener unifiedListener = this.unifiedListener;
        if (serverBidding) {
            // Unlike the express path, the id comes from the loader's getAdnId rather than the
            // slot. No video option is set here; the listener hands one to each binder instead.
            unifiedAd = new NativeUnifiedAD(appCtx, this.gdtLoader.getAdnId(), unifiedListener, this.gdtLoader.getAdm());
        } else {
            unifiedAd = new NativeUnifiedAD(appCtx, this.gdtLoader.getAdnId(), unifiedListener);
        }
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
