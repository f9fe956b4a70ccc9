/*
 * Implements ViewBinding with no view fields; getRoot is its only member.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityMain2Binding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
