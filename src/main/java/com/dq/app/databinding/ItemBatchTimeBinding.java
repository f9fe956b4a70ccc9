package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBatchTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LinearLayout timeLayout;
  public final ImageView timeIcon;
  public final ConstraintLayout contentLayout;
  public final TextView hourText;
  public final TextView minuteText;
  public final TextView secondText;

  /**
   * hourText, minuteText and secondText are same-typed and positional, so their order must be
   * hour, minute, second. contentLayout shares rootView's type, so it too can be swapped without a
   * compile error.
   */
  public ItemBatchTimeBinding(ConstraintLayout rootView,
      LinearLayout timeLayout, ImageView timeIcon,
      ConstraintLayout contentLayout, TextView hourText,
      TextView minuteText, TextView secondText) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.timeIcon = timeIcon;
    this.contentLayout = contentLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
