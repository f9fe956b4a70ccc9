/*
 * Binds to WzService, builds a default LocationOption and the Locator singleton, and requests
 * locations by posting a task to a one-thread executor. Replies come back through a Messenger on a
 * ControlHandler. ServiceConnector fills serviceMessenger and isBound when the bind completes, and
 * sendMessage drops messages until then. requestLocation may first hand a cached track result,
 * converted by transformLocation to the configured coordinate type, to the listener. It then calls
 * dispatch, which checks the context and app key before queuing work.
 */
package service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.oauth.sdkbqt.auth.ControlHandler;
import com.dq.app.ui.activity.MainActivity;
import com.tallano.location.WzLocation;
import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;
import com.tallano.location.toolkit.model.TrackResponse;

import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import geo.LocationUtils;
import locator.LocationConfig;
import locator.Locator;
import ad.bridge.TextMath;
import task.ActionRunnable;

/**
 * LBS定位相关
 */
public final class LocationClient {
    public LocationListener listener;
    /**
     * Volatile because ServiceConnector writes it and getConnected may read it on another thread.
     */
    public volatile boolean isBound;
    public ControlHandler handler;
    public Context context;
    public Locator locator;
    /**
     * Its CameraMask field is read as the LocationOption by transformLocation and requestLocation.
     */
    public com.baidu.cesium.a.AtUtil_2 cache;
    /**
     * Null until onServiceConnected runs; sendMessage skips sending while it is null.
     */
    public Messenger serviceMessenger;
    /**
     * Set as replyTo on every message from obtainMessage, so the service answers into handler.
     */
    public Messenger replyMessenger;
    public final ThreadPoolExecutor executor;
    public final ServiceConnector serviceConnection;

    public LocationClient(Context context, com.baidu.cesium.a.AtUtil_2 cache) {
        this.isBound = false;
        // One thread and a queue of ten; DiscardPolicy silently drops a task submitted while the
        // thread is busy and ten are already waiting.
        this.executor = new ThreadPoolExecutor(1, 1, 10000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(10), new ThreadPoolExecutor.DiscardPolicy());
        this.serviceConnection = new ServiceConnector(this);
        // A null context fails fast, before anything is bound.
        if (null == context) {
            throw new IllegalStateException("传入了空context");
        } else {
            try {
                // Replies are handled on the constructing thread's looper, or on the main looper
                // if that thread has none.
                Looper looper = Looper.myLooper();
                Looper handlerLooper = looper;
                if (looper == null) {
                    handlerLooper = Looper.getMainLooper();
                }
                this.handler = new ControlHandler(handlerLooper);
                // Held weakly, so the handler alone does not keep this client reachable.
                this.handler.target = new WeakReference<>(this);

                Messenger messenger = new Messenger(this.handler);
                this.replyMessenger = messenger;
                Intent intent = new Intent(context, WzService.class);
                // Flag 1 is Context.BIND_AUTO_CREATE; the application context is used so the
                // binding is not tied to the caller's lifetime.
                context.getApplicationContext().bindService(intent, this.serviceConnection, 1);
                LocationConfig config = new LocationConfig();
                LocationOption option = new LocationOption();
                config.option = option;
                option.isNeedAddress = true;
                option.isNeedPosition = true;
                option.isNeedScenario = true;
                option.isNeedLocationid = true;
                config.context = context;
                config.init(context);
                this.context = context;
                // This default holder is replaced below whenever a non-null holder is passed in.
                this.cache = new com.baidu.cesium.a.AtUtil_2(20);
                this.locator = Locator.INSTANCE;
                this.locator.mode = 2;
                this.locator.init(context);
            } catch (Throwable e) {
                Log.e("WzLocationClient", Log.getStackTraceString(e));
            }

            if (null != cache) {
                this.cache = cache;
            }

        }
    }

    /** Whether the service is bound. */
    public final boolean getConnected() {
        return this.isBound;
    }

    /** The holder of the client's LocationOption. */
    public final com.baidu.cesium.a.AtUtil_2 getOptionHolder() {
        return this.cache;
    }

    public final void setOptionHolder(com.baidu.cesium.a.AtUtil_2 holder) {
        this.cache = holder;
    }

    /**
     * Same as sendMessage; a message sent before the service connects is dropped.
     */
    public final void send(Message message) {
        sendMessage(message);
    }

    /**
     * 生成发往Service的消息，以及发消息的方法
     */
    public final Message obtainMessage(int type, Bundle bundle) {
        Message message = Message.obtain();
        message.what = type;
        message.replyTo = this.replyMessenger;
        message.obj = bundle;
        return message;
    }

    public final void sendMessage(Message message) {
        try {
            if (this.serviceMessenger != null) {
                this.serviceMessenger.send(message);
            }
        } catch (Throwable e) {
            Log.e("WzLocationClient", Log.getStackTraceString(e));
        }
    }

    public final void transformLocation(WzLocation wzLocation) {
        // Rewrites wzLocation in place; coordinateType must be non-null, and any type other than
        // these two leaves the location unchanged.
        if (((LocationOption) this.cache.CameraMask).coordinateType.equals("bd09")) {
            // 转换为bd09坐标
            Double[] doubles = new Double[2];
            double longitude = wzLocation.getLongitude();
            double latitude = wzLocation.getLatitude();
            // Works in polar form: the point's radius and angle each get a small perturbation
            // before being turned back into coordinates.
            double radius = Math.sqrt(latitude * latitude + longitude * longitude);
            double shiftedRadius = Math.sin(latitude * 52.35987755982988) * 2e-05 + radius;
            double angle = Math.atan2(latitude, longitude);
            double shiftedAngle = Math.cos(longitude * 52.35987755982988) * 3e-06 + angle;
            doubles[0] = Math.cos(shiftedAngle) * shiftedRadius + 0.0065;
            doubles[1] = TextMath.sinScaleAdd(shiftedAngle, shiftedRadius, 0.006);
            wzLocation.setLongitude(doubles[0]);
            wzLocation.setLatitude(doubles[1]);
        } else if (((LocationOption) this.cache.CameraMask).coordinateType.equals("wgs84")) {
            // 转换为wgs84坐标
            double longitude = wzLocation.getLongitude();
            Double boxedLongitude = longitude;
            double latitude = wzLocation.getLatitude();
            Double boxedLatitude = latitude;
            Double[] doubles;
            // Points outside China keep their coordinates.
            if (LocationUtils.isOutOfChina(boxedLongitude, boxedLatitude)) {
                doubles = new Double[]{boxedLongitude, boxedLatitude};
            } else {
                doubles = new Double[2];
                double deltaLongitude = longitude - 105.0;
                double deltaLatitude = latitude - 35.0;
                double latitudeOffset = LocationUtils.transformLatitude(deltaLongitude, deltaLatitude);
                double longitudeOffset = LocationUtils.transformLongitude(deltaLongitude, deltaLatitude);
                double radLatitude = latitude / 180.0 * 3.141592653589793;
                double sin = Math.sin(radLatitude);
                double magic = 1.0 - 0.006693421622965943 * sin * sin;
                double sqrtMagic = Math.sqrt(magic);
                // This reduces to longitude minus the converted offset: 2·lon − (off + lon) = lon
                // − off; latitude below follows the same pattern.
                doubles[0] = longitude * 2.0
                        - (longitudeOffset * 180.0 / (Math.cos(radLatitude) * (6.378245E06 / sqrtMagic) * 3.141592653589793) + longitude);
                doubles[1] = latitude * 2.0
                        - (latitudeOffset * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * 3.141592653589793) + latitude);
            }
            wzLocation.setLongitude(doubles[0]);
            wzLocation.setLatitude(doubles[1]);
        }

    }

    /**
     * 请求定位功能以及执行流程
     */
    public final void requestLocation(LocationListener locationListener) {
        try {
            Context ctx = this.context;
            this.listener = locationListener;
            WzLocation cachedLocation;
            // A cached fix is used only with a listener, isFastLocation set, and at least one of
            // position, scenario or address requested.
            if (locationListener == null) {
                cachedLocation = null;
            } else if (((LocationOption) this.cache.CameraMask).isFastLocation && (((LocationOption) this.cache.CameraMask).isNeedPosition || ((LocationOption) this.cache.CameraMask).isNeedScenario || ((LocationOption) this.cache.CameraMask).isNeedAddress)) {
                TrackResponse cachedResponse = LocationUtils.getCachedResponse(ctx);
                TrackResponse response = cachedResponse;
                // Falls back to the backup response when no cached response exists.
                if (cachedResponse == null) {
                    response = LocationUtils.getBackupResponse(ctx);
                }

                WzLocation location;
                if (response == null) {
                    location = null;
                } else {
                    // Tags the reused response so the result can be told apart from a fresh one.
                    response.source = "cache";
                    location = new WzLocation(response);
                }

                cachedLocation = location;
            } else {
                cachedLocation = null;
            }

            if (cachedLocation != null) {
                // The listener must be a MainActivity; otherwise the cast throws, the catch below
                // logs it, and dispatch is skipped.
                transformLocation(cachedLocation);
                ((MainActivity) this.listener).onLocationReceived(cachedLocation);
            }

            // Runs whether or not a cached location was delivered, so a fresh request always
            // follows.
            this.dispatch();
        } catch (Throwable e) {
            // Also catches the IllegalStateException that dispatch throws when no app key is set.
            LocationUtils.logLong("WzLocationClient", Log.getStackTraceString(e));
        }
    }

    public final void dispatch() {
        Context ctx = this.context;
        // The context is null when the constructor failed early; the failure is printed, not
        // passed to the listener.
        if (ctx == null) {
            if (this.listener != null) {
                String message = TextMath.concatTwo("onReceiveLocation fail", "获取到的请求参数为空，可能获取过程中出现异常。");
                System.out.println(message);
            }

            return;
        }

        // An empty app key is logged and then thrown to stop the request.
        if (TextUtils.isEmpty(LocationUtils.getAppKey(ctx))) {
            Log.e("WzLocationClient", "ERROR: 请先在AndroidManifest.xml中配置appkey，详细配置方法参考开发者文档或sample项目");
            if (this.listener != null) {
                String message = TextMath.concatTwo("onReceiveLocation fail", "您尚未配置AppKey。");
                System.out.println(message);
            }

            throw new IllegalStateException("请先在AndroidManifest.xml中配置appkey，详细配置方法参考开发者文档或sample项目");
        }

        // May be silently discarded when the executor queue is full.
        this.executor.execute(new ActionRunnable(10, this));
    }
}
