/*
 * Turns a location provider into one of two roles, chosen by the integer id given at construction.
 * With id 0, every Wi-Fi scan goes to the track server, and each track reply runs online and
 * offline geofence detection, with the events posted to a handler. With other ids, a motion
 * profiler decides whether a scan reaches the track server or the cached result is replayed, and
 * the track reply resets the Wi-Fi scan interval. State inherited from ADProvider (gpsManager,
 * wifiScanner, inMainPlace, locationOption, config) links the calls: a track reply in the non-zero
 * role sets what the next checkState and scan do. Results leave through the ResultDispatcher
 * singleton, by replaying its last result or by posting a message to its handler.
 */
package control;

import ad.bridge.TextMath;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.GeoFence;
import com.tallano.location.toolkit.model.GeoFenceEvent;
import com.tallano.location.toolkit.model.GeoFenceTag;
import com.tallano.location.toolkit.model.Geometry;
import com.tallano.location.toolkit.model.LineString;
import com.tallano.location.toolkit.model.LngLat;
import com.tallano.location.toolkit.model.LocationOption;
import com.tallano.location.toolkit.model.LocationResponse;
import com.tallano.location.toolkit.model.NearbyPlace;
import com.tallano.location.toolkit.model.Place;
import com.tallano.location.toolkit.model.Point;
import com.tallano.location.toolkit.model.Position;
import com.tallano.location.toolkit.model.TrackResponse;

import util.ResultDispatcher;
import geo.LocationUtils;
import location.PoiListConverter;
import core.SensorProfiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wifi.WifiRecord;

import wifi.ScanSession;
import geo.WifiEntry;

/**
 * The id field selects the behaviour of every overridden method through a switch. The helper
 * object in delegate is cast back to its concrete type inside each branch, so id and delegate must
 * stay paired as the constructor sets them.
 */
public final class AdItemHolder extends ADProvider {
    /**
     * Role selector. Methods test for 0 (geofence role) or 1 (profiler role), and most switches
     * send every other value to their default branch.
     */
    public final int id;
    /**
     * Holds the shared SensorProfiler instance when id is 1, otherwise the shared GeoFenceStore
     * instance. It is typed as Object, so each branch casts it before use.
     */
    public final Object delegate;

    public AdItemHolder(WzService ctx, int id) {
        super(ctx);
        this.id = id;

        // With id 1, the profiler's sensor manager is initialised here with the service context
        // before any start call can reach startProfile.
        switch (id) {
            case 1:
                SensorProfiler profileManager = SensorProfiler.instance;
                delegate = profileManager;
                profileManager.initSensorManager(ctx);
                break;
            default:
                delegate = GeoFenceStore.instance;
                break;
        }
    }

    private final void idle() {
    }

    /**
     * Syncs GPS with the profiler's motion flag. If the device is not shaky, it replays the cached
     * result instead of waiting for a new fix.
     */
    @Override
    public final void checkState() {
        // The id 0 role does nothing here, so its GPS state is left to the superclass.
        switch (id) {
            case 0:
                break;
            default:
                SensorProfiler profileManager = (SensorProfiler) delegate;
                // GPS runs only while the profiler reports shaky. A stationary device keeps GPS
                // stopped.
                if (!profileManager.shaky) {
                    gpsManager.stop();
                } else {
                    gpsManager.start();
                }
                // Being inside the main place stops GPS even when shaky. This check runs after the
                // start call above, so it takes precedence; inMainPlace is set by onTrackResponse.
                if (inMainPlace) {
                    gpsManager.stop();
                }
                // A stationary device with a cached result replays it and leaves the switch at
                // once. In that case lastScanTime below is not stamped.
                if (!profileManager.shaky) {
                    ResultDispatcher controlManager = ResultDispatcher.INSTANCE;
                    if (controlManager.lastResult != null) {
                        controlManager.returnLastResult();
                        LocationUtils.logLong("CONTROL_SERVICE", "[定位]非活跃状态：存在缓存;返回上一次结果");
                        break;
                    }
                }
                // Reached only when stationary with no cached result. Stamping lastScanTime with
                // the current time records this pass as a scan on wifiScanner.
                if (!profileManager.shaky) {
                    wifiScanner.lastScanTime = System.currentTimeMillis();
                }
                break;
        }
    }

    /**
     * Decides what to do with a finished Wi-Fi scan. id 0 always asks the track server. The other
     * role compares the scan with the previous one and either asks the server or replays the
     * cached result.
     */
    @Override
    public final void onScanResult(Vector vector, ScanSession result) {
        switch (id) {
            case 0:
                requestTrack(result);
                break;

            default: {
                SensorProfiler profileManager = (SensorProfiler) delegate;
                ResultDispatcher controlManager = ResultDispatcher.INSTANCE;

                // The similarity logic runs only while moving. A stationary device falls through
                // to the final else and replays the last result without contacting the server.
                if (profileManager.shaky) {
                    // A null vector means no usable scan, so there is nothing to compare and the
                    // track server is asked directly.
                    if (vector == null) {
                        // 没有扫描结果;请求TrackServer
                        LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度没有达到阈值;请求TrackServer");
                        requestTrack(result);
                    } else {
                        List<WifiEntry> wifiEntries;
                        // Without a previous scan list there is no baseline, so the else branch
                        // near the end sends the request to the track server.
                        if (PoiListConverter.list != null) {
                            // Copies each WifiRecord into a WifiEntry, keeping only level and
                            // bssid, so both scans share one type for the comparison.
                            ArrayList<WifiEntry> tmpWifiEntries = new ArrayList<>();
                            Iterator iterator = vector.iterator();
                            while (iterator.hasNext()) {
                                WifiRecord wifi = (WifiRecord) iterator.next();
                                WifiEntry entry = new WifiEntry();
                                entry.signalStrength = wifi.level;
                                entry.macAddress = wifi.bssid;
                                tmpWifiEntries.add(entry);
                            }
                            wifiEntries = tmpWifiEntries;

                            List<WifiEntry> cacheWifi = PoiListConverter.list;
                            // m collects the union of MAC addresses from both scans, and its
                            // values are never read. map1 indexes the new scan and map2 the cached
                            // one. A MAC that appears twice in one list keeps its last entry.
                            Map<String, Integer> m = new HashMap<>(16);
                            Map<String, WifiEntry> map1 = new HashMap<>(16);
                            Map<String, WifiEntry> map2 = new HashMap<>(16);

                            for (WifiEntry wifi : wifiEntries) {
                                m.put(wifi.macAddress, 1);
                                map1.put(wifi.macAddress, wifi);
                            }
                            for (WifiEntry wifi : cacheWifi) {
                                m.put(wifi.macAddress, 1);
                                map2.put(wifi.macAddress, wifi);
                            }

                            // 新旧wifi信号强度的皮尔逊相关系数，缺失的信号按100计
                            int n = 0,
                                    sum1 = 0,
                                    sum2 = 0,
                                    sum1_pow = 0,
                                    sum2_pow = 0,
                                    sum_mul = 0;
                            // For each MAC in the union, temp1 and temp2 are the absolute signal
                            // levels. An access point missing from one side counts as 100, which
                            // pulls the two series apart when the sets of visible access points
                            // differ.
                            int temp1, temp2;
                            Iterator<String> iter = m.keySet().iterator();
                            while (iter.hasNext()) {
                                String mac = iter.next();
                                if (map1.get(mac) != null) {
                                    temp1 = Math.abs(map1.get(mac).signalStrength);
                                } else {
                                    temp1 = 100;
                                }
                                if (map2.get(mac) != null) {
                                    temp2 = Math.abs(map2.get(mac).signalStrength);
                                } else {
                                    temp2 = 100;

                                }

                                // The running sums feed the computational form of Pearson's r:
                                // (n·Σxy − Σx·Σy) / sqrt((n·Σx² − (Σx)²)(n·Σy² − (Σy)²)).
                                n++;
                                sum1 += temp1;
                                sum2 += temp2;
                                sum_mul += temp1 * temp2;
                                sum1_pow += temp1 * temp1;
                                sum2_pow += temp2 * temp2;
                            }
                            // Worked example: the new scan has A at −50 and B at −70, the cache
                            // has only A at −60. That gives x = (50, 70) and y = (60, 100), n = 2,
                            // dem = 2·7400 − 120² = 400, den = 2·13600 − 160² = 1600, numerator =
                            // 2·10000 − 120·160 = 800, r = 800 / sqrt(640000) = 1.0.
                            float result1;
                            long dem = n * sum1_pow - sum1 * sum1;
                            long den = n * sum2_pow - sum2 * sum2;
                            // A zero variance on either side, as with a single shared MAC (n = 1)
                            // or identical levels throughout, would divide by zero, so the
                            // similarity is set to 0. That value is below the threshold and leads
                            // to a server request.
                            if (dem == 0 || den == 0) {
                                result1 = (float) 0.0;
                            } else {
                                // The numerator is computed in integer arithmetic and only the
                                // division is done in double.
                                result1 = (float) ((sum_mul * n - sum1 * sum2) / Math.sqrt(dem * den));
                            }
                            // The score is kept on PoiListConverter.ratio, where other code can
                            // read the latest similarity.
                            PoiListConverter.ratio = result1;
                            LocationUtils.logLong("CONTROL_SERVICE", "pearson 相似度：" + result1 + " 阈值：0.6");
                            // Only a score strictly above 0.6 counts as the same place. Anything
                            // else, including negative correlation, sends the scan to the track
                            // server.
                            if (PoiListConverter.list != null && result1 > 0.6) {
                                // Replay is chosen directly only when there is no GPS fix and a
                                // cached result exists. With no fix and no cache, control enters
                                // this branch, sees a null location and requests the track server.
                                if (gpsManager.lastLocation != null
                                        || controlManager.lastResult == null) {
                                    Location location = gpsManager.lastLocation;
                                    if (location != null) {
                                        long curTime = System.currentTimeMillis();
                                        // Example: if curTime is 100000 and the fix time is 80000,
                                        // the fix is 20 s old (below 85000), so with a cached
                                        // result present the cache is replayed instead of a
                                        // request.
                                        long locTime = location.getTime();
                                        // A GPS fix older than 15 seconds, together with a
                                        // cached result, returns the cached result. A fresher fix
                                        // goes to the track server.
                                        if (locTime < curTime - 15 * 1000 && controlManager.lastResult != null) {
                                            LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度达到阈值;有gps结果;GPS结果超时;存在缓存 -> 返回上一次结果");
                                            controlManager.returnLastResult();
                                        } else {
                                            //有gps信息;新旧wifi 达到阈值;请求TrackServer
                                            LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度达到阈值;请求TrackServer");
                                            requestTrack(result);
                                        }
                                    } else {
                                        //无gps信息;新旧wifi 达到阈值;请求TrackServer
                                        LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度达到阈值;请求TrackServer");
                                        requestTrack(result);
                                    }
                                } else {
                                    //没有gps信息;新旧wifi 达到阈值;存在缓存 -> 返回上次结果
                                    LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度达到阈值;没有GPS结果;存在缓存 -> 返回上一次结果");
                                    controlManager.returnLastResult();
                                }
                            } else {
                                //没有达到pearson阈值;还是按照以前策略;请求trackServer
                                LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度没有达到阈值;请求TrackServer");
                                requestTrack(result);
                            }
                        } else {
                            //旧wifi数据为空;请求trackServer
                            LocationUtils.logLong("CONTROL_SERVICE", "[定位]活跃状态：wifi相似度没有达到阈值;请求TrackServer");
                            requestTrack(result);
                        }

                    }


                } else {
                    //非活跃状态;返回上一次结果
                    LocationUtils.logLong("CONTROL_SERVICE", "[定位]非活跃状态：返回上一次结果");
                    controlManager.returnLastResult();
                }

                // The current scan goes to PoiListConverter.convert only after the decision is
                // made. This runs for the non-zero role whether or not the device is moving, so
                // the comparison above always uses the list that existed before this scan.
                PoiListConverter.convert(vector);

                break;
            }
        }
    }

    /**
     * For id 1, profiling is stopped after the superclass stop.
     */
    @Override
    public void stop() {
        switch (id) {
            case 1:
                super.stop();
                ((SensorProfiler) delegate).stopProfile();
                break;
            default:
                super.stop();
                break;
        }
    }

    /**
     * For id 1, profiling starts after the superclass has started, with the same LocationOption
     * that the superclass receives.
     */
    @Override
    public void start(int interval, int priority, LocationOption option) {
        switch (id) {
            case 1:
                super.start(interval, priority, option);
                ((SensorProfiler) delegate).startProfile(option);
                break;
            default:
                super.start(interval, priority, option);
                break;
        }
    }

    /**
     * Handles a track reply. id 0 runs geofence detection on the reported point and posts the
     * events. The other role sets inMainPlace and a new Wi-Fi scan interval.
     */
    @Override
    public final void onTrackResponse(TrackResponse result) {
        switch (id) {
            case 0: {
                LocationResponse response = result.location;
                // Detection needs a location, a position and a point. If any is null, nothing
                // happens: no events are posted and lastPosition is not updated.
                if (response != null) {
                    Position position = response.position;
                    if (position != null) {
                        LngLat point = position.point;
                        if (point != null) {
                            LocationOption option = locationOption;
                            GeoFenceStore fenceManager = (GeoFenceStore) delegate;
                            String appid = config.deviceId;
                            // Without a LocationOption the tenant is the empty string, which the
                            // URL builder below replaces with its default tenant text.
                            String tenant = option != null ? option.userId : "";

                            // The option's traceUrl becomes the base URL for the online request.
                            // An empty value makes the request use the built-in host.
                            if (option != null) {
                                fenceManager.tag = option.traceUrl;
                            }

                            List<GeoFenceEvent> fenceEventList = new ArrayList<>();

                            // 在线围栏检测
                            int mode = fenceManager.detectMode;
                            if (mode == 0 || mode == 2) {
                                // Online detection needs a network connection and the
                                // privacy-agreement flag stored in the app key SharedPreferences.
                                // If either is missing, it only logs and goes on to the offline
                                // check.
                                if (LocationUtils.isNetworkAvailable(fenceManager.appContext)
                                        && fenceManager.appContext.getSharedPreferences("com.tallano.location.appkey", 0)
                                        .getBoolean("SP_KEY_PRIVACY_AGREE", false)) {
                                    // Builds a GET request to the geofence detect endpoint with
                                    // the point as longitude,latitude, the device id as asset_id
                                    // and the tenant. The returned HttpResponse is read for its
                                    // status code and string body.
                                    HttpResponse httpResponse = com.bumptech.glide.CameraMask_2.MoonWater(TextMath.appendTwoStrings(new StringBuilder()
                                                    .append(TextUtils.isEmpty(fenceManager.tag) ? "https://api.location.example"
                                                            : fenceManager.tag).append("/maps/geofencing/v2/geofences:detect?location=")
                                                    .append(point.longitude).append(",").append(point.latitude)
                                                    .append("&asset_id=").append(appid).append("&tenant="),
                                            TextUtils.isEmpty(tenant) ? "YOUR_TENANT_ID" : tenant,
                                            "&application=YOUR_APPLICATION_ID&access_key=YOUR_ACCESS_KEY"),
                                            "GET", "", false);
                                    List<GeoFenceEvent> onlineEvents;
                                    // Only a 200 with a non-empty body is parsed. The body must be
                                    // a JSON array, and each element becomes a GeoFenceEvent
                                    // tagged ONLINE.
                                    if (httpResponse.code == 200 && !TextUtils.isEmpty((String) httpResponse.result)) {
                                        onlineEvents = new ArrayList<>();
                                        try {
                                            JSONArray array = new JSONArray((String) httpResponse.result);
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject object = array.optJSONObject(i);
                                                onlineEvents.add(new GeoFenceEvent(object, GeoFenceTag.ONLINE));
                                            }
                                        } catch (JSONException ex) {
                                            // One parse failure discards all online events from
                                            // this reply, including ones parsed before the bad
                                            // element.
                                            onlineEvents = null;
                                        }
                                    } else {
                                        onlineEvents = null;
                                    }
                                    // Events without a fence are skipped, so every entry in
                                    // fenceEventList has a non-null fence.
                                    if (onlineEvents != null && onlineEvents.size() > 0) {
                                        for (GeoFenceEvent event : onlineEvents) {
                                            if (event != null && event.fence != null) {
                                                LocationUtils.logLong("TAG_GEOFENCE",
                                                        "检测到在线围栏事件: id:" + event.fence.id + " " + event.type.name());
                                                fenceEventList.add(event);
                                            }
                                        }
                                    }
                                } else {
                                    LocationUtils.logLong("TAG_GEOFENCE", "无网络连接，无法检测在线fence");
                                }
                            }

                            // 离线围栏检测
                            mode = fenceManager.detectMode;
                            if (mode == 1 || mode == 2) {
                                List<GeoFenceEvent> offlineEvents = new ArrayList<>();
                                // Offline detection goes through every stored fence and produces
                                // at most one event per fence, by comparing the current point with
                                // lastPosition.
                                for (GeoFence fence : (Collection<GeoFence>) fenceManager.loadFences().values()) {
                                    // 围栏活跃时间段检测：格式错误或解析失败时按活跃处理
                                    boolean fenceActive = true;
                                    // activeTime holds hour ranges such as "9-18". A null array
                                    // means the fence is always active. Otherwise the fence starts
                                    // inactive until some range matches.
                                    String[] activeTime = fence.activeTime;
                                    if (activeTime != null) {
                                        fenceActive = false;
                                        for (String time : activeTime) {
                                            String[] range = time.split("-");
                                            // An entry that does not split into exactly two parts
                                            // makes the whole fence active, whatever the other
                                            // entries say.
                                            if (range.length != 2) {
                                                fenceActive = true;
                                                break;
                                            }
                                            try {
                                                int start = Integer.parseInt(range[0]);
                                                int end = Integer.parseInt(range[1]);
                                                // A range with start not below end, such as "22-6"
                                                // or "8-8", is ignored and never activates the fence
                                                // on its own.
                                                if (start < end) {
                                                    // Uses the hour of the device's local time. Both
                                                    // ends are inclusive: for "9-18", hours 9 through 18
                                                    // match, so 18:59 is still active.
                                                    int hours = new Date().getHours();
                                                    LocationUtils.logLong("TAG_GEOFENCE", "围栏活跃时间检测：start:"
                                                            + start + " end:" + end + " currentHour:" + hours);
                                                    if (hours <= end && hours >= start) {
                                                        fenceActive = true;
                                                        break;
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                System.out.println(ex.getLocalizedMessage());
                                                fenceActive = true;
                                                break;
                                            }
                                        }
                                    }

                                    GeoFenceEvent event = null;
                                    if (fenceActive) {
                                        List<Geometry> geometries = fence.geometries;
                                        // Only the first geometry of a fence is checked. Types
                                        // other than Point and LineString produce no event.
                                        if (geometries.size() > 0) {
                                            Geometry geometry = geometries.get(0);
                                            if (!TextUtils.isEmpty(geometry.getType())) {
                                                String type = geometry.getType();
                                                if (type.equals("Point")) {
                                                    Point pointGeometry = (Point) geometry;
                                                    // Point fences are circles of pointRadius around the
                                                    // coordinates. The log labels a check result of 0 as
                                                    // inside and any other value as outside.
                                                    int current = LocationUtils.checkCircle(point,
                                                            pointGeometry.getCoordinates(), fence.pointRadius);
                                                    LngLat last = fenceManager.lastPosition;
                                                    int previous;
                                                    if (last != null) {
                                                        previous = LocationUtils.checkCircle(last,
                                                                pointGeometry.getCoordinates(), fence.pointRadius);
                                                    } else {
                                                        // With no previous position, the previous state
                                                        // counts as 1, the value the log calls outside.
                                                        previous = 1;
                                                    }
                                                    LocationUtils.logLong("TAG_GEOFENCE", "圆形离线fence：id:" + fence.id
                                                            + " 当前状态:" + (current == 0 ? "内" : "外")
                                                            + " 前一次状态：" + (previous == 0 ? "内" : "外"));
                                                    // buildEvent turns the previous and current states
                                                    // into an event for this fence, or returns null, in
                                                    // which case nothing is added.
                                                    event = GeoFenceStore.buildEvent(previous, current, fence);
                                                } else if (type.equals("LineString")) {
                                                    LineString lineString = (LineString) geometry;
                                                    // LineString coordinates are tested as a polygon
                                                    // outline, with the same 0-inside convention and the
                                                    // same default for a missing previous position as
                                                    // the circle case.
                                                    int current = LocationUtils.checkPolygon(point, lineString.getCoordinates());
                                                    LngLat last = fenceManager.lastPosition;
                                                    int previous;
                                                    if (last != null) {
                                                        previous = LocationUtils.checkPolygon(last, lineString.getCoordinates());
                                                    } else {
                                                        previous = 1;
                                                    }
                                                    LocationUtils.logLong("TAG_GEOFENCE", "polygon离线fence：id:" + fence.id
                                                            + " 当前状态:" + (current == 0 ? "内" : "外")
                                                            + " 前一次状态：" + (previous == 0 ? "内" : "外"));
                                                    event = GeoFenceStore.buildEvent(previous, current, fence);
                                                }
                                            }
                                        }
                                    }
                                    if (event != null) {
                                        offlineEvents.add(event);
                                    }
                                }
                                if (offlineEvents.size() > 0) {
                                    for (GeoFenceEvent event : offlineEvents) {
                                        if (event != null && event.fence != null) {
                                            LocationUtils.logLong("TAG_GEOFENCE",
                                                    "检测到离线围栏事件: id:" + event.fence.id + " " + event.type.name());
                                            fenceEventList.add(event);
                                        }
                                    }
                                }
                            }

                            // lastPosition is updated for every reply that has a point, whatever
                            // the mode. It becomes the previous state for the next reply's offline
                            // check.
                            fenceManager.lastPosition = point;

                            ResultDispatcher controlManager = ResultDispatcher.INSTANCE;
                            // Each event is serialised with toBase64 into a string list, so the
                            // bundle carries plain strings.
                            List<String> eventsJSONList = new ArrayList<String>();
                            for (GeoFenceEvent event : fenceEventList) {
                                eventsJSONList.add(event.toBase64());
                            }
                            // The message is built and sent even when no events were found, so the
                            // handler receives an empty list on quiet replies. The code 17 is what
                            // the handler dispatches on.
                            Message message = Message.obtain();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("BUNDLE_GEOFENCE_EVENT_LIST", (ArrayList<String>) eventsJSONList);
                            message.what = 17;
                            message.obj = bundle;
                            Handler handler = controlManager.handler;
                            // With no handler attached, the events are dropped. A send that throws
                            // is ignored, so detection never fails the reply.
                            if (handler != null) {
                                try {
                                    handler.sendMessage(message);
                                } catch (Exception ignored) {
                                }
                            }

                        }
                    }
                }
                break;
            }
            default: {
                LocationResponse locationResponse = result.location;
                int throttleInterval;
                // Picks the next Wi-Fi scan interval from the reply. A reply with no location uses
                // 5 s.
                if (locationResponse != null) {
                    List<NearbyPlace> nearbyList = locationResponse.nearbyPlaces;
                    Place mainPlace = locationResponse.main;
                    // A main place means the device is inside it: scans run every 10 s, and
                    // inMainPlace makes checkState keep GPS off.
                    if (mainPlace != null) {//在内部
                        throttleInterval = 10 * 1000;
                        LocationUtils.logLong("CONTROL_SERVICE", "当前位于主场景，扫描间隔10000");
                        inMainPlace = true;
                    } else {
                        inMainPlace = false;
                        if (nearbyList != null && nearbyList.size() > 0) {
                            // Only the first nearby place is used. Its distance picks the tier: at
                            // least 20000 gives 120 s, at least 10000 gives 60 s, and anything
                            // lower gives 30 s. For example, a distance of 12000 gives 60000 ms.
                            NearbyPlace near = nearbyList.get(0);
                            if (near.distance > 0) {
                                if (near.distance >= 20 * 1000) {
                                    throttleInterval = 2 * 60 * 1000;
                                    LocationUtils.logLong("CONTROL_SERVICE", "最近商场的距离:" + near.distance + " 档位3，扫描间隔：" + throttleInterval);
                                } else if (near.distance >= 10 * 1000) {
                                    throttleInterval = 60 * 1000;
                                    LocationUtils.logLong("CONTROL_SERVICE", "最近商场的距离:" + near.distance + " 档位2，扫描间隔：" + throttleInterval);
                                } else if (near.distance >= 5 * 1000) {
                                    throttleInterval = 30 * 1000;
                                    LocationUtils.logLong("CONTROL_SERVICE", "最近商场的距离:" + near.distance + " 档位1，扫描间隔：" + throttleInterval);
                                } else {
                                    throttleInterval = 30 * 1000;
                                    LocationUtils.logLong("CONTROL_SERVICE", "最近商场的距离:" + near.distance + " 档位1，扫描间隔：" + throttleInterval);
                                }
                            } else {
                                // A non-positive distance to the nearest place is treated like
                                // being in the main place and uses 10 s.
                                throttleInterval = 10 * 1000;
                                LocationUtils.logLong("CONTROL_SERVICE", "当前位于主场景，扫描间隔" + throttleInterval);
                            }
                        } else {
                            // No nearby places gives 120 s.
                            throttleInterval = 2 * 60 * 1000;
                            LocationUtils.logLong("CONTROL_SERVICE", "最近商场的距离:大于20000 档位3，扫描间隔：120000");
                        }
                    }
                } else {
                    throttleInterval = 5 * 1000;
                }
                WifiScanTimer scanner = wifiScanner;
                // The interval is written while holding the scanner's monitor, so code that
                // synchronises on the same scanner sees a consistent value.
                synchronized (scanner) {
                    if (throttleInterval != -1 && throttleInterval != 0) {
                        try {
                            // On API level 28 and above, intervals are raised to at least 40 s.
                            // For example, the 5 s or 30 s tiers become 40000 there, while 60000
                            // and 120000 stay as they are.
                            if (Build.VERSION.SDK_INT >= 28 && throttleInterval < 40000) {
                                throttleInterval = 40000;
                            }
                            LocationUtils.logLong("CONTROL_SERVICE", "[wifi]adjustInterval调整wifi扫描间隔：" + throttleInterval);
                            scanner.scanInterval = throttleInterval;
                        } catch (Exception e) {
                            LocationUtils.logLong("WzException", e.toString());
                        }
                    }
                }
                break;
            }
        }

    }
}
