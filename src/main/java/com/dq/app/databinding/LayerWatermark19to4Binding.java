package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, in the constructor.
 */
public final class LayerWatermark19to4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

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
    public final ImageView imageView2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textLabel;

    /**
     * No null checks run here. imageView and imageView2 share a type, so passing them swapped
     * compiles and binds the wrong views.
     */
    public LayerWatermark19to4Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull View view,
            @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.view = view;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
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
