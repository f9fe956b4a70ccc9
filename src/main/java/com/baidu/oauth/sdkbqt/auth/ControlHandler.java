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
import o2.LocationClient;

/**
 * The location client's reply handler: target is a WeakReference<LocationClient>, and the
 * service's location (4) and error (5) messages go to the client's listener.
 */
public final class ControlHandler extends Handler
{
    public final int mode;
    public Object target;

    public ControlHandler(Looper looper) {
        super(looper);
        mode = 1;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
        case 1:
            WeakReference<LocationClient> clientRef;
            clientRef = (WeakReference<LocationClient>) this.target;
            try {
                if (clientRef == null)
                {
                    return;
                }
                // The weak reference does not keep the client alive; once it is collected,
                // messages are dropped.
                if (clientRef.get() == null) {
                    return;
                }
                // Messages whose obj is not a Bundle are ignored in this mode.
                if ((msg.obj instanceof Bundle)) {
                    Bundle b = (Bundle) msg.obj;
                    switch (msg.what) {
                    case 4:
                        WzLocation loc = new WzLocation((Bundle) b);
                        if ((clientRef.get()).listener != null) {
                            ((LocationClient) (clientRef.get())).getClass();
                            ((LocationClient) (clientRef.get())).transformLocation(loc);
                            (((MainActivity)(((LocationClient) (clientRef.get())).listener))).onLocationReceived(loc);
                        }
                        ((LocationClient) (clientRef.get())).getClass();
                        break;
                    case 5:
                        int err = b.getInt("BUNDLE_ERROR");
                        // Error 404 is reported as 1010; every other code passes through
                        // unchanged.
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
}
