/*
 * Timer that runs a LocationTask on each tick, calling prepare and begin before the first start
 * and finish on stop, with the running flag making repeated starts or stops do nothing.
 */
package core;

import com.tallano.location.WzService;
import com.tallano.location.toolkit.model.LocationOption;

import task.LocationTask;
import util.CommonUtils;

public final class ServiceTaskTimer extends BaseTimer {
    public LocationTask delegate;
    public WzService service;

    @Override
    public final void onTick() {
        // With no delegate the timer stops itself instead of ticking.
        if (this.delegate == null) {
            stopTimer();
        } else {
            this.delegate.execute();
        }
    }

    @Override
    public final void evaluate() {}

    @Override
    public void startTimer(int timer, int times, LocationOption option) {
        try {
            if (!this.running) {
                try {
                    // Failures in prepare or begin are ignored so the timer still starts.
                    this.delegate.prepare();
                    this.delegate.begin();
                } catch (Throwable ignore) {
                }

                super.startTimer(timer, times, option);

                this.running = true;
            }
        } catch (Exception e) {
            CommonUtils.logLong("WzException", e.toString());
        }
    }

    @Override
    public void stopTimer() {
        if (!this.running) {
            return;
        }

        // finish runs only for a running timer that has a delegate.
        if (this.delegate != null) {
            this.delegate.finish();
        }

        super.stopTimer();
        this.running = false;
    }
}
