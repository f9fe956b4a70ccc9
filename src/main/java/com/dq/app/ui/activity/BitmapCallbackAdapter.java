/*
 * Glide target that passes each loaded resource, as a Bitmap, to a Kotlin callback; the caller
 * decides what to do with the bitmap.
 */
package com.dq.app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapCallbackAdapter extends CustomTarget<Object> {

    public final Function1<Bitmap, Unit> callback;

    public BitmapCallbackAdapter(Function1<Bitmap, Unit> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResourceReady(Object obj, Transition<? super Object> transition) {
        // The cast assumes the request was built to load a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        this.callback.invoke(bitmap);
    }

    /**
     * The adapter keeps no field for the bitmap, so there is nothing to drop when the load is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
