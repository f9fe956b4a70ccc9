package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one watermark layout as typed, final fields, so callers use them directly
 * instead of looking each one up by ID. Every field is set once, in the constructor.
 */
public final class LayerWatermark15to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView sideTextOne;

  @NonNull
  public final AppCompatTextView sideTextTwo;

  @NonNull
  public final AppCompatTextView sideTextThree;

  /**
   * Does no checking of its own: each argument must be a non-null view from the same layout. Many
   * parameters share a type, so swapping two of them compiles but binds the wrong views.
   */
  public LayerWatermark15to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout firstLinearLayout,
      @NonNull ConstraintLayout firstConstraintLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull LayoutHeadBinding headBinding,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textSix,
      @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView sideTextOne,
      @NonNull AppCompatTextView sideTextTwo, @NonNull AppCompatTextView sideTextThree) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.firstLinearLayout = firstLinearLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.headBinding = headBinding;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.sideTextOne = sideTextOne;
    this.sideTextTwo = sideTextTwo;
    this.sideTextThree = sideTextThree;
  }

  /**
   * Always returns the rootView given to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
