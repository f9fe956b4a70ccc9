package ad.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * One GDT native ad whose views the app binds itself, and the price it won at.
 */
public final class NativeAdHolder implements AdnAdapterBaseFunction {
    public NativeUnifiedADData nativeAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    /** Binds the ad into container. */
    public void bindAdViews(Activity activity, ViewGroup container, List clickViews, List creativeViews,
            List dislikeViews, MediationViewBinder binder) {
        GdtUtils.bindNative(nativeAd, activity, container, clickViews, creativeViews);
    }
}
