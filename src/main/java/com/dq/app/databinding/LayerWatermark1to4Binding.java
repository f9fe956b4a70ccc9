package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Field order here does not match the constructor's parameter order.
 */
public final class LayerWatermark1to4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutFootBinding footLayout;

    @NonNull
    public final LayoutHeadBinding headLayout;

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

    @NonNull
    public final AppCompatTextView textLabel3;

    @NonNull
    public final AppCompatTextView textLabel4;

    /**
     * rootView comes seventh here, after the views and labels, unlike the sibling bindings where
     * it leads. The four AppCompatTextView labels sit side by side, so a misordered call still
     * compiles. No null checks run.
     */
    public LayerWatermark1to4Binding(@NonNull View view, @NonNull ImageView imageView,
            @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textLabel2,
            @NonNull AppCompatTextView textLabel3, @NonNull AppCompatTextView textLabel4,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout) {
        this.rootView = rootView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.view = view;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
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
