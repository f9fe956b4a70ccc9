package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and relies on the default constructor.
 */
public final class ItemPageBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
