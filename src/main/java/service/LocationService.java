/*
 * Runs a location SDK's control side on a dedicated HandlerThread: start creates the thread, a
 * ControlHandler on its looper, a Messenger wrapping it, and a NetInfo with empty fields. The
 * static helpers fill NetInfo from the device and manifest (initNetInfo) and from a client Bundle
 * plus the current LocationOption (applyBundle). startScanner and startSensors build a scanner and
 * a SensorUploader from option, both sharing one NetInfo object, and stopScanning clears pending
 * handler work and stops them. start must run first, and option must be set before the methods
 * that read it.
 */
package service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.baidu.oauth.sdkbqt.auth.ControlHandler;
import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.NetInfo;
import geo.SensorRecord;

import control.AdItemHolder;
import control.MotionScanController;
import scanner.Scanner;
import control.SensorUploader;
import scanner.ServiceMode;

import sensor.SensorCollector;

import text.StringConcat;

import util.HandlerHolder;
import util.SdkUtils;

public final class LocationService
{
    public final void start(WzService wz)
    {
        SdkUtils.logLong("DYLOAD", "启动版本名：5.5.0 版本号：550 isDynamic:false");
        this.service = wz;
        // All handler work runs on this one thread, and its uncaught exceptions go to
        // SdkUtils.crashHandler.
        HandlerThread mSdkThread = new HandlerThread("service-thread");
        mSdkThread.setUncaughtExceptionHandler(SdkUtils.crashHandler);
        mSdkThread.start();
        serviceHandler = new ControlHandler(this, mSdkThread.getLooper());

        binder = new Messenger(serviceHandler);
        mode = ServiceMode.INSTANCE;

        // Empty strings rather than nulls let later code read any NetInfo field before the helpers
        // fill it.
        NetInfo info = new NetInfo();
        info.deviceId = "";
        info.product = "";
        info.versionTag = "";
        info.deviceToken = "";
        info.appId = "";
        info.userId = "";
        netInfo = info;
    }

    public     WzService service;
    public     ControlHandler serviceHandler;
    public     Messenger binder;
    public     ServiceMode mode;
    public     NetInfo netInfo;
    public     boolean   ready;

    /**
     * Destination for sendMessage.
     */
    public     Messenger replyMessenger;
    /**
     * Read by applyBundle, startScanner and startSensors with no null check.
     */
    public     LocationOption    option;

    public     Scanner scanner;
    public     SensorUploader task;

    /**
     * Publishes serviceHandler through HandlerHolder so stopScanning can reach it; this needs
     * start to have run, since it reads serviceHandler, service and netInfo.
     */
    public static void initNetInfo(LocationService c)
    {
        HandlerHolder.instance.handler = c.serviceHandler;
        c.netInfo.deviceToken = SdkUtils.getDeviceToken(c.service);
        NetInfo info = c.netInfo;
        Context context = c.service;
        String appId;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    // Bundle.getString returns null when the key is absent, so appId can end up
                    // null here, while every other path yields "".
                    appId = metaData.getString("com.tallano.location.appId");
                } else {
                    appId = "";
                }
            } else {
                appId = "";
            }
        } catch (Throwable e) {
            // Any failure, including a missing package, falls back to an empty appId.
            appId = "";
        }
        info.appId = appId;
        c.netInfo.deviceId = SdkUtils.getPlatformKey(c.service);
    }


    public final void stopScanning()
    {
        // Reads the handler published by initNetInfo, which is null until that call.
        final Handler h = HandlerHolder.instance.handler;
        if (h != null) {
            try {
                // A null token removes every pending callback and message on the service thread.
                h.removeCallbacksAndMessages(null);
            } catch (Exception e) {
            }
        }
        if (this.task != null)
            this.task.stop();
        if (this.scanner != null)
            this.scanner.release();
    }

    /**
     * Errors, including a null replyMessenger, are swallowed, so a message to an unreachable
     * client is dropped silently.
     */
    public static void sendMessage(LocationService c, Message msg)
    {
        try {
            c.replyMessenger.send(msg);
        } catch (Exception e) { }
    }

    /**
     * The bundle may be null, but option may not. Non-empty deviceId and userId from option
     * override the values stored by start or initNetInfo; empty ones leave those values in place.
     */
    public static void applyBundle(LocationService c, Bundle b)
    {
        if (b != null) {
            c.netInfo.product = b.getString("Product");
            c.netInfo.versionTag = StringConcat.concat(new StringBuilder(), c.netInfo.product, "/5.5.0");
        }
        if (!TextUtils.isEmpty(c.option.deviceId))
            c.netInfo.deviceId = c.option.deviceId;
        
        if (!TextUtils.isEmpty(c.option.userId))
            c.netInfo.userId = c.option.userId;
    }


    public final void startScanner()
    {
        // A running scanner is stopped and released before it is replaced; one that never started
        // is simply replaced.
        if (this.scanner != null && this.scanner.started) {
            this.scanner.stop();
            this.scanner.release();
        }

        // 初始化Scanner
        switch (this.option.serviceMode) {
            // Mode 0 and any unknown mode both get MotionScanController; modes 1 and 2 use
            // AdItemHolder with flags 1 and 0.
            case 0:
                SdkUtils.logLong("CONTROL_SERVICE", "[控制]定位模式");
                this.serviceHandler.getLooper();
                this.scanner = new MotionScanController(this.service);
                break;

            case 1:
                SdkUtils.logLong("CONTROL_SERVICE", "[控制]场景模式");
                this.serviceHandler.getLooper();
                this.scanner =new AdItemHolder(this.service, 1);
                break;

            case 2:
                SdkUtils.logLong("CONTROL_SERVICE", "[控制]geofence模式");
                this.serviceHandler.getLooper();
                this.scanner =new AdItemHolder(this.service, 0);
                break;

            default:
                this.serviceHandler.getLooper();
                this.scanner = new MotionScanController(this.service);
                break;
        }

        // The scanner gets a reference to the same NetInfo, so later edits by applyBundle or
        // initNetInfo show through.
        this.scanner.config = this.netInfo;
    }

    public final void startSensors()
    {
        // The previous task is stopped only if it reports started.
        if (this.task != null && this.task.started) {
            this.task.stop();
            this.task.stop();
        }

        WzService wz = this.service;
        int frequency = this.option.frequency;
        SensorUploader newTask = new SensorUploader();
        newTask.lastCollectTime = 0L;
        newTask.service = wz;
        // SensorCollector is a process-wide singleton set up only once, so the frequency and
        // sensor series from the first call persist; later calls just attach it to the new task.
        SensorCollector collector = SensorCollector.instance;
        newTask.collector = collector;
        if (!collector.initialized) {
            collector.frequency = frequency;
            SensorManager manager = (SensorManager) wz.getSystemService("sensor");
            collector.sensorManager = manager;
            collector.sensorHandle = manager != null ? manager.getSensorList(Sensor.TYPE_ALL) : null;
            // Example: a frequency of 50 gives 20 ms, while 0 would throw ArithmeticException.
            collector.intervalMs = 1000 / frequency;
            collector.executor = Executors.newCachedThreadPool();
            // The scales come out as 10^4, 10^3 and 10^3 (10000, 1000, 1000), matching the
            // precision of 4 or 3 given to each series below.
            int accelerometerScale = 1;
            for (int n = 4; n > 0; n--) {
                accelerometerScale *= 10;
            }
            collector.accelerometerScale = accelerometerScale;
            int magneticScale = 1;
            for (int n = 3; n > 0; n--) {
                magneticScale *= 10;
            }
            collector.magneticScale = magneticScale;
            int gyroscopeScale = 1;
            for (int n = 3; n > 0; n--) {
                gyroscopeScale *= 10;
            }
            collector.gyroscopeScale = gyroscopeScale;
            List<Sensor> sensors = collector.sensorHandle;
            if (sensors != null && sensors.size() > 0) {
                // sensor types: 1 accelerometer, 2 magnetic field, 4 gyroscope, 17 significant motion
                for (Sensor sensor : sensors) {
                    if (sensor.getType() == 1) {
                        collector.hasFirstSeries = true;
                        collector.firstSeries = new SensorRecord();
                        collector.firstSeries.name = "accelerometer";
                        collector.firstSeries.frequency = collector.frequency;
                        collector.firstSeries.precision = 4;
                        collector.firstSeries.startTime = System.currentTimeMillis();
                        collector.firstSeries.values = new ArrayList<>();
                    }
                    if (sensor.getType() == 2) {
                        collector.hasSecondSeries = true;
                        collector.secondSeries = new SensorRecord();
                        collector.secondSeries.name = "magnetic_field";
                        collector.secondSeries.frequency = collector.frequency;
                        collector.secondSeries.precision = 3;
                        collector.secondSeries.startTime = System.currentTimeMillis();
                        collector.secondSeries.values = new ArrayList<>();
                    }
                    if (sensor.getType() == 4) {
                        collector.hasThirdSeries = true;
                        collector.thirdSeries = new SensorRecord();
                        collector.thirdSeries.name = "gyroscope";
                        collector.thirdSeries.frequency = collector.frequency;
                        collector.thirdSeries.precision = 3;
                        collector.thirdSeries.startTime = System.currentTimeMillis();
                        collector.thirdSeries.values = new ArrayList<>();
                    }
                    if (sensor.getType() == 17) {
                        collector.hasFourthSeries = true;
                        collector.fourthSeries = new SensorRecord();
                        collector.fourthSeries.name = "significant_motion";
                        collector.fourthSeries.frequency = collector.frequency;
                        collector.fourthSeries.precision = 3;
                        collector.fourthSeries.startTime = System.currentTimeMillis();
                        collector.fourthSeries.values = new ArrayList<>();
                    }
                }
            }
            collector.initialized = true;
        }
        // The new task replaces the old one and shares the service's NetInfo.
        this.task = newTask;
        newTask.netConfig = this.netInfo;
    }
}
