package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * optionContainer is the only LinearLayout. The seven option labels and two icons are separate
 * final fields.
 */
public final class FragmentSetCameraBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LinearLayout optionContainer;
  public final ImageView optionIconOne;
  public final ImageView optionIconTwo;
  public final TextView optionLabelOne;
  public final TextView optionLabelTwo;
  public final TextView optionLabelThree;
  public final TextView optionLabelFour;
  public final TextView optionLabelFive;
  public final TextView optionLabelSix;
  public final TextView optionLabelSeven;

  /**
   * The seven TextView parameters are positional and interchangeable to the compiler, so their
   * order must match optionLabelOne through optionLabelSeven.
   */
  public FragmentSetCameraBinding(ConstraintLayout rootView,
      LinearLayout optionContainer, ImageView optionIconOne,
      ImageView optionIconTwo, TextView optionLabelOne,
      TextView optionLabelTwo, TextView optionLabelThree,
      TextView optionLabelFour, TextView optionLabelFive,
      TextView optionLabelSix, TextView optionLabelSeven) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.optionIconOne = optionIconOne;
    this.optionIconTwo = optionIconTwo;
    this.optionLabelOne = optionLabelOne;
    this.optionLabelTwo = optionLabelTwo;
    this.optionLabelThree = optionLabelThree;
    this.optionLabelFour = optionLabelFour;
    this.optionLabelFive = optionLabelFive;
    this.optionLabelSix = optionLabelSix;
    this.optionLabelSeven = optionLabelSeven;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
