// Stand-in for the location SDK's sensor collector (sensor.SensorCollector): keeps each sensor's samples in its series until an upload takes them.
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

import u2.SensorRecord;

public final class SensorCollector implements SensorEventListener {
    public static final SensorCollector instance = new SensorCollector();

    /** Set once the sensors and series below have been set up. */
    public boolean initialized;
    /** Samples per second. */
    public int frequency;
    /** Milliseconds between samples. */
    public int intervalMs;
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
        int periodUs = Math.max(1, intervalMs) * 1000;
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

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (paused) {
            return;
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
