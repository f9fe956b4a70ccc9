package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityImageDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * Arguments are the root, then firstImage, then secondImage.
     */
    public ActivityImageDetailBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootLayout = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
