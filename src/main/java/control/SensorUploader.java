package control;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;

import java.util.ArrayList;
import java.util.UUID;

import geo.SensorRecord;
import data.ServiceConfig;
import geo.AppMeta;
import geo.DeviceInfo;
import geo.SessionRecord;
import net.HttpTask;
import sensor.SensorCollector;
import util.SdkUtils;

/**
 * Collects sensor series while started and uploads one batch per timer tick, plus a final batch on
 * stop.
 */
public final class SensorUploader extends TimedTask {
    public SensorCollector collector;
    public long lastCollectTime;
    public WzService service;

    @Override
    public final void start(int serviceId, int flags, LocationOption option) {
        SdkUtils.logLong("CONTROL_SERVICE", "startSensor: ");
        // Repeated starts are ignored until stop() clears the flag.
        if (started) {
            return;
        }
        this.option = option != null ? option : new LocationOption();
        if (collector.sensorManager != null) {
            SdkUtils.logLong("TAG_DETECTOR", "仅加速度模式");
            collector.sensorManager.registerListener(collector, collector.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (collector.sensorHandle != null) {
            // The flag is cleared before the poll task is submitted, so the task does not start in
            // the paused state.
            collector.paused = false;
            collector.executor.submit(collector.pollTask);
        }
        lastCollectTime = System.currentTimeMillis();
        super.start(serviceId, flags, option);
        started = true;
    }

    @Override
    public final void stop() {
        SdkUtils.logLong("CONTROL_SERVICE", "stopSensor: ");
        if (collector != null) {
            if (collector.sensorHandle != null) {
                collector.paused = true;
            }
            if (collector.sensorManager != null) {
                try {
                    collector.sensorManager.unregisterListener(collector);
                } catch (Exception ignore) {
                }
            }
        }
        // Flushes the samples gathered since the last tick before the listeners stay removed.
        if (started) {
            onTimer();
        }
        super.stop();
        started = false;
    }

    @Override
    public final void onTimer() {
        if (collector != null) {
            ServiceConfig local = netConfig;
            SessionRecord sensorDataSet = new SessionRecord();
            sensorDataSet.asset = new DeviceInfo();
            sensorDataSet.asset.tenant = local.appId;
            sensorDataSet.id = UUID.randomUUID().toString();
            sensorDataSet.product = new AppMeta();
            sensorDataSet.asset.id = local.deviceId;
            sensorDataSet.product.version = "5.5.0";
            sensorDataSet.sensorDatas = new ArrayList<>();
            // snapshot the enabled series with a common end time
            ArrayList<SensorRecord> collects;
            if (collector.sensorHandle == null) {
                collects = null;
            } else {
                collects = new ArrayList<>();
                long now = System.currentTimeMillis();
                synchronized (SensorCollector.class) {
                    if (collector.hasFirstSeries) {
                        collector.firstSeries.endTime = now;
                        collects.add(collector.firstSeries);
                    }
                    if (collector.hasSecondSeries) {
                        collector.secondSeries.endTime = now;
                        collects.add(collector.secondSeries);
                    }
                    if (collector.hasThirdSeries) {
                        collector.thirdSeries.endTime = now;
                        collects.add(collector.thirdSeries);
                    }
                    if (collector.hasFourthSeries) {
                        collector.fourthSeries.endTime = now;
                        collects.add(collector.fourthSeries);
                    }
                }
            }
            if (collects != null) {
                for (SensorRecord call : collects) {
                    // Each series is cloned here, before the originals' samples are cleared below.
                    sensorDataSet.sensorDatas.add(call.clone());
                }
            }
            // start the next batch where this one ended
            if (collector.sensorHandle != null) {
                synchronized (SensorCollector.class) {
                    if (collector.hasFirstSeries) {
                        collector.firstSeries.startTime = collector.firstSeries.endTime;
                        // Each series' startTime equals the previous endTime, so consecutive
                        // batches share their boundary timestamp.
                        collector.firstSeries.values.clear();
                    }
                    if (collector.hasSecondSeries) {
                        collector.secondSeries.startTime = collector.secondSeries.endTime;
                        collector.secondSeries.values.clear();
                    }
                    if (collector.hasThirdSeries) {
                        collector.thirdSeries.startTime = collector.thirdSeries.endTime;
                        collector.thirdSeries.values.clear();
                    }
                    if (collector.hasFourthSeries) {
                        collector.fourthSeries.startTime = collector.fourthSeries.endTime;
                        collector.fourthSeries.values.clear();
                    }
                }
            }

            SdkUtils.logLong("DATASET", "Sensor: " + sensorDataSet.makeJSONObject().toString());
            // Uploads only when the first collected series has samples. If it is empty, the batch
            // is skipped even if the other series hold data.
            if (sensorDataSet.sensorDatas != null && sensorDataSet.sensorDatas.size() > 0 &&
                    ((SensorRecord) sensorDataSet.sensorDatas.get(0)).values != null
                    && ((SensorRecord) sensorDataSet.sensorDatas.get(0)).values.size() > 0) {
                // The access key goes into the query string of the resolved trace URL.
                HttpTask task = new HttpTask(option.httpTimeout, netConfig.requestKey,
                        SdkUtils.resolveScenarioUrl(service,option.traceUrl) + "?access_key=" + netConfig.accessKey,
                        sensorDataSet.makeJSONObject().toString(), null);
                task.executeOnExecutor(HttpTask.EXECUTOR, new Void[0]);
            }
        }
    }

    @Override
    public final void checkExpired() {
        // lastCollectTime is set only in start(), so this stops collection sensorMaxLength ms
        // after start, whatever was uploaded since.
        if (System.currentTimeMillis() - lastCollectTime > option.sensorMaxLength) {
            stop();
        }
    }
}
