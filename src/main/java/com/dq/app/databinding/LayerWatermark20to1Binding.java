package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to one inflated layout's views, set once in the constructor.
 */
public final class LayerWatermark20to1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    /**
     * Arguments are kept as given, with no null checks. Keep this parameter order, since callers
     * pass them positionally.
     */
    public LayerWatermark20to1Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull View view,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.view = view;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
    }

    /**
     * Always rootView, never linearLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
