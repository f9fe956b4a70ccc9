package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.beauty.ui.view.CropImageView;
import com.dq.beauty.ui.view.imagezoom.ImageViewTouch;

/**
 * The root here is a LinearLayout, and getRoot returns the first argument.
 */
public final class ActivityCropImageBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final CropImageView cropImageView;
    public final ImageView firstImage;
    public final RecyclerView recyclerView;
    public final ImageView secondImage;
    public final ImageViewTouch imageTouch;

    /**
     * imageViewTouch comes sixth, ahead of recyclerView. The fifth argument becomes firstImage and
     * the last becomes secondImage.
     */
    public ActivityCropImageBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CropImageView cropImageView, ImageView imageView, ImageViewTouch imageViewTouch, RecyclerView recyclerView, ImageView imageView2) {
        this.rootLayout = linearLayout;
        this.firstLayout = linearLayout2;
        this.secondLayout = linearLayout3;
        this.cropImageView = cropImageView;
        this.firstImage = imageView;
        this.imageTouch = imageViewTouch;
        this.recyclerView = recyclerView;
        this.secondImage = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
