package control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;
import com.tallano.location.toolkit.model.TrackResponse;

import java.util.ArrayList;
import java.util.Vector;

import data.ScanRequest;
import core.SensorProfiler;
import util.ResultDispatcher;
import location.PoiListConverter;
import util.SdkUtils;

/**
 * Scan controller that skips work while the device is judged still, using the shared motion and
 * orientation detectors.
 */
public final class MotionScanController extends ScanController {
    public final OrientationDetector sensorHolder;
    public final SensorProfiler tracker;
    public boolean firstScan = true;

    public MotionScanController(WzService service) {
        super(service);
        this.sensorHolder = OrientationDetector.instance;
        this.tracker = SensorProfiler.instance;
        this.tracker.initSensorManager(service);
        if (sensorHolder.sensorManager == null) {
            sensorHolder.sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        }
        // The shared detector gets a fresh azimuth list. OrientationDetector.onSensorChanged adds
        // to it without a null check, so this must run before its listener is registered.
        sensorHolder.azimuths = new ArrayList<>();
        sensorHolder.netConfig = sensorHolder.netConfig;
    }

    @Override
    public final void checkExpired() {

    }

    @Override
    public final void start(int serviceId, int flags, LocationOption option) {
        super.start(serviceId, flags, option);
        tracker.startProfile(option);
        OrientationDetector holder = this.sensorHolder;
        if (option != null) {
            boolean isUsingSensor = option.isUsingSensor;
            if (isUsingSensor) {
                try {
                    holder.option = option;
                    if (isUsingSensor) {
                        SensorManager manager = holder.sensorManager;
                        manager.registerListener(holder, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                                SensorManager.SENSOR_DELAY_GAME);
                        manager.registerListener(holder, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                                SensorManager.SENSOR_DELAY_GAME);
                        System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    SdkUtils.logLong("WzException", e.toString());
                }
                // The orientation timer runs only when the option asks for sensors; stop() checks
                // the same flag before stopping it.
                holder.start(1000, 0, option);
            }
        }
    }

    @Override
    public final void stop() {
        super.stop();
        // Resetting this makes the first scan of the next run always go through handleSession.
        firstScan = true;
        if (tracker != null) {
            tracker.stopProfile();
        }
        if (sensorHolder != null) {
            LocationOption option = sensorHolder.option;
            // Listeners are removed only when the last option used sensors, mirroring start().
            if (option != null && option.isUsingSensor) {
                try {
                    SensorManager manager = sensorHolder.sensorManager;
                    if (manager != null) {
                        try {
                            manager.unregisterListener(sensorHolder);
                        } catch (Exception ignore) {
                        }
                    }
                    SdkUtils.logLong("TAG_SENSOR", "[sensor]stop Sensor");
                    System.currentTimeMillis();
                } catch (Exception e) {
                    SdkUtils.logLong("WzException", e.toString());
                }
                sensorHolder.stop();
            }
        }
    }

    @Override
    public final void adjustVelocity(TrackResponse result) {
        if (!("gnss".equals(result.location.position.source))) {
            // The tracker speed is formatted with percentFormat and parsed back, so the reported
            // velocity carries that format's rounding. GNSS fixes keep their own velocity.
            result.location.position.velocity = Double.parseDouble(tracker.percentFormat.format(tracker.segmentSum));
        }
    }


    @Override
    public final void onScanResult(Vector results, ScanRequest scanRequest) {
        // The first scan after start is always handled, never served from the last response.
        if (firstScan) {
            handleSession(scanRequest);
            firstScan = false;
            return;
        }
        // reuse the last response for up to four hours while the device is still
        if (!tracker.shaky&&!sensorHolder.shaking) {
            ResultDispatcher localFilter = ResultDispatcher.INSTANCE;
            if (localFilter.lastResult != null) {
                long position = localFilter.lastResult.location.position.timestamp;
                long time=System.currentTimeMillis();
                // 4*3600*1000 = 14,400,000 ms. A response older than this is dropped, so the scan
                // is handled afresh.
                if (time-position<=4*3600*1000){
                    localFilter.returnLastResult();
                    return;
                }else{
                    localFilter.lastResult=null;
                }
            }
        }
        handleSession(scanRequest);
        PoiListConverter.convert(results);

    }
}
