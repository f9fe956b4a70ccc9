// Stand-in for the location SDK's base timer (core.BaseTimer): control.TimedTask under the names onTick / evaluate / startTimer / stopTimer.
package core;

import android.os.Handler;

import com.tallano.location.toolkit.model.LocationOption;

import control.TimedTask;

public abstract class BaseTimer extends TimedTask {
    public volatile boolean running;
    public Handler handler;

    public abstract void onTick();

    public abstract void evaluate();

    @Override
    public final void onTimer() {
        onTick();
    }

    @Override
    public final void checkExpired() {
        evaluate();
    }

    public void startTimer(int interval, int delay, LocationOption option) {
        start(interval, delay, option);
    }

    public void stopTimer() {
        stop();
    }
}
