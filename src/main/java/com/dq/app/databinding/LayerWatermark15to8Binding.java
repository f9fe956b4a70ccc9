package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with a shared header binding and two text views. All fields
 * are set once.
 */
public final class LayerWatermark15to8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * textOne and textTwo share a type, so swapping them compiles but binds the wrong views.
   */
  public LayerWatermark15to8Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding headBinding, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
