package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with a background image, a logo, a list, title, date and
 * time texts, and header and footer bindings.
 */
public final class LayerWatermark18to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * backgroundImage and logoImage share a type, as do the three texts, so swapping any of them
   * compiles but binds the wrong views.
   */
  public LayerWatermark18to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LayoutFootBinding footBinding,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView logoImage,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.logoImage = logoImage;
    this.listView = listView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
