/*
 * Closed range of chars whose start and endInclusive are the progression's first and last. Every
 * empty range, where start is greater than end, counts as equal and hashes to -1.
 */
package ranges

import progression.CharProgression

class CharRangeImpl(first: Char, last: Char) : CharProgression(first, last), ClosedRange<Char> {
    companion object {
        // An empty range is created during class initialization and not kept
        init {
            CharRangeImpl(1.toChar(), 0.toChar())
        }
    }

    override val start: Char
        get() = first

    override val endInclusive: Char
        get() = last

    /**
     * Two empty ranges are equal whatever their bounds, so 'b'..'a' equals 'z'..'y'.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRangeImpl && (start > endInclusive && other.start > other.endInclusive ||
                start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (start > endInclusive) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
