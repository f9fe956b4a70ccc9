/*
 * A ViewBinding with no fields whose getRoot always returns null.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemCropBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
