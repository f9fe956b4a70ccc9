/*
 * Tracks GPS fixes through the platform LocationManager and hands out the latest one only while it
 * is fresh. The constructor caches the manager and starts a handler thread. start registers for
 * gps updates delivered on that thread's looper, and stop unregisters them; the listening flag
 * makes repeat calls return early. onLocationChanged stores each fix with its wall-clock time,
 * which getLocation reads from the caller's thread, so both fields are volatile. Speeds from the
 * first ten seconds after start are also collected.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayList;

import z2.LogUtil;

public final class GpsTracker implements LocationListener {
    static {
        new ArrayList();
    }

    public final Context context;
    public boolean listening = false;
    public final LocationManager locationManager;
    public volatile Location lastLocation;
    /**
     * Set to the wall-clock time in ms on each fix; at 0 the elapsed time is huge, so getLocation
     * returns null.
     */
    public volatile long lastFixTime = 0L;
    public final HandlerThread handlerThread;
    public long listenStartTime = 0L;
    /**
     * Holds getSpeed values in metres per second, taken only from fixes within 10 s of start.
     */
    public final ArrayList speeds = new ArrayList();

    // 构造初始化
    public GpsTracker(Context context) {
        this.context = context;

        LocationManager manager = null;
        // getLastKnownLocation can throw a SecurityException without location permission; it is
        // swallowed, so construction never fails and lastLocation stays null. lastFixTime stays 0,
        // so getLocation will not return this cached location.
        try {
            // 获取位置管理器
            manager = (LocationManager) context.getSystemService("location");
            // 初始化 最后位置
            lastLocation = manager != null ? manager.getLastKnownLocation("gps") : null;
        } catch (Exception e) {
        }
        locationManager = manager;
        // Update callbacks run on this thread's looper, not on the thread that calls start.
        handlerThread = new HandlerThread("gnss_handler");
        handlerThread.start();
    }

    public final Location getLocation() {
        // Example: a fix at T read at T + 14999 ms is returned; at T + 15000, or if the clock
        // moved back so elapsed is 0 or less, the result is null.
        long elapsedTime = System.currentTimeMillis() - this.lastFixTime;
        return elapsedTime < 15000L && elapsedTime > 0L ? lastLocation : null;
    }

    public final void start() {
        if (!this.listening) {
            // This fresh lookup only checks the provider; updates go through the manager cached in
            // the constructor, and none are requested if that is null.
            LocationManager locationManager = (LocationManager) this.context.getSystemService("location");

            providerCheck:
            {
                if (locationManager != null) {
                    try {
                        if (!locationManager.isProviderEnabled("gps")) {
                            break providerCheck;
                        }
                    } catch (Exception e) {
                        break providerCheck;
                    }

                    if (this.locationManager != null) {
                        try {
                            // Every 1000 ms with a minimum distance of 0, so updates are spaced by
                            // time alone.
                            this.locationManager.requestLocationUpdates("gps", 1000L, 0.0F, this, this.handlerThread.getLooper());
                            // Starts the 10-second window in which onLocationChanged records
                            // speeds.
                            this.listenStartTime = System.currentTimeMillis();
                            LogUtil.logLong("CONTROL_SERVICE", "[gps]start Listening");
                        } catch (Exception e) {
                            LogUtil.logLong("CONTROL_SERVICE", "[gps]start Listening err:" + e.getLocalizedMessage());
                        }
                    }
                }
            }

            // This is set even when the manager is missing or the provider is off, so later calls
            // return early until stop clears it.
            this.listening = true;
        }
    }

    public final void stop() {
        if (this.listening) {
            if (this.locationManager != null) {
                try {
                    this.locationManager.removeUpdates(this);
                    LogUtil.logLong("CONTROL_SERVICE", "[gps]stop Listening");
                } catch (Exception e) {
                    LogUtil.logLong("CONTROL_SERVICE", "[gps]stop Listening err:" + e.getLocalizedMessage());
                }

                // Reached only with a cached manager; without one, listening stays true and start
                // keeps returning early.
                this.listening = false;
            }
        }
    }

    @Override
    public final void onLocationChanged(Location location) {

        // Before any start listenStartTime is 0, so the difference is large and no speed is
        // recorded.
        if (System.currentTimeMillis() - this.listenStartTime < 10000L) {
            this.speeds.add(location.getSpeed());
        }

        this.lastLocation = location;
        this.lastFixTime = System.currentTimeMillis();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
