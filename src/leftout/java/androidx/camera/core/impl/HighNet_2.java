/*
 * Comparator over Config.Option values whose order comes wholly from OptionsBundle.BackWater.
 */
package androidx.camera.core.impl;

import java.util.Comparator;

public final class HighNet_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return OptionsBundle.BackWater((Config.Option) obj, (Config.Option) obj2);
    }
}
