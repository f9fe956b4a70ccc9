/*
 * Defines twelve levels built at class load, listed in VALUES by rank from 0 to 10 with
 * alternating inclusive flags; rank 10 appears twice, non-inclusive and then inclusive.
 */
package levels;

public final class Level {
    public static final Level BASE =
            new Level(0, false);

    public static final Level MINOR;

    public static final Level MODERATE;

    public static final Level HIGH;

    public static final Level MID_HIGH;

    public static final Level[] VALUES;

    public final int rank;

    public final boolean inclusive;

    static {
        Level baseInclusive = new Level(1, true);
        MINOR = new Level(2, false);
        Level mid = new Level(3, true);
        MODERATE = new Level(4, false);
        Level highMid = new Level(5, true);
        HIGH = new Level(6, false);
        Level lowMid = new Level(7, true);
        Level low = new Level(8, false);
        MID_HIGH = new Level(9, true);
        Level medium = new Level(10, false);
        Level highest = new Level(10, true);
        VALUES = new Level[] {
                BASE, baseInclusive, MINOR, mid, MODERATE, highMid,
                HIGH, lowMid, low, MID_HIGH, medium, highest
        };
    }

    public Level(int rank, boolean inclusive) {
        this.rank = rank;
        this.inclusive = inclusive;
    }

    /**
     * Returns whether this level ranks below the supplied one, or equal to it
     * when this level is not inclusive or is {@link #MID_HIGH}.
     */
    public boolean covers(Level source) {
        int sourceRank = source.rank;
        // && binds tighter than ||, so equal ranks count only for a non-inclusive level or
        // MID_HIGH, matched by reference: MINOR covers MINOR, but a separate new Level(9, true)
        // covers only lower ranks.
        return rank < sourceRank
                || (!inclusive || MID_HIGH == this) && rank == sourceRank;
    }
}
