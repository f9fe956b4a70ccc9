package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with a divider, logo, list and title, plus nested head and foot bindings.
 */
public final class LayerWatermark14to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding footer;

  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  /**
   * divider sits between header and logo. It accepts any View, so passing logo or title there
   * still compiles.
   */
  public LayerWatermark14to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding footer, @NonNull LayoutHeadBinding header, @NonNull View divider,
      @NonNull ImageView logo, @NonNull RecyclerView list, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.divider = divider;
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
