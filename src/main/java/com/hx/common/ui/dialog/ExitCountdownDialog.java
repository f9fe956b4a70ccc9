package com.hx.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** Counts down the seconds before the app exits, then finishes the callback's activity. */
public class ExitCountdownDialog extends Dialog {
    public TextView countdownText;
    public int secondsLeft;
    public Callback callback;

    public ExitCountdownDialog(Context context) {
        super(context);
    }

    /** The activity to finish when the countdown ends. */
    public static class Callback {
        public final Activity activity;

        public Callback(Activity activity) {
            this.activity = activity;
        }
    }
}
