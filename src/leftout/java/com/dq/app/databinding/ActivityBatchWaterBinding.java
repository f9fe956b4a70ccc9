package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.app.ui.view.DraggableView;

/**
 * getRoot returns rootLayout, the first argument, not innerLayout.
 */
public final class ActivityBatchWaterBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ImageView imageView;
    public final DraggableView draggableView;
    public final ConstraintLayout innerLayout;
    public final RecyclerView recyclerView;
    public final TextView secondText;
    public final ViewPager2 viewPager;
    public final TextView titleText;

    /**
     * The TextView between imageView and draggableView becomes titleText, and the later textView2
     * becomes secondText. Three LinearLayouts share one type, so their order alone decides which
     * field each fills.
     */
    public ActivityBatchWaterBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, TextView textView, DraggableView draggableView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView2, ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.imageView = imageView;
        this.titleText = textView;
        this.draggableView = draggableView;
        this.innerLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.secondText = textView2;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
