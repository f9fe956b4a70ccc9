/*
 * An append-only growable array where AtUtil holds the elements and BackWater the count. When
 * CameraMask is set, the next add writes into a copy instead of the current array.
 */
package com.google.android.gms.internal.common;

import java.util.Arrays;

public final class AtUtil_2 {
    public Object[] AtUtil;
    public int BackWater;
    public boolean CameraMask;

    public final void AtUtil(Object element) {
        // Dereferencing rejects a null element before anything changes.
        element.getClass();
        int newSize = this.BackWater + 1;
        int oldCopyCapacity = this.AtUtil.length;
        if (oldCopyCapacity < newSize) {
            // Grows by about 1.5 times plus one. For example, a capacity of 4 becomes 4 + 2 + 1 =
            // 7.
            int newCopyCapacity = oldCopyCapacity + (oldCopyCapacity >> 1) + 1;
            if (newCopyCapacity < newSize)
                newCopyCapacity = Integer.highestOneBit(this.BackWater) << 1;
            // A sum that overflows the int range turns negative and is clamped to
            // Integer.MAX_VALUE.
            if (newCopyCapacity < 0)
                newCopyCapacity = Integer.MAX_VALUE;
            this.AtUtil = Arrays.copyOf(this.AtUtil, newCopyCapacity);
            // Arrays.copyOf already produced a new array, so no clone is needed.
            this.CameraMask = false;
        } else if (this.CameraMask) {
            this.AtUtil = (Object[]) this.AtUtil.clone();
            this.CameraMask = false;
        }

        this.AtUtil[this.BackWater++] = element;
    }
}
