/*
 * Holds the views of one layout in public final fields, including two nested bindings and a
 * lineLeft typed only as View. The constructor is the only entry point and stores its eight
 * arguments unchanged. There is no inflate or bind here, so the caller supplies views it has
 * already looked up.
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

public final class LayerWatermark1to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the caller must pass a LinearLayout for bgWord.
   */
  @NonNull
  public final LinearLayout bgWord;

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
  public final AppCompatTextView textTime;

  /**
   * Assigns each argument to the field of the same name, without checks.
   */
  public LayerWatermark1to1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View lineLeft, @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.bgWord = bgWord;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.lineLeft = lineLeft;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
