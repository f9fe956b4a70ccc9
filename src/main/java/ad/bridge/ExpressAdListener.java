package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reports a PoiLoader's express (template) native load to its loader: the first loaded view,
 * wrapped as an AdWrapper, or the failure. For a NativeAdLoader2 every loaded view becomes a
 * NativeExpressAd with its own bridge function, and the bridges are reported together.
 */
public final class ExpressAdListener extends ExpressLoadListener {
    public final PoiLoader loader;
    public final NativeAdLoader2 nativeLoader;

    public ExpressAdListener(PoiLoader loader) {
        this.loader = loader;
        this.nativeLoader = null;
    }

    public ExpressAdListener(NativeAdLoader2 nativeLoader) {
        this.loader = null;
        this.nativeLoader = nativeLoader;
    }

    @Override
    protected MediationAdLoaderBaseFunction target() {
        return nativeLoader != null ? nativeLoader.gdtLoader : loader.loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        if (nativeLoader != null) {
            onNativeLoaded(views);
            return;
        }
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

    /** Each view is kept in the loader's cache under its NativeExpressAd until that ad is destroyed. */
    private void onNativeLoaded(List<NativeExpressADView> views) {
        if (views == null || views.isEmpty()) {
            nativeLoader.gdtLoader.notifyAdFailed(80001, "load list is empty");
            return;
        }
        List<Object> bridges = new ArrayList<>();
        for (NativeExpressADView view : views) {
            if (view != null) {
                Function bridge = nativeLoader.gdtLoader.getGMBridge();
                NativeExpressAd ad = new NativeExpressAd(nativeLoader.gdtLoader, bridge);
                ad.loader = nativeLoader;
                ad.expressView = view;
                ad.useMainThread = nativeLoader.asyncMode;
                NativeAdLoader2.adCache.put(view, ad);
                bridges.add(bridge);
            }
        }
        nativeLoader.gdtLoader.notifyAdSuccess(bridges);
    }
}
