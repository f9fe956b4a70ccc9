/*
 * Implements ViewBinding with no views; getRoot always returns null.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDayBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
