package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layer with an image, logo, list and title, plus nested head and foot bindings.
 */
public final class LayerWatermark12to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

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
   * image and logo are both ImageView. Passing them swapped compiles and binds each field to the
   * other view.
   */
  public LayerWatermark12to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LayoutFootBinding footer, @NonNull LayoutHeadBinding header, @NonNull ImageView logo,
      @NonNull RecyclerView list, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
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
