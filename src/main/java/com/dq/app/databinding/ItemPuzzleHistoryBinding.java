package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated item so callers can reach them without repeated lookups.
 */
public final class ItemPuzzleHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout maskLayout;

  /**
   * rootView and maskLayout share a type, so swapping them still compiles. Nothing here checks the
   * arguments.
   */
  public ItemPuzzleHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout maskLayout) {
    this.rootView = rootView;
    this.image = image;
    this.maskLayout = maskLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
