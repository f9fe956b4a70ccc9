package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once, in the constructor.
 */
public final class LayerWatermark1to8Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final AppCompatTextView textLabel2;

    /**
     * No null checks are made. textLabel and textLabel2 share a type, so swapping them compiles
     * and binds the wrong labels.
     */
    public LayerWatermark1to8Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull View view, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textLabel2) {
        this.rootView = rootView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.view = view;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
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
