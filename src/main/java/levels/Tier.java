/*
 * Defines five tiers indexed 0 to 4 in VALUES order. Among them only DISABLED is not enabled, and
 * only the unnamed tier at index 1 is fixed.
 */
package levels;

public final class Tier {
    public static final Tier STANDARD =
            new Tier(0, true, false);

    public static final Tier DISABLED;

    public static final Tier HIGH_MID;

    public static final Tier LAST;

    public static final Tier[] VALUES;

    public final int index;

    public final boolean enabled;

    public final boolean fixed;

    static {
        Tier fixedTier = new Tier(1, true, true);
        DISABLED = new Tier(2, false, false);
        HIGH_MID = new Tier(3, true, false);
        LAST = new Tier(4, true, false);
        VALUES = new Tier[] {STANDARD, fixedTier, DISABLED, HIGH_MID, LAST};
    }

    public Tier(int index, boolean enabled, boolean fixed) {
        this.index = index;
        this.enabled = enabled;
        this.fixed = fixed;
    }
}
