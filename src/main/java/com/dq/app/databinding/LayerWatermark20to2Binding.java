package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.StrokeTextView;

/**
 * Final references to one inflated layout's views. view comes second here, right after rootView.
 */
public final class LayerWatermark20to2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as StrokeTextView, so this layout needs that class on the classpath.
     */
    @NonNull
    public final StrokeTextView strokeTextView;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final AppCompatTextView textLabel2;

    @NonNull
    public final AppCompatTextView textLabel3;

    /**
     * No null checks run. Three AppCompatTextView labels come last in a row, so swapping them
     * still compiles.
     */
    public LayerWatermark20to2Binding(@NonNull ConstraintLayout rootView, @NonNull View view,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull StrokeTextView strokeTextView, @NonNull AppCompatTextView textLabel,
            @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3) {
        this.rootView = rootView;
        this.view = view;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.strokeTextView = strokeTextView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
    }

    /**
     * Always returns rootView.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
