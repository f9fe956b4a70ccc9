/*
 * Binds a ConstraintLayout-rooted watermark layer so callers can reach its children as final
 * fields, including header and footer as nested bindings. bind searches the root's children by id
 * in a fixed order. It wraps the header and footer views with their own binding classes as they
 * are found, then builds the binding. The first missing id ends the search with a
 * NullPointerException naming it.
 */
package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Binds a layer with a background image, a divider line, a logo and a list, plus nested head and
 * foot bindings.
 */
public final class LayerWatermark11to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  public LayerWatermark11to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View lineLeft, @NonNull ImageView logo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.lineLeft = lineLeft;
    this.logo = logo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark11to1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is bgImg, layoutFoot, layoutHead, lineLeft, logo, recyclerView. id is reassigned
      // before each search, so a break always leaves it naming the failing view.
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The footer binding is built as soon as its view is found, before the later lookups. If
      // logo were missing, this binding would be created and then discarded by the throw.
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Same pattern as the footer: a null check first, so LayoutHeadBinding.bind never receives
      // null.
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root passed in to be a
      // ConstraintLayout.
      return new LayerWatermark11to1Binding((ConstraintLayout) rootView, bgImg, binding_layoutFoot,
          binding_layoutHead, lineLeft, logo, recyclerView);
    }
    // getResourceName yields the full resource name of the failing id, so a missing recyclerView
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
