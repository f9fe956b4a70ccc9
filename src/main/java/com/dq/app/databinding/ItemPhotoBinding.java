package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView photoImage;

  /**
   * Both views are stored as given. getRoot returns the rootView passed here.
   */
  public ItemPhotoBinding(ConstraintLayout rootView, ImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
