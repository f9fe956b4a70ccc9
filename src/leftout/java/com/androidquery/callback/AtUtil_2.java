/*
 * Runs one of two jobs as a Runnable, picked by the constructor that built it and recorded in
 * BackWater. Mode 0 passes a result, a value read from a BackWater_2 callback and a flag to
 * CallbackDispatcher.dispatch. Mode 1 shows or hides the progress overlay of an
 * EasyPhotosActivity. The same three fields carry different types in each mode, so run() casts
 * them back to match.
 */
package com.androidquery.callback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanbemex.syxjdwzs.R;

import dispatch.CallbackDispatcher;

public final class AtUtil_2 implements Runnable {
    // 0: hand the result on to the dispatcher, 1: show or hide the progress overlay
    public final int BackWater;

    /**
     * Holds the BackWater_2 callback in mode 0 and the activity in mode 1; DeltaMask holds the
     * result or the message array, and CameraMask holds the network flag or whether to show.
     */
    public final Object EdgeTag;
    public final Object DeltaMask;
    public final boolean CameraMask;

    public AtUtil_2(BackWater_2 callback, Object res, boolean network) {
        this.BackWater = 0;
        this.EdgeTag = callback;
        this.DeltaMask = res;
        this.CameraMask = network;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                CallbackDispatcher.dispatch(this.DeltaMask, BackWater_2.access$000((BackWater_2) this.EdgeTag), this.CameraMask);
                return;
            default:
                EasyPhotosActivity easyPhotosActivity = (EasyPhotosActivity) this.EdgeTag;
                boolean show = this.CameraMask;
                String[] messages = (String[]) this.DeltaMask;
                View frameLayout = (FrameLayout) easyPhotosActivity.findViewById(R.id.frame_progress);
                if (show) {
                    frameLayout.setOnClickListener(easyPhotosActivity);
                    frameLayout.setVisibility(0);
                    TextView textView = (TextView) easyPhotosActivity.findViewById(R.id.tv_progress_message);
                    // With an empty array the message line is hidden (8 is GONE); otherwise only
                    // the first message is shown and any later ones are ignored.
                    if (messages.length == 0) {
                        textView.setVisibility(8);
                        return;
                    }
                    textView.setText(messages[0]);
                    textView.setVisibility(0);
                    return;
                }
                frameLayout.setOnClickListener(null);
                frameLayout.setVisibility(8);
                return;
        }
    }

    public AtUtil_2(EasyPhotosActivity activity, boolean show, String[] messages) {
        this.BackWater = 1;
        this.EdgeTag = activity;
        this.CameraMask = show;
        this.DeltaMask = messages;
    }
}
