package com.baidu.oauth.sdkbqt.auth;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dq.app.ui.activity.MainActivity;
import com.tallano.location.WzLocation;
import com.tallano.location.toolkit.model.GeoFence;
import com.tallano.location.toolkit.model.LocationOption;

import java.lang.ref.WeakReference;

import client.LocationClient;
import provider.ProviderConfig;
import service.ControlService;
import util.CommonUtils;
import util.GlobalConfig;

/**
 * One Handler serving three roles picked by mode, which is fixed per constructor; target is an
 * AuthWebView in mode 0, a WeakReference<LocationClient> in mode 1 and a ControlService in mode 2.
 */
public final class ControlHandler extends Handler
{
    public final int mode;
    public Object target;

    public ControlHandler(Looper looper) {
        super(looper);
        mode = 1;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public ControlHandler(AuthWebView webView) {
        super();
        mode = 0;
        this.target = webView;
    }

    public ControlHandler(ControlService controller, Looper looper) {
        super(looper);
        mode = 2;
        this.target = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
        case 0:
            if (msg.what == 1) {
                ((AuthWebView) target).stopLoading();
                ((AuthWebView) target).post(new WebViewTask((AuthWebView) target, 1));
            }
            break;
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
                            ((LocationClient) (clientRef.get())).updateLocation(loc);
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
                CommonUtils.logLong("WzException", "WzLocationClient:" + Log.getStackTraceString(e));
            }
            
            break;
        default:
            try {
                // Obtained from this handler for every message, even when no reply is sent.
                final Message reply = this.obtainMessage();
                Bundle opt = (msg.obj instanceof Bundle) ? ((Bundle) msg.obj) : null;
                switch (msg.what) {
                    case 1:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]INIT");
                        ControlService.init((ControlService) target);
                        ((ControlService) target).replyMessenger = msg.replyTo;
                        break;
                    case 7:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]INIT_OPTION");
                        // Ignored while running; running is set before the options are applied,
                        // and only codes 3, 10, 6 and 11 clear it.
                        if ((((ControlService) target).running)) {
                            return;
                        }
                        ((ControlService) target).running = (true);
                        if (opt != null) {
                            // Set so the Bundle unparcels with the service's classes.
                            opt.setClassLoader(ControlService.class.getClassLoader());
                            LocationOption locationOption = (LocationOption) CommonUtils.deserialize(opt.getByteArray("BUNDLE_OPTION"), LocationOption.class);
                            ((ControlService) target).option = locationOption;
                            GlobalConfig.instance.option = (locationOption);
                        }
                        // Called even when opt is null.
                        ControlService.applyOption((ControlService) target, opt);

                        // Needs option to be non-null, either from this message or from an earlier
                        // one.
                        String customId = CommonUtils.getCustomId(((ControlService) target).context, ((ControlService) target).option.deviceId);

                        SharedPreferences sp = ((ControlService) target).context.getSharedPreferences("com.tallano.location.appkey", 0);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("SP_KEY_LAST_CUSTOMID", customId);
                        // apply() writes asynchronously; the value is visible in memory at once.
                        editor.apply();

                        ((ControlService) target).startSensors();
                        ((ControlService) target).createLocationProvider();

                        if (((ControlService) target).option != null) {
                            ProviderConfig.instance.option = (((ControlService) target).option);
                        }
                        ProviderConfig.instance.getClass();
                        break;
                    case 2:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]START_LOCATION");
                        // The provider is created lazily; option must already be set, because its
                        // interval is read here.
                        if (((ControlService) target).locationProvider == null) {
                            ((ControlService) target).createLocationProvider();
                        }
                        ((ControlService) target).locationProvider.start(((ControlService) target).option.interval, 500,((ControlService) target).option);
                        break;
                    case 3:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]STOP_LOCATION");
                        if (((ControlService) target).locationProvider != null) {
                            ((ControlService) target).locationProvider.stop();
                        }
                        ((ControlService) target).running = false;
                        break;
                    case 9:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]START_SENSOR");
                        if (((ControlService) target).sensorProvider == null) {
                            ((ControlService) target).startSensors();
                        }
                        if (((ControlService) target).sensorProvider != null) {
                            ((ControlService) target).sensorProvider.start(20000, 20000, ((ControlService) target).option);
                        }
                        break;
                    case 10:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]STOP_SENSOR");
                        // Stopping sensors also stops location updates and clears running.
                        if (((ControlService) target).sensorProvider != null) {
                            ((ControlService) target).sensorProvider.stop();
                        }
                        if (((ControlService) target).locationProvider != null) {
                            ((ControlService) target).locationProvider.stop();
                        }
                        ((ControlService) target).running = false;
                        break;
                    case 6:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]DESTROY");
                        ((ControlService) target).destroy();
                        ((ControlService) target).running = (false);
                        break;
                    case 11:
                        ((ControlService) target).running = (false);
                        break;
                    case 8:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]SYNC_LOCATION");
                        break;
                    case 14:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]ADD_GEOFENCE_REQ");
                        // Without a Bundle, or if the fence cannot be deserialized, no reply is
                        // sent.
                        if(opt==null){
                            return;
                        }
                        GeoFence gf = (GeoFence) CommonUtils.deserialize(opt.getByteArray("BUNDLE_ADDFENCE"), GeoFence.class);
                        if (gf != null) {
                            String id = ((ControlService) target).fenceManager.addFence(gf);
                            // An empty or null id sends code 16 with an error text; otherwise code
                            // 15 carries the fence id. These match cases 15 and 16 in mode 1.
                            if (!TextUtils.isEmpty(id)) {
                                reply.what = 15;
                                Bundle ob = new Bundle();
                                ob.putString("BUNDLE_ADDFENCE_FENCEID", id);
                                reply.obj = ob;
                            } else {
                                reply.what = 16;
                                Bundle o = new Bundle();
                                o.putString("ERROR", "创建了过多围栏");
                                reply.obj = o;
                            }
                        } else {
                            CommonUtils.logLong("CONTROL_SERVICE", "[ASSERT]GeoFence序列化失败");
                            return;
                        }
                        ControlService.sendToClient((ControlService) target, reply);
                        break;
                    case 12:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]SEND_EVENT");
                        // Codes 12, 4, 5 and 17 are forwarded to the client with the same code and
                        // the original obj.
                        reply.what = (12);
                        reply.obj = (msg.obj);
                        ControlService.sendToClient((ControlService) target, reply);
                        break;
                    case 4:
                        reply.what = (4);
                        reply.obj = (msg.obj);
                        ControlService.sendToClient((ControlService) target, reply);
                        break;
                    case 5:
                        CommonUtils.logLong("CONTROL_SERVICE", "[\u63a7\u5236]SEND_ERROR");
                        reply.what = (5);
                        reply.obj = (msg.obj);
                        ControlService.sendToClient((ControlService) target, reply);
                        break;
                    case 17:
                        reply.what = (17);
                        reply.obj = (msg.obj);
                        ControlService.sendToClient((ControlService) target, reply);
                        break;
                    // Unknown codes are ignored.
                    default:
                        break;
                }
            } catch (Exception e) {
                CommonUtils.logLong("WzException", Log.getStackTraceString(e));
            }
            break;
        }
    }
}
