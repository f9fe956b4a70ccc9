/*
 * Wraps only a root ConstraintLayout handed in by the caller, with no child fields and no inflate
 * or bind, so getRoot returns exactly the constructor argument.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
