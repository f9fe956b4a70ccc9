package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with a content layout, logo, list and four text views, plus nested head and foot
 * bindings.
 */
public final class LayerWatermark14to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutFootBinding footer;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * header and footer hold nested bindings, not views.
   */
  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The four AppCompatTextView parameters end the list as footerText, noteText, subtitleText,
   * titleText. rootView and contentLayout also share a type, so swaps in either group compile
   * silently.
   */
  public LayerWatermark14to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutFootBinding footer,
      @NonNull LayoutHeadBinding header, @NonNull ImageView logo, @NonNull RecyclerView list,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView noteText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.footerText = footerText;
    this.header = header;
    this.logo = logo;
    this.noteText = noteText;
    this.list = list;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
