package com.dq.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIndicatorBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View indicatorDot;

  /**
   * indicatorDot is a plain View stored as passed. getRoot returns rootView.
   */
  public ItemIndicatorBinding(ConstraintLayout rootView, View indicatorDot) {
    this.rootView = rootView;
    this.indicatorDot = indicatorDot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
