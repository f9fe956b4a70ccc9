/*
 * Holds the views of one layout in public final fields, with nested bindings for the head and foot
 * parts and separate text views for hour, minute and second. The constructor is the only way in
 * and stores its ten arguments unchanged. There is no inflate or bind, so the caller must look up
 * each view first.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark1to4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTimeHour;

  @NonNull
  public final AppCompatTextView textTimeMin;

  @NonNull
  public final AppCompatTextView textTimeSec;

  /**
   * Parameters come in a different order from the fields: lineLeft, logo, the four text views,
   * then rootView, recyclerView, layoutFoot and layoutHead. Because four parameters share the
   * AppCompatTextView type, swapping textTimeHour, textTimeMin or textTimeSec would still compile,
   * so callers must follow this order exactly.
   */
  public LayerWatermark1to4Binding(@NonNull View lineLeft, @NonNull ImageView logo,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTimeHour,
      @NonNull AppCompatTextView textTimeMin, @NonNull AppCompatTextView textTimeSec,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead) {
    this.rootView = rootView;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.lineLeft = lineLeft;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTimeHour = textTimeHour;
    this.textTimeMin = textTimeMin;
    this.textTimeSec = textTimeSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
