package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddImageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final ImageView imageView;
    public final TextView secondText;

    /**
     * Arguments map by position: the first TextView becomes firstText and the second becomes
     * secondText.
     */
    public ActivityAddImageBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4) {
        this.rootLayout = constraintLayout;
        this.firstText = textView;
        this.imageView = imageView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
