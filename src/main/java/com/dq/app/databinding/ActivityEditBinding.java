package com.dq.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstLayout;
    public final ImageView firstImage;
    public final TextView firstText;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final TextView secondText;
    public final ConstraintLayout fourthLayout;
    public final ImageView secondImage;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final FrameLayout frameLayout;
    /**
     * This field holds a nested binding rather than a view, and it is passed thirteenth.
     */
    public final LayoutFootRightBinding footRightBinding;
    public final ConstraintLayout seventhLayout;
    public final AppCompatImageView actionIcon;
    /**
     * This field is typed RecyclerView and takes the sixteenth argument.
     */
    public final RecyclerView bottomLayout;
    public final TextView labelText;
    public final View dividerView;
    public final WebView webView;

    /**
     * Nineteen positional arguments. The eight ConstraintLayouts fill root and then first to
     * seventh in order. dividerView takes a plain View and webView comes last.
     */
    public ActivityEditBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView2, ConstraintLayout constraintLayout5, ImageView imageView2, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, FrameLayout frameLayout, LayoutFootRightBinding layoutFootRightBinding, ConstraintLayout constraintLayout8, AppCompatImageView appCompatImageView, RecyclerView recyclerView, TextView textView3, View view, WebView webView) {
        this.rootLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.firstImage = imageView;
        this.firstText = textView;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.secondText = textView2;
        this.fourthLayout = constraintLayout5;
        this.secondImage = imageView2;
        this.fifthLayout = constraintLayout6;
        this.sixthLayout = constraintLayout7;
        this.frameLayout = frameLayout;
        this.footRightBinding = layoutFootRightBinding;
        this.seventhLayout = constraintLayout8;
        this.actionIcon = appCompatImageView;
        this.bottomLayout = recyclerView;
        this.labelText = textView3;
        this.dividerView = view;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
