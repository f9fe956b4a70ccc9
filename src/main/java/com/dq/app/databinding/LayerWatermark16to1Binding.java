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
 * Typed holder for a watermark layout with a body, two images, a list, two texts and separate
 * header and footer bindings. All fields are final.
 */
public final class LayerWatermark16to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * The header and footer arrive as their own bindings, not raw views. imageOne and imageTwo share
   * a type, as do textOne and textTwo, so their order matters.
   */
  public LayerWatermark16to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView imageOne,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull View dividerView, @NonNull ImageView imageTwo,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.imageOne = imageOne;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.dividerView = dividerView;
    this.imageTwo = imageTwo;
    this.listView = listView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
