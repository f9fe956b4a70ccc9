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
    public SensorManager sensorManager;
    /** The device's sensors; null when none could be listed, which turns collecting off. */
    public List<Sensor> sensorHandle;
    public volatile boolean paused;
    public ExecutorService executor;
    /** Work run on the executor while collecting. */
    public Runnable pollTask;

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

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (paused) {
            return;
        }
        SensorRecord series;
        int scale = 1000;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_LINEAR_ACCELERATION:
                series = hasFirstSeries ? firstSeries : null;
                scale = 10000;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                series = hasSecondSeries ? secondSeries : null;
                break;
            case Sensor.TYPE_GYROSCOPE:
                series = hasThirdSeries ? thirdSeries : null;
                break;
            case Sensor.TYPE_SIGNIFICANT_MOTION:
                series = hasFourthSeries ? fourthSeries : null;
                break;
            default:
                series = null;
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
