package mp4;

/**
 * Three values read and written by ArrayBox kind 3; first is written as an int.
 */
public final class TripleEntry {
    public final long first;
    public final int second;
    public final int third;

    public TripleEntry(long first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
