// Stand-in for the location SDK's helpers (util.SdkUtils): chunked logging, one with geo.LocationUtils.logLong.
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SdkUtils {
    public static void logLong(String tag, String msg) {
        geo.LocationUtils.logLong(tag, msg);
    }

    public static void writeCrashLog(Throwable e) {
        z2.CoreUtils.writeCrashLog(e);
    }

    public static byte[] serialize(Object value) {
        return utils.ObjectCodec.serialize(value);
    }

    public static Object deserialize(byte[] bytes, Class<?> type) {
        return utils.ObjectCodec.deserialize(bytes, type);
    }

    /** The device id kept in the SDK's preferences; a new random id is stored on first use. */
    public static String getOrCreateDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(geo.LocationUtils.PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("SP_KEY_DEVICE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("SP_KEY_DEVICE_ID", id).apply();
        }
        return id;
    }

    /** Writes an uncaught exception of the SDK's thread to the crash log. */
    public static final Thread.UncaughtExceptionHandler crashHandler = (thread, e) -> writeCrashLog(e);

    /** The device's Android id, or "" when it can't be read. */
    public static String getDeviceToken(Context context) {
        try {
            String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The SDK's device id (getOrCreateDeviceId). */
    public static String getPlatformKey(Context context) {
        return getOrCreateDeviceId(context);
    }

    /** The given upload url, or the SDK's scenario endpoint on the location server when none is set. */
    public static String resolveScenarioUrl(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return System.getProperty("poi.server.url", "https://api.newayz.com") + "/positioning/scenario/v1/scenarios";
    }
}
