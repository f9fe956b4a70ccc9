package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each final field holds one view or nested binding of an inflated layout.
 */
public final class LayerWatermark20to3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    /**
     * Plain View type, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    public LayerWatermark20to3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull View view, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.view = view;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
    }

    /**
     * Returns rootView, the outermost ConstraintLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
