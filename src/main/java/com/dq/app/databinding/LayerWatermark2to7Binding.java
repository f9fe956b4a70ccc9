package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark2to7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  /**
   * Typed as plain View, so an ImageView also fits this parameter and mixing up view and image
   * compiles.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textView;

  public LayerWatermark2to7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead, @NonNull View view,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.view = view;
    this.image = image;
    this.list = list;
    this.textView = textView;
  }

  /**
   * Returns rootView as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
