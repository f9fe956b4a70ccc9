// Stand-in for the location SDK's core helpers (z2.CoreUtils): chunked logging and the crash log.
package z2;

import android.util.Log;

public final class CoreUtils {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }

    /** Writes the throwable's stack trace to the log. */
    public static void writeCrashLog(Throwable e) {
        geo.LocationUtils.logLong("WzException", Log.getStackTraceString(e));
    }
}
