/*
 * Walks first, first+step and so on, stopping when the returned value equals finalElement. hasNext
 * is fixed up front by the sign of step. Example: (1, 5, 2) yields 1, 3, 5. Stopping relies on
 * last being reachable exactly from first.
 */
package progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int finalElement;

    public boolean hasNext;

    public final int step;

    public int next;



    public IntProgressionIterator(int first, int last, int step) {

        this.finalElement = last;

        this.hasNext = step > 0 ? first <= last : first >= last;

        this.step = step;

        // When empty, next starts at last, so the first nextInt call takes the equality branch and
        // throws. Example: (5, 1, 1).
        this.next = !this.hasNext ? last : first;

    }



    @Override

    public final boolean hasNext() {

        return this.hasNext;

    }



    @Override

    public final int nextInt() {

        int value = this.next;

        if (value == this.finalElement) {

            if (!this.hasNext) {

                throw new NoSuchElementException();

            }

            this.hasNext = false;

        } else {

            this.next = this.step + value;

        }

        return value;

    }

}
