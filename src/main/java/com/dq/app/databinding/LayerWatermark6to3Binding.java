/*
 * Keeps typed references to one watermark layer's views under a ConstraintLayout root, including
 * the nested head and foot bindings. Only the constructor fills the fields, with no lookup or null
 * check of its own, so the @NonNull marks hold only if callers honour them. getRoot returns the
 * stored root.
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
 * bgTopInner is a ConstraintLayout here.
 */
public final class LayerWatermark6to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTopInner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  /**
   * The field set matches 6to1 except that logo stands where 6to1 has poiImage.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  public LayerWatermark6to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTopInner, @NonNull ImageView img,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTopInner = bgTopInner;
    this.img = img;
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
