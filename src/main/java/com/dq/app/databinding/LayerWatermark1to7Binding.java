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
public final class LayerWatermark1to7Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    public LayerWatermark1to7Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
    }

    /**
     * Returns rootView, so the header and footer bindings are reached through their fields, not
     * through this method.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
