package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLipstickBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView thumbnail;
  public final View selectedBorder;

  /**
   * selectedBorder is typed as a plain View, so any View compiles here. Values are stored without
   * checks.
   */
  public ItemLipstickBinding(ConstraintLayout rootView, ImageView thumbnail,
      View selectedBorder) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.selectedBorder = selectedBorder;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
