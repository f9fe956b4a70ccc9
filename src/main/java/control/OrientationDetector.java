package control;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

/**
 * Records one azimuth and one Y acceleration per sensor event. Each timer tick decides whether the
 * device is shaking from the spread of the azimuths.
 */
public final class OrientationDetector extends TimedTask implements SensorEventListener {
    public final static OrientationDetector instance = new OrientationDetector();
    public float[] accel = null;
    public float[] magnet = null;
    public SensorManager sensorManager;
    public ArrayList<Float> accelYs = new ArrayList<Float>();
    public ArrayList<Float> azimuths;
    public volatile boolean shaking = false;

    private OrientationDetector() {
        this.accel = new float[3];
        this.magnet = new float[3];
        this.shaking = false;
    }

    @Override
    public final void checkExpired() {


    }

    @Override
    public final void onTimer() {
        if (azimuths != null && azimuths.size() > 2) {
            float sum = 0;
            float sumA = 0;
            //排除前两条方向角
            int len = azimuths.size() - 2;
            for (int i = 2; i < azimuths.size(); i++) {
                sum += azimuths.get(i);
            }
            //计算平均值
            float average = sum / len;
            double sum2 = 0;
            //求和
            for (int i = 2; i < azimuths.size(); i++) {
                sum2 += Math.pow(azimuths.get(i) - average, 2);
            }
            //求平方根
            double sqrt = Math.sqrt(Math.abs(sum2) / len);

            for (int i = 0; i < accelYs.size(); i++) {

                sumA += accelYs.get(i);
            }
            // A mean Y acceleration above 9 raises the shaking threshold on the azimuth deviation
            // from 1.5 to 3 degrees.
            if (accelYs.size() > 0 && sumA / accelYs.size() > 9) {
                shaking = sqrt > 3 ? true : false;
            } else {
                shaking = sqrt > 1.5 ? true : false;
            }

            // Clearing here means each tick judges only events since the previous tick. With 2 or
            // fewer azimuths nothing is cleared, so those carry over.
            azimuths.clear();
            accelYs.clear();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Float az;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accel = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnet = event.values.clone();
        }
        float[] rotationMatrix = new float[9];
        float[] outAngles = new float[3];
        // Both arrays start as zeros and hold the latest reading of each sensor, so an event from
        // either sensor adds one entry.
        SensorManager.getRotationMatrix(rotationMatrix, null, accel, magnet);
        SensorManager.getOrientation(rotationMatrix, outAngles);
        //计算方向角
        az = -((float) Math.toDegrees(outAngles[0]));
        accelYs.add(accel[1]);
        // azimuths is assigned by MotionScanController; this listener must not be registered
        // before that.
        azimuths.add(az);

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
