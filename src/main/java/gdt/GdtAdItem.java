package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * One loaded GDT ad as the adn layer hands it to the mediation: the callback that hears its events.
 */
public abstract class GdtAdItem {
    public Function callback;

    /** A click reaches the callback as event 60004. */
    public void notifyClick() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }
}
