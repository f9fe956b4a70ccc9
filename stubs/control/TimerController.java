// Stand-in for the location SDK's timer controller (control.TimerController): a scanner timed task with a running flag and the request's option; each tick calls onTick.
package control;

import com.tallano.location.toolkit.model.LocationOption;

public abstract class TimerController extends scanner.Scanner {
    public volatile boolean running;
    public LocationOption locationOption;

    public abstract void onTick();

    @Override
    public void onTimer() {
        onTick();
    }

    @Override
    public void start(int interval, int delay, LocationOption option) {
        super.start(interval, delay, option);
        running = true;
    }

    @Override
    public void stop() {
        super.stop();
        running = false;
    }
}
