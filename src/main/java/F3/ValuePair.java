package F3;

/**
 * Pair of ints, read and written by ArrayBox's default kind.
 */
public final class ValuePair {
    public final int first;
    public final int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
