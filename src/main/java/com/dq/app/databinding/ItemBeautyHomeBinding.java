package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout and one image view, both final and set only here.
 */
public final class ItemBeautyHomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;

  public ItemBeautyHomeBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
