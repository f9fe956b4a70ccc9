package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each final field maps to one view or nested binding of an inflated layout.
 */
public final class LayerWatermark21to3Binding implements ViewBinding {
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

    @NonNull
    public final AppCompatTextView textLabel2;

    @NonNull
    public final AppCompatTextView textLabel3;

    @NonNull
    public final AppCompatTextView textLabel4;

    /**
     * Arguments are stored without null checks. Four AppCompatTextView labels arrive in a row, so
     * any misordering among them still compiles and binds the wrong views.
     */
    public LayerWatermark21to3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headLayout,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textLabel2,
            @NonNull AppCompatTextView textLabel3, @NonNull AppCompatTextView textLabel4) {
        this.rootView = rootView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
    }

    /**
     * Always returns rootView, the outermost ConstraintLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
