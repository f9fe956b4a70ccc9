package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The richest layer, with three containers, three image views and two text views. Its foot binding
 * is named footLayout, not footBinding as elsewhere.
 */
public final class LayerWatermark8to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LayoutFootBinding footLayout;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * rootView, backLayout and cameraLayout share one type. imageView3 comes after the head and foot
   * bindings, apart from imageView1 and imageView2. Misordering any same-typed arguments still
   * compiles.
   */
  public LayerWatermark8to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull ConstraintLayout cameraLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LayoutFootBinding footLayout, @NonNull LayoutHeadBinding headBinding,
      @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cameraLayout = cameraLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.footLayout = footLayout;
    this.headBinding = headBinding;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
