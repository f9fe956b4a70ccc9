package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once, so each instance serves one view tree.
 */
public final class LayerWatermark2to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textView;

  public LayerWatermark2to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.image = image;
    this.list = list;
    this.textView = textView;
  }

  /**
   * Returns the same object as rootView, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
