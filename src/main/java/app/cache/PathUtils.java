package app.cache;

/**
 * Small text helpers for building asset paths.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static final class TextMath {
        private TextMath() {
        }

        /** Appends first then second to sb and returns the whole text. */
        public static String appendTwoStrings(StringBuilder sb, String first, String second) {
            return sb.append(first).append(second).toString();
        }
    }
}
