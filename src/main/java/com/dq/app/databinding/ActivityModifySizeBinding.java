package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityModifySizeBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final FrameLayout frame;
  public final SeekBar seekBar;
  public final SeekBar heightSeekBar;

  /**
   * seekBar and heightSeekBar are both SeekBars. Passing them in reverse compiles but swaps which
   * control each field refers to.
   */
  public ActivityModifySizeBinding(ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, FrameLayout frame,
      SeekBar seekBar, SeekBar heightSeekBar) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.frame = frame;
    this.seekBar = seekBar;
    this.heightSeekBar = heightSeekBar;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
