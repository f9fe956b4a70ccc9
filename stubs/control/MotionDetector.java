// Stand-in for the location SDK's motion detector (control.MotionDetector): while profiling, estimates the device's speed from linear acceleration and judges whether it is moving.
package control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tallano.location.toolkit.model.LocationOption;

import java.text.DecimalFormat;

public class MotionDetector implements SensorEventListener {
    public static final MotionDetector instance = new MotionDetector();

    /** Speed above which the device counts as moving, in m/s. */
    private static final double MOVING_SPEED = 0.3;

    public volatile boolean moving;
    /** Estimated speed in m/s. */
    public volatile double speed;
    public final DecimalFormat percentFormat = new DecimalFormat("0.00");
    public SensorManager sensorManager;
    private long lastSample;

    public void init(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    /** Without sensors the device counts as moving, so scans are never skipped. */
    public void startProfile(LocationOption option) {
        Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION) : null;
        if (option == null || !option.isUsingSensor || sensor == null) {
            moving = true;
            return;
        }
        lastSample = 0;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void reset() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        speed = 0;
        moving = false;
        lastSample = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = event.timestamp;
        if (lastSample != 0) {
            double dt = (now - lastSample) / 1e9;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            double acceleration = Math.sqrt(x * x + y * y + z * z);
            // Integrated acceleration with decay, so standing still brings the estimate back to 0.
            speed = speed * 0.9 + acceleration * dt;
            moving = speed > MOVING_SPEED;
        }
        lastSample = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
