package gdt;

/** Loads a GDT reward video; the reward reaches its callback. */
public final class RewardVideoLoader extends GdtAdLoader {
}
