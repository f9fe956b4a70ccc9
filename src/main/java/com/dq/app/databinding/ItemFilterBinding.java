package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView thumbnail;
  public final ImageView selectedIcon;
  public final TextView nameText;

  /**
   * thumbnail and selectedIcon are both ImageView, so swapping them at a call compiles but binds
   * each to the other field.
   */
  public ItemFilterBinding(ConstraintLayout rootView, ImageView thumbnail,
      ImageView selectedIcon, TextView nameText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.selectedIcon = selectedIcon;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
