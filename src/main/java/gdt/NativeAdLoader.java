package gdt;

/** Loads GDT self-rendered native ads. */
public final class NativeAdLoader extends GdtAdLoader {
}
