package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the layer's image, list and four text views, plus nested head and foot bindings.
 */
public final class LayerWatermark11to5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding footer;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The four text views come last: footerText, noteText, subtitleText, titleText. They share a
   * type, so a wrong order compiles and binds each field to another label.
   */
  public LayerWatermark11to5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding footer, @NonNull LayoutHeadBinding header,
      @NonNull ImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView noteText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.footer = footer;
    this.footerText = footerText;
    this.header = header;
    this.image = image;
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
