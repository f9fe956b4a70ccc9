/*
 * Orders values by their natural Comparable order, ascending for mode 0 and descending for any
 * other mode.
 */
package comparators

import java.util.Comparator

class OrderComparator(val mode: Int) : Comparator<Any> {
    companion object {
        @JvmField
        val Natural: OrderComparator = OrderComparator(0)
        @JvmField
        val Reverse: OrderComparator = OrderComparator(1)
    }

    override fun compare(a: Any, b: Any): Int = when (mode) {
        // Throws ClassCastException when a value is not Comparable.
        0 -> (a as Comparable<Any>).compareTo(b)
        else -> (b as Comparable<Any>).compareTo(a)
    }

    override fun reversed(): Comparator<Any> = when (mode) {
        0 -> Reverse
        else -> Natural
    }
}
