package com.dq.app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import callbacks.ResultCallback;
import imageload.ImageTarget;
import transition.ImageTransition;

public final class BitmapCallbackAdapter extends ImageTarget {

    public final ResultCallback callback;

    public BitmapCallbackAdapter(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * The loaded resource is cast to Bitmap, so any other type throws ClassCastException.
     */
    @Override
    public final void onReady(Object obj, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.callback.invoke(bitmap);
    }

    /**
     * Nothing to release, because this adapter never stores the bitmap.
     */
    @Override
    public final void onCleared(Drawable drawable) {
    }
}
