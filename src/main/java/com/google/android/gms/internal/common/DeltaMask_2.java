package com.google.android.gms.internal.common;

import java.util.ListIterator;

/**
 * Extends the read-only base to list iterators by also rejecting add and set, leaving only
 * navigation.
 */
public abstract class DeltaMask_2 extends CameraMask_2 implements ListIterator {

    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
