/*
 * Holds a LinearLayout root and its text label, passed to the constructor and kept as final
 * fields. getRoot hands back the root.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemWatermark3to13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  public ItemWatermark3to13Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
