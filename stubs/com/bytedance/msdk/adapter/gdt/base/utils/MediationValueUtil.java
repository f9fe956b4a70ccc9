// Stand-in for the GroMore mediation SDK's value helpers, which no registry serves: typed reads of
// the loosely typed values an adapter call carries.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {}

    /** The value as type, or fallback when it is null or of another type. */
    public static <T> T objectValue(Object value, Class<T> type, T fallback) {
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    /** The answer for a call that has none: false / zero for primitive and boxed types, else null. */
    public static Object checkClassType(Class type) {
        if (type == null) {
            return null;
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == double.class || type == Double.class) {
            return 0.0;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        return null;
    }
}
