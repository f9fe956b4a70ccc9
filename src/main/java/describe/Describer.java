package describe;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import style.DescribeStyle;

/**
 * Writes an object's instance fields as text. Objects being written are kept in registry, so an
 * object reached again through its own fields is written by its class name only.
 */
public final class Describer {
    public static final HashSet registry = new HashSet();

    private Describer() {}

    public static void append(Object object, DescribeStyle style, StringBuilder sb) {
        sb.append(object.getClass().getName());
        synchronized (registry) {
            if (!registry.add(object)) {
                return;
            }
        }
        try {
            sb.append(style.start);
            boolean first = true;
            for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (!first) {
                        sb.append(style.separator);
                    }
                    first = false;
                    sb.append(field.getName()).append('=').append(field.get(object));
                }
            }
            sb.append(style.end);
        } catch (IllegalAccessException e) {
            sb.append(style.end);
        } finally {
            synchronized (registry) {
                registry.remove(object);
            }
        }
    }
}
