// Stand-in for the location SDK's timed task (control.TimedTask): runs onTimer every interval ms after a delay until stopped.
package control;

import com.tallano.location.toolkit.model.LocationOption;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimedTask {
    public LocationOption option;
    /** The SDK's network settings the task's uploads carry. */
    public data.ServiceConfig netConfig;
    public volatile boolean started;
    private Timer timer;

    public abstract void onTimer();

    public abstract void checkExpired();

    public void start(int interval, int delay, LocationOption option) {
        this.option = option;
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimer();
                checkExpired();
            }
        }, Math.max(0, delay), Math.max(1, interval));
        started = true;
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        started = false;
    }
}
