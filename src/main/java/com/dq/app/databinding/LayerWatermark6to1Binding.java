/*
 * Stores the views of one watermark layer under a ConstraintLayout root: an inner background
 * container, two images, a list, a title and the nested head and foot bindings. The class has no
 * inflate or bind method, so it performs no lookup and checks nothing. It relies on its caller to
 * pass eight matching arguments.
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
 * Has two ImageView fields, img and poiImage.
 */
public final class LayerWatermark6to1Binding implements ViewBinding {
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
   * Unlike 6to3, this layer has poiImage and no logo field.
   */
  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  public LayerWatermark6to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTopInner, @NonNull ImageView img,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView poiImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTopInner = bgTopInner;
    this.img = img;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.poiImage = poiImage;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
