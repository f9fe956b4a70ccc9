// Stand-in for the location SDK's motion detector (control.MotionDetector): whether the device is judged to be moving.
package control;

public class MotionDetector {
    public volatile boolean moving;
}
