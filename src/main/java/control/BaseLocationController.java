/*
 * Runs periodic positioning for a service by combining GNSS, Wi-Fi, cell and Bluetooth readings.
 * The constructor builds the scanners and filters, and registers a screen on/off receiver shared
 * by all controllers. start() launches the business timer and each source. Each onTick() builds a
 * ScanInfo through collectScanInfo() and passes it to the subclass's onScanResult() once the
 * privacy flag is set. uploadLocation() posts a ScanInfo to a positioning endpoint, falls back to
 * a locally offset GNSS fix when no network is available, and reports through
 * ResultDispatcher.INSTANCE. stop() halts the sources and resets the filters; releaseResources()
 * also unregisters receivers and gives up this controller's share of the screen receiver.
 */
package control;

import adapter.FilterAdapter;

import ble.BluetoothScanner;

import broadcast.EventReceiver;

import cell.CellMonitor;
import core.SensorProfiler;

import filter.PositionFilter;

import location.GpsTracker;

import misc.MultiRoleHolder;

import http.HttpResult;

import com.tallano.location.toolkit.model.BeaconInfo;
import model.ScanInfo;
import model.SdkConfig;
import geo.SessionRecord;

import oaid.IdentifierSupplier;

import ad.bridge.TextMath;

import util.CommonUtils;
import util.ResultDispatcher;

import wifi.WifiScanReceiver;
import wifi.WifiRecord;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.internal.D_2;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LngLat;
import com.tallano.location.toolkit.model.LocationOption;
import com.tallano.location.toolkit.model.LocationResponse;
import com.tallano.location.toolkit.model.Position;
import com.tallano.location.toolkit.model.TrackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

import kotlin.reflect.j;

/**
 * Subclasses supply onScanResult and onLocationResult; running, locationOption and config are
 * inherited from TimerController.
 */
public abstract class BaseLocationController extends TimerController {

    public final WzService service;

    /**
     * GPS source read on every tick; collectScanInfo forwards its fix only when the accuracy is
     * under 50 m.
     */
    public final GpsTracker   locationProvider;
    public final WifiScanTimer      scanner;
    public final CellMonitor       cellMonitor;

    /**
     * Bluetooth collector whose scanner's deviceMap feeds the bluetooths list of each ScanInfo.
     */
    public final BluetoothController bluetooth;

    /**
     * first and second must hold FilterAdapter instances, because stop() and
     * resetFilterIfAccurate() cast them and would throw ClassCastException otherwise.
     */
    public final MultiRoleHolder filters;

    // 各源命中状态
    public boolean wifiFound  = false;
    /**
     * Both flags are cleared and recomputed by every collectScanInfo call, so they describe only
     * the latest tick.
     */
    public boolean cellFound  = false;

    public volatile boolean paused            = false;
    /**
     * Timer period in ms passed to start(); onFirstScan() re-applies it only when it is at least
     * 2000.
     */
    public int      intervalScan      = 0;
    /**
     * Set by onFirstScan and cleared by stop(), so the interval restart happens once per
     * start/stop cycle.
     */
    public volatile boolean firstScanDone     = false;
    /**
     * Reused list: every ScanInfo receives this same instance, so a later tick's refill also
     * changes the bluetooths of earlier ScanInfo objects.
     */
    public final ArrayList<BeaconInfo> bluetoothCache = new ArrayList<>();
    /**
     * Static count of controllers sharing ScreenReceiver.instance; each constructor increments it,
     * and each controller decrements it once in releaseResources.
     */
    private static int screenUsers = 0;
    /**
     * Guards the decrement so that repeated releaseResources calls on one controller count only
     * once.
     */
    private boolean screenHeld = true;


    public BaseLocationController(WzService service) {
        super();
        this.service = service;

        // 初始化 WiFi 扫描器
        scanner     = new WifiScanTimer();
        // A zero lastScanTime makes onTick treat pending Wi-Fi results as fresh until a scan
        // records a time.
        scanner.forceScan     = true;
        scanner.lastScanTime        = 0;
        scanner.startTime    = 0;
        scanner.scanInterval = 0;
        scanner.owner     = this;
        scanner.motion      = SensorProfiler.instance;
        scanner.motion.initSensorManager(service);
        // The receiver is built only when none exists; "google_sdk" and "sdk" products set
        // emulator, and any exception while filling context or wifiManager is swallowed, leaving
        // those fields partly set.
        if (scanner.wifiScanner == null) {
            WifiScanReceiver helper = new WifiScanReceiver();
            helper.scanResults = null;
            helper.context = null;
            helper.emulator = false;
            try {
                String product = Build.PRODUCT;
                if ("google_sdk".equals(product) || "sdk".equals(product)) helper.emulator = true;
                helper.context = service;
                helper.wifiManager = (WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } catch (Exception ignored) {}
            scanner.wifiScanner = helper;
        }

        // 初始化定位/基站监听
        locationProvider = new GpsTracker(service.getApplicationContext());
        cellMonitor = CellMonitor.getInstance(service.getApplicationContext());

        // 定位参数
        locationOption = new LocationOption();
        // Default 5000 ms interval; start() replaces the whole option with its argument.
        locationOption.interval = 5000;

        // 初始化屏幕变化监听
        ScreenReceiver screenListener = ScreenReceiver.instance;
        // Only the controller that finds lastOption null registers the receiver; later ones only
        // raise the count, which releaseResources must balance.
        screenUsers++;
        if(screenListener.lastOption == null) {
            screenListener.lastOption = locationOption;
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                if (service != null) service.registerReceiver(screenListener, intentFilter);
            } catch (Throwable ignored) {}
        }

        // 初始化蓝牙收集器
        bluetooth = new BluetoothController();
        bluetooth.service = service;
        bluetooth.config = config;
        // The new scanner starts with an empty list and map, not registered and not scanning, and
        // keeps the application context only when a service is present.
        if(bluetooth.bluetoothScanner == null) {
            BluetoothScanner bluetoothScanner = new BluetoothScanner();
            bluetoothScanner.devices = new ArrayList<>();
            bluetoothScanner.deviceMap = new HashMap<>();
            bluetoothScanner.registered = false;
            bluetoothScanner.scanning = false;
            bluetoothScanner.receiver = new EventReceiver(2, bluetoothScanner);
            Context context = bluetooth.service;
            if (context != null) {
                bluetoothScanner.context = context.getApplicationContext();
            }
            CommonUtils.logLong("CONTROL_SERVICE", "[蓝牙]init");
            bluetooth.bluetoothScanner = bluetoothScanner;
        }

        // Wi-Fi scanning begins at construction, with a 500 ms period and no delay, before start()
        // is ever called.
        scanner.start(500, 0, locationOption);

        // 初始化过滤器
        PositionFilter defaultFilter = new PositionFilter(7);
        PositionFilter fallbackFilter = new PositionFilter(7);

        // Both position filters use the same argument 7, so first and second start out identical.
        filters = new MultiRoleHolder(16);
        filters.first = new FilterAdapter(defaultFilter);
        filters.second  =       new FilterAdapter(fallbackFilter);
        filters.third = new IdentifierSupplier(6);
        this.filters.third = new IdentifierSupplier(6);

    }

    @Override
    public void start(int interval, int delay, LocationOption option) {

        // A start while already running is ignored, so a new interval or option needs stop()
        // first.
        if (running) return;

        try {

            // Stored before the timer starts because onFirstScan later restarts the timer with
            // this value and a 0 ms delay instead of 5000.
            intervalScan = interval;
            this.locationOption = option;

            CommonUtils.logLong("CONTROL_SERVICE", "[定位]开始业务处理计时器");

            // 开始业务定时处理
            super.start(intervalScan, 5000, option);

            // 初始化定位/基站监听器
            locationProvider.start();
            // The phone-state listener is attached only when both the manager and signalListener
            // exist; otherwise cell listening is skipped without an error.
            TelephonyManager telephonyManager = cellMonitor.telephonyManager;
            if (telephonyManager != null && cellMonitor.signalListener != null) {
                // LISTEN_SERVICE_STATE | LISTEN_SIGNAL_STRENGTHS
                telephonyManager.listen(cellMonitor.signalListener, 257);
            }
            // 开始Wifi扫描
            scanner.start(500, 0, option);
            // 开始蓝牙扫描
            bluetooth.start(500, 0, option);

            // 修正 filter
            resetFilterIfAccurate();
        }catch (Exception e) {
            // An exception skips the remaining steps and is only logged, so a partial start can
            // leave some sources idle.
            CommonUtils.logLong("WzException", Log.getStackTraceString(e));
        }
    }

    @Override
    public void stop() {

        // A stop while not running does nothing, which also makes stop() the last, no-op step of
        // releaseResources when already stopped.
        if (!running) return;

        try {
            super.stop();

            CommonUtils.logLong("CONTROL_SERVICE", "[定位]停止业务处理计时器");

            // 关闭定位/基站监听器
            if (locationProvider != null) locationProvider.stop();
            // 停止Wifi扫描
            if (scanner != null) scanner.stop();
            // 关闭基站监听器
            if (cellMonitor != null) cellMonitor.stop();
            // 关闭蓝牙监听器
            if (bluetooth != null) bluetooth.stop();
            // 重置 filter
            if (filters != null) {
                ((FilterAdapter) filters.first).reset();
                ((FilterAdapter) filters.second).reset();
            }
            // Clearing it lets the next cycle's first scan re-apply intervalScan through
            // onFirstScan.
            firstScanDone = false;
        }catch (Exception e) {
            CommonUtils.logLong("WzException", Log.getStackTraceString(e));
        }

    }

    @Override
    public final void onTick() {
        if (!running) return;
        try {
            // Wifi扫描结果
            Vector<WifiRecord> wifis = null;
            WifiScanTimer ws = scanner;
            // Results count as fresh when no scan time or interval is known, or when they are both
            // within 1.4 × scanInterval and within 60 s; with scanInterval 5000, an age of 6500 ms
            // passes (≤ 7000) and 7500 ms gives null.
            if ((ws.lastScanTime <= 0 || ws.scanInterval <= 0 ||
                    System.currentTimeMillis() - ws.lastScanTime <= ws.scanInterval * 1.4)
                    && (ws.lastScanTime <= 0 ||
                    System.currentTimeMillis() - ws.lastScanTime <= 60000)) {
                CommonUtils.logLong("TAG_WIFISCAN", "[wifi]结果未超时");
                // wifis is the scanner's own vector, so the deduplication below removes entries
                // from pendingResults itself.
                wifis = ws.pendingResults;
            } else {
                CommonUtils.logLong("TAG_WIFISCAN", "[wifi]结果超时 返回null");
            }
            if (wifis != null) {
                // diff BSSID
                HashSet<String> set = new HashSet<>();
                // Keeps the first record for each macAddress: records with addresses A, B, A
                // become A, B.
                Iterator<WifiRecord> it = wifis.iterator();
                while (it.hasNext()) {
                    if (!set.add(it.next().macAddress)) it.remove();
                }
            }

            // 采集扫描信息
            ScanInfo scanInfo = collectScanInfo(wifis);
            // collectScanInfo always sets bluetooths to a list, so only its size matters here;
            // with every source empty, error 1005 is reported and the tick ends before
            // onScanResult and the one-shot stop.
            if((scanInfo.cellulars == null || scanInfo.cellulars.size() == 0)
                    && (scanInfo.wifis == null || scanInfo.wifis.size() == 0)
                    && (scanInfo.gnss == null || scanInfo.gnss.position == null)
                    && (scanInfo.bluetooths == null || scanInfo.bluetooths.size() == 0)) {
                ResultDispatcher.INSTANCE.onError(1005);
                return;
            }

            // 未同意隐私协议 不获取定位结果
            SharedPreferences sp = service.getSharedPreferences("com.tallano.location.appkey", Context.MODE_PRIVATE);
            // Defaults to false, so until the flag is stored, data is collected but never handed
            // to onScanResult.
            if (sp.getBoolean("SP_KEY_PRIVACY_AGREE", false)) {
                onScanResult(wifis, scanInfo);
            }

            // 一次性定位：请求完成后自动停止
            if (locationOption != null && locationOption.isLocateOnce) {
                // Stops after the first tick that passes the empty check, whether or not
                // onScanResult ran.
                stop();
            }
        } catch (Exception e) {
            CommonUtils.logLong("WzException", Log.getStackTraceString(e));
        }
    }

    /**
     * 采集各源信息打包，同时记录各源命中状态到 wifiFound/cellFound
     */
    public final ScanInfo collectScanInfo(Vector<WifiRecord> wifis) {
        wifiFound = false;
        cellFound = false;

        GpsTracker lp = this.locationProvider;
        if (lp != null && lp.getLocation() != null) {
            lp.getLocation().isFromMockProvider();
            // A mock fix reports 1006, but collection continues and that fix can still be
            // included.
            if(lp.getLocation().isFromMockProvider()) {
                ResultDispatcher.INSTANCE.onError(1006);
            }
        }

        if (wifis != null && wifis.size() > 0) wifiFound = true;
        // cells is used without a null check, so readCells must return a list.
        ArrayList cells = j.readCells(this.service, cellMonitor);
        if (cells.size() > 0) cellFound = true;

        String where = "";
        WifiScanTimer w = this.scanner;
        // where becomes the connected BSSID when it also appears in the scan list, else it stays
        // empty; wifiScanner is assumed non-null here.
        WifiManager om = w != null ? w.wifiScanner.wifiManager : null;
        if (om != null) {
            WifiInfo wifiInfo = null;
            try { wifiInfo = om.getConnectionInfo(); } catch (Exception ignored) {}
            if (wifiInfo != null) {
                String bssid = wifiInfo.getBSSID();
                if (!TextUtils.isEmpty(bssid) && wifis != null) {
                    for (int ei = 0; ei < wifis.size(); ei++) {
                        WifiRecord wifi = wifis.get(ei);
                        if (bssid.equals(wifi.macAddress)) where = wifi.macAddress;
                    }
                }
            }
        }

        // Accuracy 49 m includes the fix in the ScanInfo; 50 m passes null as its GNSS part.
        boolean hasGoodGps = this.locationProvider != null
                && this.locationProvider.getLocation() != null
                && this.locationProvider.getLocation().getAccuracy() < 50;
        ScanInfo scanInfo = new ScanInfo(
                hasGoodGps ? this.locationProvider.getLocation() : null,
                wifiFound ? wifis : null,
                cellFound ? cells : null,
                locationOption.wifiListMaxCount, where);

        ArrayList<BeaconInfo> bluetoothList = bluetoothCache;
        // The cache is cleared and refilled only when deviceMap has entries; with an empty map,
        // the previous tick's devices stay in it.
        if(bluetooth != null && bluetooth.bluetoothScanner != null && bluetooth.bluetoothScanner.deviceMap != null && bluetooth.bluetoothScanner.deviceMap.size() > 0) {
            Iterator<BeaconInfo> iterator = bluetooth.bluetoothScanner.deviceMap.values().iterator();
            bluetoothList.clear();
            while (iterator.hasNext()) {
                BeaconInfo device = iterator.next();
                // A device seen 2999 ms ago is kept; at 3000 ms it is removed from deviceMap
                // itself, not just left out of this tick.
                if(System.currentTimeMillis() - device.timeStamp >= 3000) {
                    iterator.remove();
                }else {
                    bluetoothList.add(device);
                }
            }
        }
        scanInfo.bluetooths = bluetoothList;

        CommonUtils.logLong("CONTROL_SERVICE", "[定位]信息收集 gps:"
                + (lp.getLocation() != null ? lp.getLocation().getLatitude() + "," + lp.getLocation().getLongitude() : "null")
                + " wifi:" + (wifis != null ? wifis.size() : "null")
                + " cell:" + cells.size()
                + " 蓝牙: " + (scanInfo.bluetooths != null ? scanInfo.bluetooths.size() : "null"));
        return scanInfo;
    }

    /**
     * 上报位置信息到服务端
     */
    public final void uploadLocation(ScanInfo scanInfo) {
        SdkConfig config = this.config;

        // 3. 构建请求
        SessionRecord request = CommonUtils.buildRequestFromConfig(config, scanInfo);

        // 5. 发送到服务器
        String requestUrl;
        // Modes 0 and 2 resolve the trace URL through CommonUtils; every other mode uses the fixed
        // scenario endpoint.
        int serviceMode = locationOption.serviceMode;
        if (serviceMode == 0 || serviceMode == 2) {
            requestUrl = CommonUtils.resolveScenarioUrl(service, locationOption.traceUrl);
        } else {
            requestUrl = "https://api.location-service.example/positioning/scenario/v1/scenarios";
        }
        requestUrl = D_2.i(requestUrl, "?access_key=").append(config.accessKey).toString();
        if (locationOption != null) {
            requestUrl = TextMath.concatTwo(requestUrl, "&field_mask=" + "tags,location{address,position,nearbyPlaces,place}");
        }
        // The request is sent before the network check, so in the offline branch its result is
        // ignored.
        HttpResult scenarioResult = com.bumptech.glide.CameraMask_2.MoonWater(requestUrl, "POST", request.makeJSONObject().toString(), true);
        boolean isNetWorkAvaliabe = CommonUtils.isNetworkAvailable(service);
        ResultDispatcher at = ResultDispatcher.INSTANCE;
        // Offline path: answers from the current GPS fix; error 2003 when there is no provider or
        // no fix.
        if (!isNetWorkAvaliabe) {
            String localUUID = String.valueOf(UUID.randomUUID());

            GpsTracker lp = this.locationProvider;
            if (lp == null) {
                at.onError(2003);
                return;
            }
            Location loc = lp.getLocation();

            if (loc == null) {
                at.onError(2003);
                return;
            }
            TrackResponse result = new TrackResponse(null, localUUID);
            result.location = new LocationResponse();
            result.location.position = new Position();
            result.location.position.source = "gnss";
            result.location.position.point = new LngLat();
            result.source = "gnss";
            double tmpAltitude;
            // finalAltitude holds the longitude and finalUncertainty the latitude, despite their
            // names.
            tmpAltitude = loc.getLongitude();
            Double finalAltitude = tmpAltitude;
            double tmpUncertainty;
            tmpUncertainty = loc.getLatitude();
            Double finalUncertainty = tmpUncertainty;
            // x and y are measured from 105° longitude and 35° latitude; the else branch
            // recomputes them the same way.
            double x = finalAltitude - 105.0;
            double y = finalUncertainty - 35.0;
            Double[] latlng;

            // 判断是否在国内，不在国内则不做偏移
            if (CommonUtils.isOutOfChina(finalAltitude, finalUncertainty)) {
                latlng = new Double[2];

                latlng[0] = finalAltitude;
                latlng[1] = finalUncertainty;
            } else {
                latlng = new Double[2];
                x = finalAltitude - 105.0;
                y = finalUncertainty - 35.0;
                // transformLat/transformLng offsets are divided by latitude-dependent terms built
                // from sin and cos of the latitude, then added to the raw coordinates.
                double dLat = CommonUtils.transformLat(x, y);
                double dLon = CommonUtils.transformLng(x, y);
                double radLat = finalUncertainty / 180.0 * Math.PI;
                double magic = Math.sin(radLat);
                magic = 1 - 0.006693421622965943 * magic * magic;
                double sqrtMagic = Math.sqrt(magic);
                dLat = (dLat * 180.0) / (6335552.717000426 / (magic * sqrtMagic) * Math.PI);
                dLon = (dLon * 180.0) / (Math.cos(radLat) * (6378245.0 / sqrtMagic) * Math.PI);
                latlng[0] = finalAltitude + dLon;
                latlng[1] = finalUncertainty + dLat;
            }
            // The float cast limits resolution: near 116° of longitude, floats step by about
            // 7.6e-6 degrees.
            result.location.position.point.longitude = (float)latlng[0].floatValue(); result.location.position.point.latitude = (float)latlng[1].floatValue();
            result.location.position.timestamp = loc.getTime();
            result.location.position.velocity = loc.getSpeed();
            result.location.position.accuracy = loc.getAccuracy();
            // Labelled gcj02 even when the outside-region branch applied no offset.
            result.location.position.spatialReference = "gcj02";
            at.onResult(result);
            // The result is stored under localUUID only when isNeedLocationid is set, otherwise
            // under "".
            CommonUtils.storeResult(result.toJsonString(), locationOption.isNeedLocationid ? localUUID : "", service);
        } else if (scenarioResult.code == 200 && !TextUtils.isEmpty((String) scenarioResult.result)) {
            String jsonStr = (String) scenarioResult.result;
            TrackResponse result = com.bumptech.glide.BackWater_2.a(jsonStr, locationOption, request);

            // 6. 处理响应
            if (result == null || result.location == null || result.location.position == null || result.location.position.point == null) {
                // 404 is reused as the error when parsing yields no point.
                at.onError(404);
                return;
            }
            // The subclass sees the result before it is stored and dispatched.
            onLocationResult(result);
            CommonUtils.storeResult(result.toJsonString(), locationOption.isNeedLocationid ? request.id : "", service);
            // 服务端原始结果上报到定位服务（独立 host 配置）
            at.onResult(result);
            String reportHosts = locationOption.reportUrls;
            // 加载系统变量 persist.sys.report_hosts 值
            String sp = CommonUtils.getSystemProperty("persist.sys.report_hosts");
            if (!TextUtils.isEmpty(sp)) {
                reportHosts = sp;
            }else if (TextUtils.isEmpty(reportHosts)) {
                try {
                    PackageManager pm = service.getPackageManager();
                    ApplicationInfo appInfo = pm.getApplicationInfo(this.service.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        reportHosts = appInfo.metaData.getString("com.tallano.report.hosts");
                    }
                } catch (Throwable ignored) {
                }
            }
            if (!TextUtils.isEmpty(reportHosts)) {
                SdkConfig reportConfig = this.config;
                if (!TextUtils.isEmpty(reportHosts)) {
                    ScanInfo reportInfo = new ScanInfo();
                    reportInfo.timestamp = System.currentTimeMillis();
                    // The position comes from ResultDispatcher.lastResult rather than from result
                    // directly.
                    reportInfo.position = at.lastResult.location.position;
                    SessionRecord reportReq = CommonUtils.buildRequestFromConfig(reportConfig, reportInfo);
                    // Hosts are split on commas without trimming, so "hostA, hostB" yields a
                    // second host starting with a space.
                    String[] hosts = reportHosts.split(",");
                    for (String host : hosts) {
                        String reportJson = (String) com.bumptech.glide.CameraMask_2.MoonWater(
                                D_2.b(host, "/location/hub/v1/products/sdk/scenarios?access_key=YOUR_ACCESS_KEY"),
                                "POST", reportReq.makeJSONObject().toString(), true).result;
                        // Each report response is only logged; it does not change the dispatched
                        // result.
                        CommonUtils.logLong("CONTROL_SERVICE", "response: " + reportJson);
                    }
                }
            }
        } else {
            // Any non-200 code, for example 500, is dispatched as onError(500).
            at.onError(scenarioResult.code);
            return;
        }
    }

    /**
     * 重置过滤器 — 上次结果来自 WiFi 且 GPS 精度小于 50m 时
     */
    public final void resetFilterIfAccurate() {
        // Acts only when an earlier result with a position has been dispatched.
        if (ResultDispatcher.INSTANCE.lastResult != null && ResultDispatcher.INSTANCE.lastResult.location != null && ResultDispatcher.INSTANCE.lastResult.location.position != null) {

            GpsTracker        lp = this.locationProvider;
            Location loc = lp != null ? lp.getLocation() : null;

            // source must be non-null here, since equals is called on it.
            if (ResultDispatcher.INSTANCE.lastResult.location.position.source.equals("wifi")) {
                // With a last source of "wifi" and a 30 m fix, both filters are reset; a "gnss"
                // source leaves them unchanged.
                if (loc != null && loc.getAccuracy() < 50) {
                    CommonUtils.logLong("CONTROL_SERVICE", "m_filter reset .....");
                    ((FilterAdapter) this.filters.first).reset();
                    ((FilterAdapter) this.filters.second).reset();
                }
            }
        }
    }

    /**
     * Called from onTick only after the privacy flag is set, with the deduplicated Wi-Fi list.
     */
    public abstract void onScanResult(Vector<WifiRecord> wifis, ScanInfo scanInfo);
    /**
     * Called by uploadLocation on the success path, before storing and dispatching the result.
     */
    public abstract void onLocationResult(TrackResponse response);
    /**
     * 释放所有资源
     */
    public final void releaseResources() {
        if (scanner != null) {
            WifiScanTimer ws = scanner;
            try {
                // The scanner is stopped before its receiver is unregistered; an unregister
                // failure is ignored.
                ws.stop();
                WifiScanReceiver helper = ws.wifiScanner;
                if (helper != null && helper.context != null) {
                    try { helper.context.unregisterReceiver(helper); } catch (Exception ignored) {}
                }
            } catch (Exception e) {
                CommonUtils.logLong("WzException", e.toString());
            }
        }
        // Unregisters only when the scanner is marked registered; bs.context is assumed non-null
        // then.
        if (bluetooth != null && bluetooth.bluetoothScanner != null && bluetooth.bluetoothScanner.registered) {
            BluetoothScanner bs = bluetooth.bluetoothScanner;
            bs.context.unregisterReceiver(bs.receiver);
            bs.reset();
            CommonUtils.logLong("CONTROL_SERVICE", "[蓝牙]回收");
        }
        if (cellMonitor != null) cellMonitor.stop();
        // stop() returns early when not running, which is why the scanner and cell monitor are
        // stopped explicitly above.
        stop();

        // 关闭屏幕变化监听
        ScreenReceiver screenListener = ScreenReceiver.instance;
        if(screenHeld) {
            screenHeld = false;
            // The shared receiver is unregistered only when the count reaches zero; clearing
            // lastOption lets the next constructor register it again.
            if(--screenUsers == 0 && service != null) {
                screenListener.lastOption = null;
                try {
                    // Unregistering a receiver that is not registered throws, which is why failures
                    // are ignored here. Because the receiver is shared, it is unregistered only when
                    // the last controller releases it.
                    service.unregisterReceiver(screenListener);
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * 第一次扫描完成后按设置的间隔重新启动计时器
     */
    public final void onFirstScan() {
        // 只在第一次调用时 更新扫描间隔时间
        if(this.firstScanDone) return;
        CommonUtils.logLong("CONTROL_SERVICE", "第一次扫描完成");
        this.firstScanDone = true;
        // 重新设置扫描间隔时间
        if(this.intervalScan > Integer.MAX_VALUE || this.intervalScan < 2000) {
            return;
        }
        super.stop();
        super.start(this.intervalScan, 0, locationOption);
    }

    /** The service's release of its scanner: every source and receiver is given back. */
    @Override
    public void release() {
        // Same path as releaseResources, so calling either frees the same resources.
        releaseResources();
    }
}
