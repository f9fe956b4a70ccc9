// Stand-in for the location SDK's timer controller (control.TimerController): control.TimedTask with a running flag, the request's option and the SDK settings; each tick calls onTick.
package control;

import com.tallano.location.toolkit.model.LocationOption;

import model.SdkConfig;

public abstract class TimerController extends TimedTask {
    public volatile boolean running;
    public LocationOption locationOption;
    public SdkConfig config;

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
