// Stand-in for the location SDK's logger (z2.LogUtil): chunked logging, one with geo.LocationUtils.logLong.
package z2;

public final class LogUtil {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }
}
