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
 * Has a LinearLayout backLayout and no poiImage. Its list field is named listView, not
 * recyclerView.
 */
public final class LayerWatermark4to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name this is a RecyclerView, so it shows nothing until it has a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * There are no null checks here. A null argument surfaces only when the field is first used.
   */
  public LayerWatermark4to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull LayoutFootBinding footBinding,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView imageView,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.imageView = imageView;
    this.listView = listView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
