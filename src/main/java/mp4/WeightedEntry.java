/*
 * Holds one entry of an ArrayBox kind 2 list; id and weight are fixed, while start stays mutable.
 */
package mp4;

public final class WeightedEntry {
    public final long id;
    public long start;
    public final float weight;

    public WeightedEntry(long id, long start, float weight) {
        this.id = id;
        this.start = start;
        this.weight = weight;
    }
}
