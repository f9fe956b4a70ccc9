package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding without a root view; {@link #getRoot()} returns null.
 */
public final class CalendarItemBinding implements ViewBinding {
  /**
   * The class declares no view fields, so nothing is held for this layout.
   */
  @Override
  public final View getRoot() {
    return null;
  }
}
