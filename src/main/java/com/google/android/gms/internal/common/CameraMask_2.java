/*
 * A base iterator that rejects remove, so iteration never changes the source.
 */
package com.google.android.gms.internal.common;

import java.util.Iterator;

public abstract class CameraMask_2 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
