/*
 * Holds the views of one layout as public final fields, typed ConstraintLayout, ImageView,
 * RecyclerView and AppCompatTextView, plus two nested bindings. The public constructor is the only
 * way to make an instance and stores its nine arguments unchanged. There is no inflate or bind
 * here, so the caller must find every view before constructing.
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
 * Holds final references to the views of one inflated layout. layoutHead and layoutFoot are nested
 * bindings, not views.
 */
public final class LayerWatermark1to11Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  public LayerWatermark1to11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
