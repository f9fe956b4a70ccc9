package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a NativeAdLoader's express (template) draw load to its loader: every loaded view,
 * wrapped as an AdWrapper and kept in NativeAdLoader.adMap under its view, or the failure.
 */
public final class PhotoListCallback extends ExpressLoadListener {
    public final NativeAdLoader loader;

    public PhotoListCallback(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    protected MediationAdLoaderBaseFunction target() {
        return loader.loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        List<AdWrapper> ads = new ArrayList<>();
        if (views != null) {
            for (NativeExpressADView view : views) {
                if (view != null) {
                    AdWrapper wrapper = AdWrapper.of(view);
                    NativeAdLoader.adMap.put(view, wrapper);
                    ads.add(wrapper);
                }
            }
        }
        // The express load is not told its slot, so none is reported with the ads.
        if (GdtUtils.notifyLoaded(loader.loader, ads, null)) {
            loader.loaded = true;
        }
    }
}
