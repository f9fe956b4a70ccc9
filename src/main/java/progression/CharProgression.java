/*
 * Iterable chars from first to last with step fixed at 1; iterator passes all three values to
 * CharProgressionIterator. Example: 'a','e' gives first 'a', last 'e'; 'e','a' gives first 'e',
 * last 'a', so first > last.
 */
package progression;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import ranges.CharProgressionIterator;

public abstract class CharProgression implements Iterable, KMappedMarker {

    public final char first;

    public final char last;

    public final int step = 1;


    public CharProgression(char start, char endInclusive) {

        this.first = start;

        // last holds the last element reached with step 1, not endInclusive as given.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, 1);

    }


    @Override

    public final Iterator iterator() {

        return new CharProgressionIterator(this.first, this.last, this.step);

    }

}
