package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Reports a PoiLoader's express (template) native load to its loader: the first loaded view,
 * wrapped as an AdWrapper, or the failure.
 */
public final class ExpressAdListener extends ExpressLoadListener {
    public final PoiLoader loader;

    public ExpressAdListener(PoiLoader loader) {
        this.loader = loader;
    }

    @Override
    protected MediationAdLoaderBaseFunction target() {
        return loader.loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        // As for self-rendered ads: only the first non-null view is reported, an empty list fails.
        if (views != null && views.size() > 0) {
            for (NativeExpressADView view : views) {
                if (view != null) {
                    loader.loader.notifyAdSuccess(AdWrapper.of(view), loader.slotValueSet);
                    break;
                }
            }
        } else {
            loader.loader.notifyAdFailed(80001, "load list is empty");
        }
    }
}
