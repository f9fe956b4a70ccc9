/*
 * Holds a ConstraintLayout root, the head and foot section bindings, a logo and a RecyclerView for
 * one watermark layer. Nothing is looked up here; the constructor stores the references it
 * receives, and getRoot returns the root so the layer can be used wherever a ViewBinding is
 * expected.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark23to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  public LayerWatermark23to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same object passed as the first constructor argument, never a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
