package gdt;

/** One loaded GDT video ad whose playback events reach its callback. */
public final class VideoAdItem extends GdtAdItem {
}
