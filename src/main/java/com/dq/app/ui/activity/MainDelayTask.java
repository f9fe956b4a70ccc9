/*
 * Timer task for MainActivity that moves its work to the UI thread, because TimerTask.run executes
 * on the Timer's background thread and views must be touched from the main thread.
 */
package com.dq.app.ui.activity;

import java.util.TimerTask;

import helper.DispatchRunnable;

public final class MainDelayTask extends TimerTask {

    public final int type;

    public final MainActivity activity;

    public MainDelayTask(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Each type code maps to one runnable: 0 and 1 post MainTaskRunnable with codes 14 and 15.
        // Any other value posts DispatchRunnable 22 and passes this task along.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.runOnUiThread(new MainTaskRunnable(mainActivity, 14));
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.runOnUiThread(new MainTaskRunnable(mainActivity2, 15));
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.runOnUiThread(new DispatchRunnable(22, mainActivity3, this));
                return;
        }
    }
}
