/*
 * Implements ViewBinding with no views, and getRoot always returns null.
 */
package com.dq.login.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTipsBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
