/*
 * Holds a root ConstraintLayout, three image buttons, a Group and a ViewPager2, all passed in by
 * the caller. With no inflate or bind, whoever builds this binding must find the views first.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageButton leftButton;
  public final ImageButton middleButton;
  public final ImageButton rightButton;
  public final Group group;
  public final ViewPager2 previewPager;

  /**
   * Stores the six views as given, with no lookup and no null check.
   */
  public FragmentPreviewBinding(ConstraintLayout rootView,
      ImageButton leftButton, ImageButton middleButton,
      ImageButton rightButton, Group group, ViewPager2 previewPager) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.group = group;
    this.previewPager = previewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
