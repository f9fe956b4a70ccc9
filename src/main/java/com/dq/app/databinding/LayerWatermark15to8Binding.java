/*
 * Holds typed references to a header binding and two AppCompatTextViews, textDate and textWeek,
 * under a ConstraintLayout root. Instances are made only through the constructor, which stores the
 * references without checking them.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark15to8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the header's children are reached through it.
   */
  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textWeek;

  /**
   * textDate and textWeek share a type, so swapping them compiles but binds the wrong views.
   */
  public LayerWatermark15to8Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding layoutHead, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textWeek) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.textDate = textDate;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
