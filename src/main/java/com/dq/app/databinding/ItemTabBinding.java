package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a tab item's container and label views.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final AppCompatTextView tabText;

  /**
   * rootView and tabContainer share a type, so swapped arguments compile. Keep them in this order.
   */
  public ItemTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabContainer, @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
