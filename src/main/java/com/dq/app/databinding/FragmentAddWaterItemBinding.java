package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two text views, an icon and two AppCompatEditText inputs; all fields are final.
 */
public final class FragmentAddWaterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final AppCompatEditText amountInput;

  /**
   * noteInput and amountInput share a type, so their argument order matters and a swap would still
   * compile.
   */
  public FragmentAddWaterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView unitText,
      @NonNull ImageView iconImage, @NonNull AppCompatEditText noteInput,
      @NonNull AppCompatEditText amountInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.unitText = unitText;
    this.iconImage = iconImage;
    this.noteInput = noteInput;
    this.amountInput = amountInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
