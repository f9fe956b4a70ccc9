package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * There are seven colorItem layouts but only five swatch views, so code must not assume an item
 * number maps to a swatch of the same number.
 */
public final class FragmentPuzzleColorBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;
  public final ConstraintLayout colorItem1;
  public final ConstraintLayout colorItem2;
  public final ConstraintLayout colorItem3;
  public final ConstraintLayout colorItem4;
  public final ConstraintLayout colorItem5;
  public final ConstraintLayout colorItem6;
  public final ConstraintLayout colorItem7;
  public final View swatch1;
  public final View swatch2;
  public final View swatch3;
  public final View swatch4;
  public final View swatch5;
  public final View placeholderA;
  public final View placeholderB;

  /**
   * Every parameter after imageView is positional and shares its type with others, so a swapped
   * argument compiles silently and binds the wrong view.
   */
  public FragmentPuzzleColorBinding(ConstraintLayout rootView,
      ImageView imageView, ConstraintLayout colorItem1,
      ConstraintLayout colorItem2, ConstraintLayout colorItem3,
      ConstraintLayout colorItem4, ConstraintLayout colorItem5,
      ConstraintLayout colorItem6, ConstraintLayout colorItem7,
      View swatch1, View swatch2, View swatch3, View swatch4,
      View swatch5, View placeholderA, View placeholderB) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.colorItem1 = colorItem1;
    this.colorItem2 = colorItem2;
    this.colorItem3 = colorItem3;
    this.colorItem4 = colorItem4;
    this.colorItem5 = colorItem5;
    this.colorItem6 = colorItem6;
    this.colorItem7 = colorItem7;
    this.swatch1 = swatch1;
    this.swatch2 = swatch2;
    this.swatch3 = swatch3;
    this.swatch4 = swatch4;
    this.swatch5 = swatch5;
    this.placeholderA = placeholderA;
    this.placeholderB = placeholderB;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
