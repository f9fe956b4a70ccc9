package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.DraggableView;

public final class ActivityImageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ConstraintLayout innerLayout;
    public final DraggableView draggableView;
    public final ImageView photoImage;

    /**
     * The sixth argument, a second ImageView, becomes photoImage. The two AppCompatTextViews fill
     * secondText and then thirdText.
     */
    public ActivityImageBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView2, ConstraintLayout constraintLayout2, DraggableView draggableView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.firstText = textView;
        this.secondText = appCompatTextView;
        this.thirdText = appCompatTextView2;
        this.photoImage = imageView2;
        this.innerLayout = constraintLayout2;
        this.draggableView = draggableView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
