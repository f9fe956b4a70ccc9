/*
 * Pair of longs in which only the second value can change.
 */
package mp4;

public final class LongPair {
    public final long first;
    public long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
