/*
 * Carries location messages between a service side and a client side in one Handler, with the
 * branch fixed by mode at construction. In mode 0 it drives the service: it records the client's
 * reply Messenger, stores deserialized options, starts or stops scanning, and relays SDK results
 * back through the service's sendMessage. In mode 1 it holds a weak reference to the client and
 * turns reply bundles into WzLocation objects or LocationError codes for the listener, which is
 * cast to MainActivity. Both paths catch every exception and log it, so no failure leaves
 * handleMessage.
 */
package com.baidu.oauth.sdkbqt.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dq.app.ui.activity.MainActivity;
import com.tallano.location.WzLocation;

import java.lang.ref.WeakReference;

import geo.LocationUtils;
import service.LocationClient;

/**
 * The location client's reply handler: target is a WeakReference<LocationClient>, and the
 * service's location (4) and error (5) messages go to the client's listener.
 */
public final class ControlHandler extends Handler
{
    /**
     * 0 selects the service branch and 1 the client branch; being final, a handler never switches
     * sides.
     */
    public final int mode;
    public Object target;

    /**
     * Leaves target null, so a WeakReference<LocationClient> must be assigned before messages
     * arrive, or each one returns at the null check below.
     */
    public ControlHandler(Looper looper) {
        super(looper);
        mode = 1;
    }

    /**
     * Mode 0: the location SDK service's handler; target is the LocationService. It answers the
     * client's messages (1 init, 7 option, 2 start, 3 stop, 6 destroy) and forwards the results
     * the SDK hands it (4 location, 5 error, 17 fence events) to the client.
     */
    public ControlHandler(service.LocationService service, Looper looper) {
        super(looper);
        mode = 0;
        target = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
        case 0:
            handleServiceMessage((service.LocationService) this.target, msg);
            break;
        case 1:
            WeakReference<LocationClient> clientRef;
            clientRef = (WeakReference<LocationClient>) this.target;
            try {
                // A missing reference or a collected client ends handling quietly; the weak
                // reference lets the client be garbage collected while messages are still queued.
                if (clientRef == null)
                {
                    return;
                }
                if (clientRef.get() == null) {
                    return;
                }
                // Only Bundle payloads are read; any other obj, null included, is dropped for
                // every what code.
                if ((msg.obj instanceof Bundle)) {
                    Bundle b = (Bundle) msg.obj;
                    switch (msg.what) {
                    case 4:
                        // The location is built before the listener check, and transformLocation
                        // runs on it before delivery, so the listener receives the transformed
                        // object.
                        WzLocation loc = new WzLocation((Bundle) b);
                        if ((clientRef.get()).listener != null) {
                            ((LocationClient) (clientRef.get())).getClass();
                            ((LocationClient) (clientRef.get())).transformLocation(loc);
                            (((MainActivity)(((LocationClient) (clientRef.get())).listener))).onLocationReceived(loc);
                        }
                        ((LocationClient) (clientRef.get())).getClass();
                        break;
                    case 5:
                        // Bundle.getInt yields 0 when the key is absent, so a bundle without it
                        // reports LocationError(0).
                        int err = b.getInt("BUNDLE_ERROR");
                        // 404 is remapped to 1010; any other code passes through, e.g. 500 becomes
                        // LocationError(500).
                        if (err == 404)
                        {
                            (((MainActivity)(((LocationClient) (clientRef.get())).listener))).onLocationFail(new LocationError(1010));
                        }
                        else
                        {
                            (((MainActivity)(((LocationClient) (clientRef.get())).listener))).onLocationFail(new LocationError(err));
                        }
                        break;
                    case 15:
                        ((LocationClient) (clientRef.get())).getClass();
                        break;
                    case 16:
                        b.getString("ERROR");
                        ((LocationClient) (clientRef.get())).getClass();
                        break;
                    case 17:
                        ((LocationClient) (clientRef.get())).getClass();
                        break;
                    }
                }
            } catch (Exception e) {
                LocationUtils.logLong("WzException", "WzLocationClient:" + Log.getStackTraceString(e));
            }
            
            break;
        }
    }

    private void handleServiceMessage(service.LocationService c, Message msg) {
        try {
            switch (msg.what) {
            case 1:
                // Later sendMessage calls reach the client through this Messenger.
                c.replyMessenger = msg.replyTo;
                service.LocationService.initNetInfo(c);
                break;
            case 7:
                if (msg.obj instanceof Bundle) {
                    // If the bytes are missing or deserialize to another type, the previous option
                    // stays and applyBundle is skipped.
                    byte[] bytes = ((Bundle) msg.obj).getByteArray("BUNDLE_OPTION");
                    Object option = bytes == null ? null
                            : util.SdkUtils.deserialize(bytes, com.tallano.location.toolkit.model.LocationOption.class);
                    if (option instanceof com.tallano.location.toolkit.model.LocationOption) {
                        c.option = (com.tallano.location.toolkit.model.LocationOption) option;
                        service.LocationService.applyBundle(c, (Bundle) msg.obj);
                    }
                }
                break;
            case 2:
                // A start without replyTo keeps the Messenger recorded earlier.
                if (msg.replyTo != null) {
                    c.replyMessenger = msg.replyTo;
                }
                // Falls back to default options when no option message has arrived.
                if (c.option == null) {
                    c.option = new com.tallano.location.toolkit.model.LocationOption();
                }
                c.startScanner();
                c.scanner.start(c.option.interval, 0, c.option);
                // Sensors start only on request and reuse the scanner's interval.
                if (c.option.isUsingSensor) {
                    c.startSensors();
                    c.task.start(c.option.interval, 0, c.option);
                }
                // Set last, so if any start call throws, the catch leaves ready at its old value.
                c.ready = true;
                break;
            case 3:
            case 6:
                c.stopScanning();
                c.ready = false;
                break;
            // The SDK result becomes a Bundle before relaying as what 4, matching the client
            // branch, which rebuilds a WzLocation only from a Bundle.
            case 4:
                if (msg.obj instanceof com.tallano.location.toolkit.model.TrackResponse) {
                    service.LocationService.sendMessage(c, Message.obtain(null, 4,
                            toLocation((com.tallano.location.toolkit.model.TrackResponse) msg.obj).toBundle()));
                }
                break;
            case 5:
            // Error and fence messages are forwarded with their what and obj unchanged.
            case 17:
                service.LocationService.sendMessage(c, Message.obtain(null, msg.what, msg.obj));
                break;
            }
        } catch (Exception e) {
            LocationUtils.logLong("WzException", "LocationService:" + Log.getStackTraceString(e));
        }
    }

    /** The result as the client's location; a result carrying only its position gets the point copied. */
    private static WzLocation toLocation(com.tallano.location.toolkit.model.TrackResponse result) {
        WzLocation location = new WzLocation(result);
        com.tallano.location.toolkit.model.Position position =
                result.location != null ? result.location.position : null;
        // Copies only when both top-level coordinates are exactly 0; e.g. a result at 0,0 whose
        // point is 31.2,121.5 gets that point with its accuracy and timestamp, while a result with
        // its own coordinates keeps them.
        if (position != null && position.point != null && result.latitude == 0 && result.longitude == 0) {
            location.setLatitude(position.point.latitude);
            location.setLongitude(position.point.longitude);
            location.setAccuracy((float) position.accuracy);
            location.setTime(position.timestamp);
        }
        return location;
    }
}
