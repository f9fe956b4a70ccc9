package gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded GDT self-rendered native ad and the listener that hears its events. */
public final class NativeAdItem extends GdtAdItem {
    public boolean ready;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
}
