// Stand-in for the Wayz location SDK's positioning service (com.tallano.location.WzService). It speaks the
// SDK client's Messenger protocol (1 init, 7 option, 2 start, 3 stop, 6 destroy; answers 4 location and 5
// error) and answers with the device's own fix from Android's LocationManager, the address filled from
// Android's Geocoder.
package com.tallano.location;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.tallano.location.toolkit.model.LocationOption;

import geo.LocationUtils;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WzService extends Service {
    public static final int MSG_INIT = 1;
    public static final int MSG_START = 2;
    public static final int MSG_STOP = 3;
    public static final int MSG_LOCATION = 4;
    public static final int MSG_ERROR = 5;
    public static final int MSG_DESTROY = 6;
    public static final int MSG_OPTION = 7;
    /** Error code sent when no location provider is enabled. */
    public static final int ERROR_NO_PROVIDER = 404;
    /** Error code sent when the app holds no location permission. */
    public static final int ERROR_NO_PERMISSION = 403;

    private final ExecutorService geocoding = Executors.newSingleThreadExecutor();
    private final LocationListener updates = this::deliver;
    private Messenger client;
    private LocationOption option = new LocationOption();
    private boolean updating;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT:
                    client = msg.replyTo;
                    break;
                case MSG_OPTION:
                    if (msg.obj instanceof Bundle) {
                        LocationOption received = readOption(((Bundle) msg.obj).getByteArray("BUNDLE_OPTION"));
                        if (received != null) {
                            option = received;
                        }
                    }
                    break;
                case MSG_START:
                    if (msg.replyTo != null) {
                        client = msg.replyTo;
                    }
                    start();
                    break;
                case MSG_STOP:
                    stop();
                    break;
                case MSG_DESTROY:
                    stop();
                    client = null;
                    break;
                default:
                    break;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        stop();
        geocoding.shutdown();
        super.onDestroy();
    }

    private static LocationOption readOption(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (LocationOption) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Answers at once with the newest known fix, then follows updates unless one fix is enough. */
    private void start() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        if (providers.isEmpty()) {
            sendError(ERROR_NO_PROVIDER);
            return;
        }
        Location best = null;
        try {
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best == null || !option.isLocateOnce) {
                for (String provider : providers) {
                    manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
                }
                updating = true;
            }
        } catch (SecurityException e) {
            sendError(ERROR_NO_PERMISSION);
            return;
        }
        if (best != null) {
            deliver(best);
        }
    }

    private void stop() {
        if (updating) {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            manager.removeUpdates(updates);
            updating = false;
        }
    }

    private void deliver(Location fix) {
        final WzLocation location = new WzLocation(fix);
        final boolean needAddress = option.isNeedAddress;
        if (option.isLocateOnce) {
            stop();
        }
        geocoding.execute(() -> {
            if (needAddress) {
                fillAddress(location);
            }
            cache(location);
            Message message = Message.obtain(null, MSG_LOCATION);
            message.obj = location.toBundle();
            send(message);
        });
    }

    /** As the location service answers: empty text where no address is known (a fix at sea, no geocoder). */
    private void fillAddress(WzLocation location) {
        location.setAddress("");
        location.setProvince("");
        location.setCity("");
        location.setDistrict("");
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(this, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address address = found.get(0);
            if (address.getMaxAddressLineIndex() >= 0) {
                location.setAddress(address.getAddressLine(0));
            }
            location.setProvince(Objects.toString(address.getAdminArea(), ""));
            location.setCity(Objects.toString(address.getLocality(), ""));
            location.setDistrict(Objects.toString(address.getSubLocality(), ""));
            // The device geocoder has no city codes: the city's name stands for its code.
            location.setCityCode(address.getLocality());
        } catch (Exception e) {
            LocationUtils.logLong("WzService", "geocoder: " + e);
        }
    }

    private void cache(WzLocation location) {
        try {
            JSONObject json = new JSONObject();
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            json.put("altitude", location.getAltitude());
            json.put("accuracy", location.getAccuracy());
            json.put("time", location.getTime());
            json.put("address", location.getAddress());
            json.put("province", location.getProvince());
            json.put("city", location.getCity());
            json.put("district", location.getDistrict());
            json.put("cityCode", location.getCityCode());
            json.put("source", location.getSource());
            getSharedPreferences(LocationUtils.PREFS, 0).edit()
                    .putString(LocationUtils.KEY_LAST_TRACK, json.toString()).apply();
        } catch (Exception e) {
            LocationUtils.logLong("WzService", "cache: " + e);
        }
    }

    private void sendError(int code) {
        Message message = Message.obtain(null, MSG_ERROR);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_ERROR", code);
        message.obj = bundle;
        send(message);
    }

    private void send(Message message) {
        Messenger target = client;
        if (target == null) {
            return;
        }
        try {
            target.send(message);
        } catch (Exception e) {
            LocationUtils.logLong("WzService", "send: " + e);
        }
    }
}
