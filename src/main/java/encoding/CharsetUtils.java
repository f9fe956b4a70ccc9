package encoding;

import java.nio.charset.StandardCharsets;

/**
 * ISO-8859-1 conversions, one byte per character; null stays null.
 */
public final class CharsetUtils {
    private CharsetUtils() {
    }

    public static byte[] stringToIso8859Bytes(String s) {
        return s == null ? null : s.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static String bytesToIso8859String(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
