/*
 * Keeps typed handles to a watermark layer made of a ConstraintLayout root, a LinearLayout named
 * bgWord, head and foot section bindings, a logo, a RecyclerView and a time text view. The
 * constructor stores each argument in a final field. getRoot hands back the root, so generic
 * ViewBinding code can display the layer without knowing this concrete type.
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

public final class LayerWatermark24to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayout rather than a ConstraintLayout, so any code that lays out its children must use
   * LinearLayout params.
   */
  @NonNull
  public final LinearLayout bgWord;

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

  /**
   * Stores references only; nothing checks that the views come from one tree or are non-null
   * beyond the annotations.
   */
  public LayerWatermark24to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.bgWord = bgWord;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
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
