/*
 * Samples the linear-acceleration sensor to decide whether the device is shaking and to weight
 * motion between samples. startProfile registers the listener (when the option allows) and starts
 * the BaseTimer. onSensorChanged counts readings over a magnitude threshold and, for samples 1–2 s
 * apart, records the time-weighted change in acceleration. evaluate turns the counts into the
 * shaky flag and resets them. initSensorManager must be called before startProfile so that
 * sensorManager is set.
 */
package core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tallano.location.toolkit.model.LocationOption;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import util.CommonUtils;

public final class SensorProfiler extends BaseTimer implements SensorEventListener {
    /**
     * The only instance, built in the static block with zeroed counters and a "0.00" formatter.
     */
    public static final SensorProfiler instance;

    /**
     * Volatile so other threads see the latest result of evaluate.
     */
    public volatile boolean shaky;
    public DecimalFormat percentFormat;
    public SensorManager sensorManager;
    public long lastSampleTime;
    public float lastX;
    public float lastY;
    public float lastZ;
    public double segmentSum;
    public double lastSegment;
    public int overCount;
    public int allCount;

    static {
        SensorProfiler profiler = new SensorProfiler();
        profiler.overCount = 0;
        profiler.allCount = 0;
        profiler.shaky = false;
        profiler.lastSegment = 0.0D;
        profiler.segmentSum = 0.0D;
        profiler.percentFormat = new DecimalFormat("0.00");
        instance = profiler;
    }

    @Override
    public synchronized void evaluate() {
        try {
            if (this.allCount == 0) {
                this.shaky = true;
                return;
            }

            float percent = (float)this.overCount / (float)this.allCount;
            this.shaky = (percent > 0.02D) ? true : false;
            CommonUtils.logLong("TAG_SENSOR", "[sensor]overCount:" + this.overCount + " allCount:" + this.allCount + " percent:" + percent);
            this.overCount = 0;
            this.allCount = 0;
        } catch (Exception e) {
        }
    }

    public void initSensorManager(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        handler = handler;
    }


    /**
     * A null option does nothing, not even the timer; with isUsingSensor off the timer still
     * starts without a listener, and registration errors are only logged.
     */
    public void startProfile(LocationOption option) {
        if (option == null) {
            return;
        }

        try {
            this.option = option;
            if (option.isUsingSensor) {
                this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(10)
                        /*Sensor.TYPE_LINEAR_ACCELERATION*/, SensorManager.SENSOR_DELAY_NORMAL);
                CommonUtils.logLong("TAG_SENSOR", "[sensor]startProfile");
                this.lastSampleTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            CommonUtils.logLong("WzException", e.toString());
        }

        startTimer(1000, 0, option);
    }

    public void stopProfile() {
        // Relies on the option saved by startProfile; returns if profiling never started.
        if (this.option == null) {
            return;
        }

        try {
            if (this.option.isUsingSensor) {
                this.sensorManager.unregisterListener(this);
                CommonUtils.logLong("TAG_SENSOR", "[sensor]stopProfile");
                this.lastSegment = 0.0D;
                this.lastSampleTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            CommonUtils.logLong("WzException", e.toString());
        }

        stopTimer();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            //检查晃动
            if (sensorEvent.values.length == 3) {
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];

                // Magnitude of linear acceleration; (0.5, 0.5, 0.5) gives about 0.87, over 0.8, so
                // it counts as a shaky reading.
                if (Math.sqrt((double)(x * x + y * y + z * z)) > 0.8D) {
                    this.overCount++;
                }
                this.allCount++;
            }

            long current = System.currentTimeMillis();
            long dt = current - this.lastSampleTime;
            // Only readings 1000–2000 ms after the last accepted sample feed the segment values.
            if (dt < 1000L || dt > 2000L) {
                return;
            }

            float[] values = sensorEvent.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float xAdd = x - this.lastX;
            float yAdd = y - this.lastY;
            float zAdd = z - this.lastZ;
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;

            double add = Math.sqrt((double)(xAdd * xAdd + yAdd * yAdd + zAdd * zAdd));
            // Weight is dt/3000 rounded half-up to two places: dt = 1500 gives 0.50, so a change
            // of 0.4 adds a segment of 0.2.
            double addPar = new BigDecimal((float)dt / 3000.0).setScale(2, 4).doubleValue();
            this.lastSampleTime = current;
            // segmentSum covers only the previous and current weighted segments, not a running
            // total.
            this.segmentSum = this.lastSegment + add * addPar;
            this.lastSegment = add * addPar;

        } catch (Exception e) {
            CommonUtils.logLong("WzException", e.toString());
        }
    }

    @Override
    public void onTick() {
    }
}
