/*
 * Holds a Comparable first value and any second value, and compares and hashes by both, treating
 * nulls as equal to each other.
 */
package data;

public final class Pair {
    public final Comparable first;
    public final Object second;

    public Pair(Comparable comparable, Object obj) {
        this.first = comparable;
        this.second = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2;
        Object obj3 = this;
        if (obj3 == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof.
        if (Pair.class != obj.getClass()) {
            return false;
        }
        Pair other = (Pair) obj;
        Comparable comparable = other.first;
        Comparable comparable2 = first;
        if (comparable2 == null) {
            if (comparable != null) {
                return false;
            }
        } else if (!comparable2.equals(comparable)) {
            return false;
        }
        Object obj4 = other.second;
        obj2 = second;

        return obj2 != null ? obj2.equals(obj4) : obj4 == null;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = first;
        int i = (comparable == null ? 0 : comparable.hashCode()) + 31;
        Object obj2 = second;
        return (i * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }
}
