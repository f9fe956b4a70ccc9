package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityPhotoDetailBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final ImageView secondImage;

  /**
   * Both the ImageViews and the LinearLayouts come in same-typed pairs, and the pairs are
   * interleaved. Any swap within a pair compiles silently.
   */
  public ActivityPhotoDetailBinding(ConstraintLayout rootLayout,
      ImageView firstImage, LinearLayout firstContainer, LinearLayout secondContainer,
      ImageView secondImage) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.secondImage = secondImage;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
