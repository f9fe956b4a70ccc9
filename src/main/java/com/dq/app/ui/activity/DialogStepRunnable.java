package com.dq.app.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.dq.app.databinding.DialogSaveBinding;
import com.dq.beauty.SaveDialog;

public final class DialogStepRunnable implements Runnable {

    public final int step;

    public final SaveDialog dialog;

    public DialogStepRunnable(SaveDialog dialog, int step) {
        this.step = step;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SaveDialog saveDialog = this.dialog;
        // Step 0 dismisses the dialog if it is still showing and step 1 dismisses it. Step 2 makes
        // the done layout VISIBLE and schedules step 3 after 1500 ms. Any other step dismisses only
        // while the dialog is active.
        switch (this.step) {
            case 0:
                MainActivity mainActivity = MainActivity.instance;
                saveDialog.dismissIfReady();
                return;
            case 1:
                MainActivity mainActivity2 = MainActivity.instance;
                saveDialog.dismiss();
                return;
            case 2:
                JSONArray jSONArray = PuzzleActivity.Companion.getPuzzleData();
                ((DialogSaveBinding) saveDialog.getBinding()).layerOk.setVisibility(0);
                new Handler(Looper.getMainLooper()).postDelayed(new DialogStepRunnable(saveDialog, 3), 1500L);
                return;
            default:
                // The dialog may already be dismissed by the time the 1.5 s delay ends.
                if (saveDialog.getReady()) {
                    saveDialog.dismiss();
                }
                return;
        }
    }
}
