/*
 * Walks characters from first toward last by step, inclusive, and stops after returning the value
 * equal to last. For example, 'a' to 'e' with step 2 yields a, c, e. The value last must be
 * reachable from first in whole steps.
 */
package ranges

import java.util.NoSuchElementException

class CharProgressionIterator(
    first: Char,
    last: Char,
    step: Int
) : CharIterator() {
    val endValue = last
    val step = step
    var next: Int = if (step > 0) {
        if (first <= last) first.code else last.code
    } else {
        if (first >= last) first.code else last.code
    }
    var hasNextValue: Boolean = if (step > 0) first <= last else first >= last

    override fun hasNext(): Boolean = hasNextValue

    override fun nextChar(): Char {
        val value = next
        if (value == endValue.code) {
            // A call after last was returned, or on an empty range, throws NoSuchElementException.
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
