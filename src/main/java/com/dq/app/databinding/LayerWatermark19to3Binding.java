package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one final reference per view of an inflated layout. The fields cannot be reassigned once
 * the constructor returns.
 */
public final class LayerWatermark19to3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * A nested binding rather than a View. Call its getRoot() when the view itself is needed.
     */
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

    @NonNull
    public final AppCompatTextView textLabel2;

    /**
     * Nothing here checks for null. imageView and imageView2 share a type, as do textLabel and
     * textLabel2, so a swapped pair still compiles.
     */
    public LayerWatermark19to3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull ImageView imageView2,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLabel,
            @NonNull AppCompatTextView textLabel2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
