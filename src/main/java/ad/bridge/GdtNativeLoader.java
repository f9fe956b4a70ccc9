package ad.bridge;

/**
 * The mediation loader a GDT self-rendered native ad (GdtNativeAd) came from: the GroMore GDT
 * native loader.
 */
public class GdtNativeLoader extends com.bytedance.msdk.adapter.gdt.GdtNativeLoader {
}
