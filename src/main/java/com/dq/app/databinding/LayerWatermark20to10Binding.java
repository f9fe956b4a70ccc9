package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of one inflated layout. headLayout and footLayout are
 * bindings, not views.
 */
public final class LayerWatermark20to10Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    /**
     * Nothing is checked for null. rootView and contentLayout are both ConstraintLayout, and
     * imageView and imageView2 are both ImageView, so a swapped pair still compiles.
     */
    public LayerWatermark20to10Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
    }

    /**
     * Always rootView, never contentLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
