package ad.bridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/**
 * The mediation loader a GDT self-rendered native ad (GdtNativeAd) came from.
 */
public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
}
