package log;

import android.util.Log;

/**
 * The sign-in web view's logging.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logException(Throwable e) {
        Log.w("LogUtil", e);
    }

    /** Logs the messages under tag, one line each. */
    public static void debug(String tag, Object... messages) {
        for (Object message : messages) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
