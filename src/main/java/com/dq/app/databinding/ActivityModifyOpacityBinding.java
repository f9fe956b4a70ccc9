package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityModifyOpacityBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final FrameLayout frame;
  public final SeekBar seekBar;
  public final TextView opacityLabel;

  /**
   * The two ImageViews share a type, so reversing them compiles but swaps the fields. Nulls are
   * stored unchecked.
   */
  public ActivityModifyOpacityBinding(ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, FrameLayout frame,
      SeekBar seekBar, TextView opacityLabel) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.frame = frame;
    this.seekBar = seekBar;
    this.opacityLabel = opacityLabel;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
