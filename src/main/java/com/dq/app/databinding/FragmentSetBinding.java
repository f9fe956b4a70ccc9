package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fourteen labels, two icons, three rows and one divider, all final and set once by the
 * constructor.
 */
public final class FragmentSetBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final View divider;
  public final AppCompatTextView labelFour;
  public final AppCompatTextView labelFive;
  public final AppCompatTextView labelSix;
  public final AppCompatTextView labelSeven;
  public final AppCompatTextView labelEight;
  public final AppCompatTextView labelNine;
  public final AppCompatTextView labelTen;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ConstraintLayout rowA;
  public final ConstraintLayout rowB;
  public final ConstraintLayout rowC;
  public final AppCompatTextView labelEleven;
  public final AppCompatTextView labelTwelve;
  public final AppCompatTextView labelThirteen;
  public final AppCompatTextView labelFourteen;

  /**
   * Parameter order does not follow the label numbering alone. The divider sits between labelThree
   * and labelFour, and the icons and rows come before labelEleven. Callers must follow this exact
   * order, because same-typed arguments swap without a compile error.
   */
  public FragmentSetBinding(ConstraintLayout rootView,
      AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, View divider,
      AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven,
      AppCompatTextView labelEight, AppCompatTextView labelNine,
      AppCompatTextView labelTen, ImageView iconOne,
      ImageView iconTwo, ConstraintLayout rowA, ConstraintLayout rowB,
      ConstraintLayout rowC, AppCompatTextView labelEleven,
      AppCompatTextView labelTwelve, AppCompatTextView labelThirteen,
      AppCompatTextView labelFourteen) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.divider = divider;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
