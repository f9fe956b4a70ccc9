/*
 * A read-only list iterator over a zzag whose cursor stays between 0 and the size taken at
 * construction. next reads at the cursor and then advances, while previous steps back and then
 * reads, so alternating the two calls returns the same element.
 */
package com.google.android.gms.internal.common;

import java.util.NoSuchElementException;

import validation.IndexChecks;

public final class BackWater_2 extends DeltaMask_2 {
    public final zzag DeltaMask;
    public final int BackWater;
    public int CameraMask;

    /**
     * The start index may equal the size, which puts the cursor after the last element. For
     * example, with size 3, indexes 0 through 3 are accepted and -1 or 4 throws.
     */
    public BackWater_2(zzag dataBufferSafeParcelable, int index) {
        int size = dataBufferSafeParcelable.size();
        if (index >= 0 && index <= size) {
            // The size is read only once, so hasNext uses this bound even if the list's size
            // changes later.
            this.BackWater = size;
            this.CameraMask = index;
            this.DeltaMask = dataBufferSafeParcelable;
        } else {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
    }

    public final Object AtUtil(int i) {
        return this.DeltaMask.get(i);
    }

    public final boolean hasNext() {
        return this.CameraMask < this.BackWater;
    }

    public final boolean hasPrevious() {
        return this.CameraMask > 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            return this.AtUtil(this.CameraMask++);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final int nextIndex() {
        return this.CameraMask;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            return this.AtUtil(--this.CameraMask);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final int previousIndex() {
        // This is -1 when the cursor is at the start, one below nextIndex.
        return this.CameraMask - 1;
    }
}
