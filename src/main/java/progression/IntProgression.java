package progression;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class IntProgression implements Iterable, KMappedMarker {

    public final int first;

    /**
     * The last element reached from first by step: (1, 10, 3) gives 10, (0, 10, 3) gives 9.
     */
    public final int last;

    public final int step;


    public IntProgression(int start, int endInclusive, int step) {

        this.first = start;

        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);

        this.step = step;

    }


    /**
     * Empty when first lies past last in the step's direction.
     */
    public boolean isEmpty() {

        return this.step > 0 ? this.first > this.last : this.first < this.last;

    }


    @Override

    public final Iterator iterator() {

        return new IntProgressionIterator(this.first, this.last, this.step);

    }

}
