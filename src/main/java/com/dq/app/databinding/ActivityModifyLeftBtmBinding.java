package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityModifyLeftBtmBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ConstraintLayout panel;
  public final TextView firstLabel;
  public final AppCompatEditText input;
  public final LinearLayout container;
  public final TextView secondLabel;

  /**
   * The two ImageViews and the two TextViews are each positional pairs of one type. Reversing
   * either pair compiles but swaps which view each field names.
   */
  public ActivityModifyLeftBtmBinding(ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, ConstraintLayout panel,
      TextView firstLabel, AppCompatEditText input, LinearLayout container,
      TextView secondLabel) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.panel = panel;
    this.firstLabel = firstLabel;
    this.input = input;
    this.container = container;
    this.secondLabel = secondLabel;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
