package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with a content layout, logo, list and title, plus nested head and foot bindings.
 */
public final class LayerWatermark11to7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * footer and header are nested bindings, not views.
   */
  @NonNull
  public final LayoutFootBinding footer;

  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  /**
   * rootView and contentLayout share a type, so swapping them compiles. contentLayout must follow
   * rootView.
   */
  public LayerWatermark11to7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutFootBinding footer,
      @NonNull LayoutHeadBinding header, @NonNull ImageView logo, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
