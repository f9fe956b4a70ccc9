package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds eleven view references; all fields are final and set only in the constructor.
 */
public final class FragmentBatchRandTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView minTimeText;

  @NonNull
  public final TextView maxTimeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText minInput;

  @NonNull
  public final AppCompatEditText maxInput;

  /**
   * Six TextView arguments and two AppCompatEditText arguments share types, so a wrong order still
   * compiles. minInput must come before maxInput.
   */
  public FragmentBatchRandTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull TextView startText, @NonNull TextView endText,
      @NonNull ImageView iconImage, @NonNull TextView minTimeText, @NonNull TextView maxTimeText,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull AppCompatEditText minInput,
      @NonNull AppCompatEditText maxInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.startText = startText;
    this.endText = endText;
    this.iconImage = iconImage;
    this.minTimeText = minTimeText;
    this.maxTimeText = maxTimeText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.minInput = minInput;
    this.maxInput = maxInput;
  }

  /**
   * Returns the rootView passed in, not any child layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
