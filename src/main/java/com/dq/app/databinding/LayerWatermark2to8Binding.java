/*
 * Groups references to the views of one watermark layer under a ConstraintLayout root, including a
 * stroke-drawn large title and the nested head and foot bindings. Nothing is looked up or inflated
 * here. The constructor stores whatever views its caller passes, so whether they belong together
 * rests on that caller, and getRoot returns the stored root.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.StrokeTextView;

public final class LayerWatermark2to8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView img;

  /**
   * Holds the foot part as its own binding, so its many text views are reached through layoutFoot
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StrokeTextView textBigTitle;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  public LayerWatermark2to8Binding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ImageView img, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull StrokeTextView textBigTitle,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.img = img;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textBigTitle = textBigTitle;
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
