/*
 * Kotlin-callable action that saves a bitmap behind a progress dialog. It shows a SaveDialog,
 * starts a worker thread to handle the bitmap, and half a second later posts a main-thread step
 * that receives the dialog.
 */
package com.dq.app.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.dq.beauty.SaveDialog;
import helper.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveBitmapTask implements Function0<Unit> {

    public final ImageActivity activity;

    public final Bitmap bitmap;

    public SaveBitmapTask(ImageActivity imageActivity, Bitmap bitmap) {
        this.activity = imageActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Unit invoke() {
        ImageActivity imageActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        Dialog dialog = new SaveDialog(imageActivity);
        dialog.show();
        // The save work runs on a new thread so the main thread stays free to draw the dialog that
        // was just shown.
        new Thread(new DispatchRunnable(15, imageActivity, bitmap)).start();
        // The Handler is tied to the main looper, so the follow-up runs on the UI thread 500 ms
        // after the worker starts. It does not wait for the worker to finish.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(16, dialog, imageActivity), 500L);
        return Unit.INSTANCE;
    }
}
