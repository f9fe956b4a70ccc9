package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.DraggableView;

public final class ActivityImageEditFinishBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout firstLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout secondLayout;
    public final ConstraintLayout innerLayout;
    public final DraggableView draggableView;
    public final ImageView thirdImage;

    /**
     * The third ImageView is the sixth argument, placed between secondLayout and innerLayout.
     */
    public ActivityImageEditFinishBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, ImageView imageView3, ConstraintLayout constraintLayout2, DraggableView draggableView) {
        this.rootLayout = constraintLayout;
        this.firstLayout = linearLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.secondLayout = linearLayout2;
        this.thirdImage = imageView3;
        this.innerLayout = constraintLayout2;
        this.draggableView = draggableView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
