package ad.bridge;

/**
 * TextMath's concatenation under the name JsBridgeTask uses.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return TextMath.concatTwo(first, second);
    }
}
