package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A layer with no child views. Only the root is exposed, so callers have nothing else to fill.
 */
public final class LayerWatermarkNullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayerWatermarkNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
