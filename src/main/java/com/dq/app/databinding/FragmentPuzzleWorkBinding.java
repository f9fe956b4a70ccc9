package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPuzzleWorkBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView imageView;
  public final TextView titleText;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;

  /**
   * leftPanel and rightPanel share a type, so swapping them at a call compiles but binds each to
   * the other field. Values are stored without null checks.
   */
  public FragmentPuzzleWorkBinding(ConstraintLayout rootView,
      ImageView imageView, TextView titleText, LinearLayout leftPanel,
      LinearLayout rightPanel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
