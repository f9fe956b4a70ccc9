package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one final reference per view of a single inflated layout, so a binding stays tied to that
 * one view tree for its whole life.
 */
public final class LayerWatermark19to1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * A nested binding, not a View. Reach its views through its own fields, or use its getRoot()
     * to get the view itself.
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
    public final TextView textView;

    @NonNull
    public final AppCompatTextView textLabel;

    public LayerWatermark19to1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView, @NonNull LayoutFootBinding footLayout,
            @NonNull LayoutHeadBinding headLayout, @NonNull ImageView imageView2,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull AppCompatTextView textLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.footLayout = footLayout;
        this.headLayout = headLayout;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textLabel = textLabel;
    }

    /**
     * Always hands back rootView, never contentLayout.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
