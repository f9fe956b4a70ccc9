package com.dq.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPingBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View dotOne;
  public final View dotTwo;

  /**
   * dotOne and dotTwo are same-typed plain Views, so argument order alone decides which is which.
   */
  public ItemPingBinding(ConstraintLayout rootView, View dotOne,
      View dotTwo) {
    this.rootView = rootView;
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
