/*
 * Orders Size objects by delegating each comparison to MeteringRepeatingSession.BackWater. Both
 * arguments must be Size instances, or the cast fails.
 */
package androidx.camera.camera2.internal;

import android.util.Size;

import java.util.Comparator;

public final class G_2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return MeteringRepeatingSession.BackWater((Size) first, (Size) second);
    }
}
