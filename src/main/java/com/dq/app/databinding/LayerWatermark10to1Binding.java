package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with an image, logo, list, title and subtitle, plus nested head and foot bindings.
 */
public final class LayerWatermark10to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * footer and header hold binding objects, not views.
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
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * image and logo share a type, as do subtitle and title, so swapped arguments compile. Keep this
   * order.
   */
  public LayerWatermark10to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LayoutFootBinding footer, @NonNull LayoutHeadBinding header, @NonNull ImageView logo,
      @NonNull RecyclerView list, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.footer = footer;
    this.header = header;
    this.logo = logo;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
