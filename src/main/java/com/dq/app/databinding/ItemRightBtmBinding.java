package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one item whose only child reference is a nested binding.
 */
public final class ItemRightBtmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds another binding object, not a view. Its child views are reached through its fields.
   */
  @NonNull
  public final LayoutFootRightBinding footRight;

  public ItemRightBtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootRightBinding footRight) {
    this.rootView = rootView;
    this.footRight = footRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
