// Stand-in for the location SDK's logger (logging.LogUtils): chunked logging, one with geo.LocationUtils.logLong.
package logging;

public final class LogUtils {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }
}
