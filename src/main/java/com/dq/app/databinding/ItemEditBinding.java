package com.dq.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEditBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatTextView titleText;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final AppCompatTextView actionText;

  /**
   * leftIcon and rightIcon share a type, as do titleText and actionText. Argument order alone
   * decides which field each view lands in.
   */
  public ItemEditBinding(ConstraintLayout rootView,
      AppCompatTextView titleText, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionText = actionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
