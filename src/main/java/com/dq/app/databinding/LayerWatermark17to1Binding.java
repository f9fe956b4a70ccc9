package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with a logo, a list, four text views, a divider and header
 * and footer bindings.
 */
public final class LayerWatermark17to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView bigTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View dividerView;

  /**
   * The parameter order differs from the field order: dividerView comes first and rootView
   * seventh. The four text views share a type, so callers must follow this signature exactly.
   */
  public LayerWatermark17to1Binding(@NonNull View dividerView, @NonNull ImageView logoImage,
      @NonNull AppCompatTextView bigTitleText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding) {
    this.rootView = rootView;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.logoImage = logoImage;
    this.listView = listView;
    this.bigTitleText = bigTitleText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
