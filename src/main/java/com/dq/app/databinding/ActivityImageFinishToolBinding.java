package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityImageFinishToolBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView secondImage;
    public final ConstraintLayout innerLayout;
    public final RecyclerView recyclerView;
    public final TextView secondText;

    public final ConstraintLayout rightLayout;

    /**
     * Of the inner ConstraintLayouts, the fifth argument is innerLayout and the sixth is
     * rightLayout.
     */
    public ActivityImageFinishToolBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.firstImage = imageView;
        this.firstText = textView;
        this.secondImage = imageView2;
        this.innerLayout = constraintLayout2;
        this.rightLayout = constraintLayout3;
        this.recyclerView = recyclerView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
