// Stand-in for the location SDK's logger (z2.LogUtils): chunked logging, one with geo.LocationUtils.logLong.
package z2;

public final class LogUtils {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }
}
