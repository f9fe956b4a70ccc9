/*
 * Holds the views of one layout in public final fields, with two nested bindings for the included
 * head and foot parts. Instances come only from the constructor, which stores its eight arguments
 * unchanged. Without inflate or bind, the caller has to find every view and pass it in.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark1to12Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the view the caller passes for bgTop must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout bgTop;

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

  /**
   * Arguments map one to one onto the fields of the same name; nothing is checked or copied.
   */
  public LayerWatermark1to12Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgTop,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
