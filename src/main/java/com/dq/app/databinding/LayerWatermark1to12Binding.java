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
 * Each field is final and holds one view, or one nested binding, of an inflated layout.
 */
public final class LayerWatermark1to12Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A binding, not a View. Use its getRoot() or its own fields for the actual views.
     */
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

    public LayerWatermark1to12Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLabel,
            @NonNull AppCompatTextView textLabel2) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.textLabel2 = textLabel2;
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
