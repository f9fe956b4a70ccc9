package com.dq.app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import callback.ResultCallback;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapCallbackAdapter extends CustomTarget<Bitmap> {

    public final ResultCallback callback;

    public BitmapCallbackAdapter(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * The loaded bitmap goes straight to the callback.
     */
    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.callback.invoke(bitmap);
    }

    /**
     * Nothing to release, because this adapter never stores the bitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
