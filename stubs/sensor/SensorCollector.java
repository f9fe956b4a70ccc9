// Stand-in for the location SDK's sensor collector (sensor.SensorCollector): keeps each sensor's samples in its series until an upload takes them.
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

import geo.SensorRecord;

public final class SensorCollector implements SensorEventListener {
    public static final SensorCollector instance = new SensorCollector();

    /** Set once the sensors and series below have been set up. */
    public boolean initialized;
    /** Samples per second. */
    public int frequency;
    /** Milliseconds between samples. */
    public long intervalMs;
    /** Factors the float readings are multiplied by before they are stored as integers. */
    public int accelerometerScale = 10000;
    public int magneticScale = 1000;
    public int gyroscopeScale = 1000;
    public SensorManager sensorManager;
    /** The device's sensors; null when none could be listed, which turns collecting off. */
    public List<Sensor> sensorHandle;
    public volatile boolean paused;
    public ExecutorService executor;

    /** Accelerometer series. */
    public boolean hasFirstSeries;
    public SensorRecord firstSeries;
    /** Magnetic-field series. */
    public boolean hasSecondSeries;
    public SensorRecord secondSeries;
    /** Gyroscope series. */
    public boolean hasThirdSeries;
    public SensorRecord thirdSeries;
    /** Significant-motion series. */
    public boolean hasFourthSeries;
    public SensorRecord fourthSeries;

    /** Work run on the executor while collecting: listens to the set-up series' sensors every intervalMs. */
    public Runnable pollTask = () -> {
        SensorManager manager = sensorManager;
        if (manager == null) {
            return;
        }
        int periodUs = (int) Math.max(1, intervalMs) * 1000;
        if (hasFirstSeries) {
            manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), periodUs);
        }
        if (hasSecondSeries) {
            manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), periodUs);
        }
        if (hasThirdSeries) {
            manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), periodUs);
        }
    };

    /** The latest readings of the accelerometer, gyroscope and magnetic field. */
    public final float[] accelValues = new float[3];
    public final float[] gyroValues = new float[3];
    public final float[] magValues = new float[3];

    /** The recorder's names for the pause switch, the series (accel first, mag second, gyro third, extra fourth) and scales. */
    public boolean getStopped() {
        return paused;
    }

    public boolean getAccelEnabled() {
        return hasFirstSeries;
    }

    public SensorRecord getAccelSamples() {
        return firstSeries;
    }

    public int getAccelScale() {
        return accelerometerScale;
    }

    public boolean getMagEnabled() {
        return hasSecondSeries;
    }

    public SensorRecord getMagSamples() {
        return secondSeries;
    }

    public int getMagScale() {
        return magneticScale;
    }

    public boolean getGyroEnabled() {
        return hasThirdSeries;
    }

    public SensorRecord getGyroSamples() {
        return thirdSeries;
    }

    public int getGyroScale() {
        return gyroscopeScale;
    }

    public boolean getExtraEnabled() {
        return hasFourthSeries;
    }

    public SensorRecord getExtraSamples() {
        return fourthSeries;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (paused) {
            return;
        }
        float[] latest = event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD ? magValues
                : event.sensor.getType() == Sensor.TYPE_GYROSCOPE ? gyroValues
                : event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? accelValues : null;
        if (latest != null) {
            System.arraycopy(event.values, 0, latest, 0, Math.min(3, event.values.length));
        }
        SensorRecord series;
        int scale;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_LINEAR_ACCELERATION:
                series = hasFirstSeries ? firstSeries : null;
                scale = accelerometerScale;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                series = hasSecondSeries ? secondSeries : null;
                scale = magneticScale;
                break;
            case Sensor.TYPE_GYROSCOPE:
                series = hasThirdSeries ? thirdSeries : null;
                scale = gyroscopeScale;
                break;
            case Sensor.TYPE_SIGNIFICANT_MOTION:
                series = hasFourthSeries ? fourthSeries : null;
                scale = gyroscopeScale;
                break;
            default:
                series = null;
                scale = 1;
        }
        if (series == null || series.values == null) {
            return;
        }
        synchronized (SensorCollector.class) {
            for (float value : event.values) {
                series.values.add(Math.round(value * scale));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
