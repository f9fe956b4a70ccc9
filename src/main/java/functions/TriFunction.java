package functions;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function under the name the camera processing code implements, so an
 * implementation can be handed to DualSurfaceProcessor.Factory.setSupplier.
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {}
