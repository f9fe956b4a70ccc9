package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of one inflated layout. headLayout and footLayout are nested
 * bindings, not views.
 */
public final class LayerWatermark1to11Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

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

    @NonNull
    public final AppCompatTextView textLabel2;

    @NonNull
    public final AppCompatTextView textLabel3;

    /**
     * Stores arguments as given, with no null checks. Three AppCompatTextView labels and two
     * ConstraintLayouts share types, so a misordered call still compiles.
     */
    public LayerWatermark1to11Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLabel,
            @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
    }

    /**
     * Returns rootView rather than contentLayout, so whatever attaches this binding attaches
     * rootView.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
