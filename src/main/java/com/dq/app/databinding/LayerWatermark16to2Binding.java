package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with header and footer bindings, a logo, a list and a title.
 * Here bodyLayout is a ConstraintLayout, not a LinearLayout.
 */
public final class LayerWatermark16to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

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

  /**
   * rootView and bodyLayout are both ConstraintLayout, so swapping them compiles but binds the
   * wrong views.
   */
  public LayerWatermark16to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LayoutFootBinding footBinding,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView logoImage,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.logoImage = logoImage;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
