/*
 * Closed int range built on IntProgression's first and last. Every empty range, where first >
 * last, equals every other one and hashes to -1, which keeps equals and hashCode consistent.
 */
package progression;

public final class IntRange extends IntProgression implements ClosedRange {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {

        super(start, endInclusive, step);

    }



    @Override

    public final boolean equals(Object obj) {

        if (!(obj instanceof IntRange)) {

            return false;

        }

        // When both ranges are empty, the bounds are not compared, so 5..1 equals EMPTY. Step is
        // never compared.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {

            IntRange other = (IntRange) obj;

            if (this.first != other.first || this.last != other.last) {

                return false;

            }

        }

        return true;

    }



    @Override

    public final Comparable getEndInclusive() {

        return Integer.valueOf(this.last);

    }



    @Override

    public final Comparable getStart() {

        return Integer.valueOf(this.first);

    }



    @Override

    public final int hashCode() {

        // Example: 2..4 hashes to 2*31+4 = 66.
        return isEmpty() ? -1 : (this.first * 31) + this.last;

    }



    @Override

    public final boolean isEmpty() {

        return this.first > this.last;

    }



    @Override

    public final String toString() {

        return this.first + ".." + this.last;

    }

}
