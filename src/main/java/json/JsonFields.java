package json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * Writes an object's public instance fields as JSON members: "name":value, comma-separated.
 */
public final class JsonFields {
    private JsonFields() {
    }

    private static String escapeControl(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    // Fields named in exclude are left out. Numbers and booleans are written bare, null as null,
    // anything else as a quoted string.
    public static void appendFields(Object obj, StringBuilder sb, String[] exclude) {
        List<String> skipped = Arrays.asList(exclude);
        boolean first = true;
        for (Field field : obj.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || skipped.contains(field.getName())) {
                continue;
            }
            Object value;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append('"').append(field.getName()).append("\":");
            if (value == null || value instanceof Number || value instanceof Boolean) {
                sb.append(value);
            } else {
                sb.append('"').append(escapeControl(String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\""))).append('"');
            }
        }
    }
}
