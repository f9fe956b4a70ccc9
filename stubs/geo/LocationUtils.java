// Stand-in for the Wayz location SDK's client helpers (geo.LocationUtils in the app's sources): the app key
// from the manifest, the cached last fix the stand-in service writes, the device's own last fix, coordinate
// offsets between WGS-84 and the GCJ-02 grid, and chunked logging.
package geo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.tallano.location.toolkit.model.LngLat;
import com.tallano.location.toolkit.model.LocationOption;
import com.tallano.location.toolkit.model.TrackResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import org.json.JSONObject;

public final class LocationUtils {
    /** Preferences the SDK keeps its state in; the app writes its privacy flag here too. */
    public static final String PREFS = "com.tallano.location.appkey";
    public static final String KEY_LAST_TRACK = "SP_KEY_LAST_TRACK";

    private LocationUtils() {
    }

    /** The app key from the manifest meta-data "com.tallano.location.appkey", or "" when absent. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return "";
            }
            Object value = metaData.get("com.tallano.location.appkey");
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The last fix the service delivered, or null before the first one. */
    public static TrackResponse getCachedResponse(Context context) {
        String json = context.getSharedPreferences(PREFS, 0).getString(KEY_LAST_TRACK, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new TrackResponse(new JSONObject(json), "");
        } catch (Exception e) {
            return null;
        }
    }

    /** The device's newest last-known fix over all enabled providers, or null. */
    public static TrackResponse getBackupResponse(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("latitude", best.getLatitude());
            json.put("longitude", best.getLongitude());
            json.put("altitude", best.getAltitude());
            json.put("accuracy", best.getAccuracy());
            json.put("time", best.getTime());
            json.put("source", best.getProvider());
            return new TrackResponse(json, "");
        } catch (Exception e) {
            return null;
        }
    }

    /** True when the point lies outside the rectangle the GCJ-02 offset applies to. */
    public static boolean isOutOfChina(Double longitude, Double latitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    /** Latitude offset (in metres of the grid) for a point given relative to 105°E, 35°N. */
    public static double transformLatitude(double x, double y) {
        double offset = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        offset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        offset += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        offset += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return offset;
    }

    /** Longitude offset for a point given relative to 105°E, 35°N. */
    public static double transformLongitude(double x, double y) {
        double offset = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        offset += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        offset += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        offset += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return offset;
    }

    public static boolean isNetworkAvailable(Context context) {
        return util.AppUtils.isNetworkAvailable(context);
    }

    /** 0 when point lies within radius metres of center, 1 when outside. */
    public static int checkCircle(LngLat point, LngLat center, int radius) {
        float[] distance = new float[1];
        Location.distanceBetween(point.latitude, point.longitude, center.latitude, center.longitude, distance);
        return distance[0] <= radius ? 0 : 1;
    }

    /** 0 when point lies inside the polygon (ray casting over its vertices), 1 when outside. */
    public static int checkPolygon(LngLat point, List<LngLat> vertices) {
        boolean inside = false;
        if (vertices != null) {
            for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
                LngLat a = vertices.get(i);
                LngLat b = vertices.get(j);
                if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                        && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude) {
                    inside = !inside;
                }
            }
        }
        return inside ? 0 : 1;
    }

    /** Logs msg in pieces short enough for logcat. */
    public static void logLong(String tag, String msg) {
        if (msg == null) {
            return;
        }
        int step = 3000;
        for (int start = 0; start < msg.length(); start += step) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + step)));
        }
    }

    /** Logs a crash of an SDK thread instead of letting it end the process. */
    public static final Thread.UncaughtExceptionHandler crashHandler =
            (thread, e) -> logLong("WzLocationClient", thread.getName() + ": " + Log.getStackTraceString(e));

    /** The option as the service reads it under "BUNDLE_OPTION" (Java serialization). */
    public static byte[] serialize(LocationOption option) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(option);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            logLong("WzLocationClient", "serialize: " + e);
            return null;
        }
    }
}
