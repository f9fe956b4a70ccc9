/*
 * Holds typed references to a header binding and three AppCompatTextViews, textAmPm, textDate and
 * textRightBtm, under a ConstraintLayout root, all set once by the constructor.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark15to9Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final AppCompatTextView textAmPm;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textRightBtm;

  /**
   * Stores the arguments as given; the three text views share one type, so their order in the call
   * decides which field each one lands in.
   */
  public LayerWatermark15to9Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding layoutHead, @NonNull AppCompatTextView textAmPm,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textRightBtm) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.textAmPm = textAmPm;
    this.textDate = textDate;
    this.textRightBtm = textRightBtm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
