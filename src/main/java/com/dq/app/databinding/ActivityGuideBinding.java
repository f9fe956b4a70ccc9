package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * The root is the third argument, not the first, because both ImageViews come before it.
     */
    public ActivityGuideBinding(ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.innerLayout = constraintLayout2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
