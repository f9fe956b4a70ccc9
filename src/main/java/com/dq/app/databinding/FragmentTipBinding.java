package com.dq.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout. No child view is held.
 */
public final class FragmentTipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentTipBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
