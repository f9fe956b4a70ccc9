package W2;

import java.util.Iterator;

import markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {

    public final char first;

    public final char last;

    /**
     * The step is always 1.
     */
    public final int step = 1;


    public CharProgression(char start, char endInclusive) {

        this.first = start;

        // last holds NetCall's result for step 1, not endInclusive as given.
        this.last = (char) com.bumptech.glide.DeltaMask_2.NetCall(start, endInclusive, 1);

    }


    @Override

    public final Iterator iterator() {

        return new CharIterator(this.first, this.last, this.step);

    }

}
