package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBatchImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;

  /**
   * Stores both views as given, with no null check, so a null imageView stays null.
   */
  public ItemBatchImageBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
