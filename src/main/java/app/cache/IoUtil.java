package app.cache;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without letting a close failure escape.
 */
public final class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
