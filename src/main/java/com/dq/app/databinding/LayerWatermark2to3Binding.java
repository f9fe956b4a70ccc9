package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark2to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  /**
   * Named header rather than layoutHead, so code shared with sibling bindings cannot use one field
   * name.
   */
  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * image and image2 share a type, as do the three text views. Order is positional, so a mix-up
   * compiles. Values are not null-checked.
   */
  public LayerWatermark2to3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatTextView textView, @NonNull LinearLayout linearLayout,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding header,
      @NonNull ImageView image2, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.layoutFoot = layoutFoot;
    this.header = header;
    this.image2 = image2;
    this.list = list;
    this.textView2 = textView2;
    this.textView3 = textView3;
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
