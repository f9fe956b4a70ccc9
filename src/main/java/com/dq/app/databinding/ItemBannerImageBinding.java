package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout plus one image view. Both fields are final and set once.
 */
public final class ItemBannerImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;

  public ItemBannerImageBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
