/*
 * Holds the views of one layout in public final fields, including two nested bindings for head and
 * foot parts. The constructor is the only way to build an instance and stores its eight arguments
 * as given. There is no inflate or bind, so the caller must find every view itself.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of one inflated layout. layoutHead and layoutFoot are
 * bindings, not views.
 */
public final class LayerWatermark20to10Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  public LayerWatermark20to10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop, @NonNull ImageView imageIcon,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.imageIcon = imageIcon;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
