// Stand-in for the location SDK's GPS tracker (gps.GpsTracker): follows the GPS provider while started and keeps its newest fix.
package gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class GpsTracker {
    private final LocationManager manager;
    private final LocationListener listener = fix -> location = fix;
    private volatile Location location;
    private boolean started;

    public GpsTracker(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLocation() {
        return location;
    }

    /** The newest fix (getLocation under the name the scene controller uses). */
    public Location getLastLocation() {
        return getLocation();
    }

    public synchronized void start() {
        if (started || manager == null) {
            return;
        }
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        manager.removeUpdates(listener);
        started = false;
        location = null;
    }
}
