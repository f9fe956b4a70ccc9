package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with a badge, divider, image and list, plus nested head and foot bindings.
 */
public final class LayerWatermark11to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutFootBinding footer;

  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final RecyclerView list;

  /**
   * Parameter order differs from field order. badge and image are both ImageView, and divider
   * takes any View, so mix-ups compile.
   */
  public LayerWatermark11to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull LayoutFootBinding footer, @NonNull LayoutHeadBinding header,
      @NonNull View divider, @NonNull ImageView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.image = image;
    this.footer = footer;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
