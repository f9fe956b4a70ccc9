package com.dq.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields, fixed once the binding is built.
 */
public final class ActivityModifyColorBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ConstraintLayout firstPanel;
  public final ConstraintLayout secondPanel;
  public final ConstraintLayout thirdPanel;
  public final ConstraintLayout fourthPanel;
  public final ConstraintLayout fifthPanel;
  public final ConstraintLayout sixthPanel;
  public final ConstraintLayout seventhPanel;
  public final FrameLayout frame;
  public final View firstView;
  public final View secondView;
  public final View thirdView;
  public final View fourthView;
  public final View fifthView;
  public final View sixthView;
  public final View seventhView;

  /**
   * Seven ConstraintLayouts and seven plain Views are passed positionally in numbered order.
   * Swapping two of the same type compiles but binds the wrong view. Nulls are stored unchecked.
   */
  public ActivityModifyColorBinding(ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, ConstraintLayout firstPanel,
      ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
      ConstraintLayout fourthPanel, ConstraintLayout fifthPanel,
      ConstraintLayout sixthPanel, ConstraintLayout seventhPanel, FrameLayout frame,
      View firstView, View secondView, View thirdView, View fourthView, View fifthView,
      View sixthView, View seventhView) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
    this.seventhPanel = seventhPanel;
    this.frame = frame;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
