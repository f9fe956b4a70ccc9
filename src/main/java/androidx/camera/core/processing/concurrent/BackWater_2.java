/*
 * A stateless TriFunction that builds a DualSurfaceProcessor from a dynamic range and two
 * composition settings.
 */
package androidx.camera.core.processing.concurrent;

import functions.TriFunction;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;

public final class BackWater_2 implements TriFunction {
    @Override // functions.TriFunction
    public final Object invoke(Object dynamicRange, Object firstSettings, Object secondSettings) {
        return new DualSurfaceProcessor((DynamicRange) dynamicRange, (CompositionSettings) firstSettings, (CompositionSettings) secondSettings);
    }
}
