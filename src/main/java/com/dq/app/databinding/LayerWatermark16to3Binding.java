package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with header and footer bindings, a divider, a logo, a list
 * and a title. All fields are set once.
 */
public final class LayerWatermark16to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Header and footer are passed as bindings. dividerView is typed only as View, so any view fits
   * that slot.
   */
  public LayerWatermark16to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull View dividerView, @NonNull ImageView logoImage, @NonNull RecyclerView listView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.dividerView = dividerView;
    this.logoImage = logoImage;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
