package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the ConstraintLayout passed first to the constructor.
 */
public final class ActivityActivityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public ActivityActivityBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
