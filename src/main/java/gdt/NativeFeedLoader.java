package gdt;

/** Loads GDT native feed ads. */
public final class NativeFeedLoader extends GdtAdLoader {
}
