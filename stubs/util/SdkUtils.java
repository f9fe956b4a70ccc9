// Stand-in for the location SDK's helpers (util.SdkUtils): chunked logging, one with geo.LocationUtils.logLong.
package util;

public final class SdkUtils {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }
}
