package com.dq.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityReportBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final Button button;
  public final EditText firstInput;
  public final EditText secondInput;
  public final AppCompatImageView attachImage;
  public final AppCompatImageView secondImage;
  public final TextView label;

  /**
   * firstInput and secondInput are both EditTexts, and attachImage and secondImage are both
   * AppCompatImageViews. Reversing either pair compiles but binds the wrong view.
   */
  public ActivityReportBinding(ConstraintLayout rootLayout,
      ImageView firstImage, Button button, EditText firstInput,
      EditText secondInput, AppCompatImageView attachImage, AppCompatImageView secondImage,
      TextView label) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.attachImage = attachImage;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
