package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLogoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView logoImage;
  public final ImageView overlayImage;
  public final ConstraintLayout contentLayout;

  /**
   * rootView is the third parameter, unlike most bindings here. contentLayout shares its type, so
   * swapping them compiles and changes what getRoot returns.
   */
  public ItemLogoBinding(ImageView logoImage, ImageView overlayImage,
      ConstraintLayout rootView, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.overlayImage = overlayImage;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
