package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is final, so the binding always points at the views it was built with.
 */
public final class LayerWatermark24to4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Values are stored unchecked. rootView and constraintLayout share a type, as do textView and
   * textView2, so swapped arguments compile.
   */
  public LayerWatermark24to4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.image = image;
    this.list = list;
    this.textView = textView;
    this.textView2 = textView2;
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
