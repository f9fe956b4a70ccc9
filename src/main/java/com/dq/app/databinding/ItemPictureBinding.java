package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields and no constructor parameters.
 */
public final class ItemPictureBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
