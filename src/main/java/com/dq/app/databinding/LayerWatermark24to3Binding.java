package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark24to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same type as rootView but a distinct field, so swapping the two in the constructor still
   * compiles.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * image comes second and image2 sixth, and both are ImageView, so mixing them up compiles.
   */
  public LayerWatermark24to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView image2, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.image2 = image2;
    this.list = list;
    this.textView = textView;
  }

  /**
   * Returns rootView, not constraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
