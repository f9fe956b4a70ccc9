package com.dq.app.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import callbacks.Action;
import com.dq.beauty.SaveDialog;
import util.IndexedRunnable;

public final class SaveBitmapTask implements Action {

    public final ImageActivity activity;

    public final Bitmap bitmap;

    public SaveBitmapTask(ImageActivity imageActivity, Bitmap bitmap) {
        this.activity = imageActivity;
        this.bitmap = bitmap;
    }

    /**
     * Shows the save dialog on the calling thread and starts the save on a new background thread.
     * After 500 ms it posts a main-thread step that receives the dialog.
     */
    @Override
    public final Object invoke() {
        String str = ImageActivity.TAG;
        ImageActivity imageActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        Dialog dialog = new SaveDialog(imageActivity);
        dialog.show();
        new Thread(new IndexedRunnable(15, imageActivity, bitmap)).start();
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(16, dialog, imageActivity), 500L);
        return kotlin.b_2.AtUtil;
    }
}
