/*
 * Holds typed references for a watermark layout: a header and a footer binding, a logo and a top
 * image, a RecyclerView, a divider, a bgWord LinearLayout and two AppCompatTextViews. All sit
 * under a ConstraintLayout root and are set once by the constructor.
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

public final class LayerWatermark16to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgWord;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Parameter order differs from field order: dividerView comes fifth, after layoutHead, not
   * second. Because it is typed as plain View, any view compiles in that slot, so callers must
   * follow this list, not the field list.
   */
  public LayerWatermark16to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgWord, @NonNull ImageView imageTop,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View dividerView, @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgWord = bgWord;
    this.dividerView = dividerView;
    this.imageTop = imageTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
