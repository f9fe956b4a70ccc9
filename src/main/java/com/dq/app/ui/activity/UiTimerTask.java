/*
 * Timer task that carries a code and a message and forwards both to BeautyMainActivity's UI
 * thread.
 */
package com.dq.app.ui.activity;

import java.util.TimerTask;

public final class UiTimerTask extends TimerTask {

    public final BeautyMainActivity activity;

    public final int code;

    public final String message;

    public UiTimerTask(BeautyMainActivity beautyMainActivity, int i, String str) {
        this.activity = beautyMainActivity;
        this.code = i;
        this.message = str;
    }

    @Override
    public final void run() {
        // run executes on the Timer's thread, so the work is passed to runOnUiThread together with
        // the activity, the code, the message and the constant 1.
        this.activity.runOnUiThread(new androidx.profileinstaller.AtUtil_2(this.code, this.activity, this.message, 1));
    }
}
