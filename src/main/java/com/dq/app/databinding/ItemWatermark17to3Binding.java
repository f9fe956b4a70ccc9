package com.dq.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, a text view and a divider of one item.
 */
public final class ItemWatermark17to3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The parameters run text then divider, unlike the fields. divider accepts any View, a text view
   * included.
   */
  public ItemWatermark17to3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView text, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
