package gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded GDT native feed ad and the listener that hears its events. */
public final class NativeFeedItem extends GdtAdItem {
    public boolean ready;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
}
