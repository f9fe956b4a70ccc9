/*
 * Implements ViewBinding with no view fields, and getRoot returns null.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutGuideBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
