package app.cache;

/**
 * Turns hex text (two digits a byte) back into bytes.
 */
public final class HexUtil {
    private HexUtil() {
    }

    public static byte[] decode(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
