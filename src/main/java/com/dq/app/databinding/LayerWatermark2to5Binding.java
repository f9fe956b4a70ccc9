/*
 * Wraps the layer_watermark2to5 layout: a layerSubBtm container, a logo, a RecyclerView, time and
 * time-type text views, and the head and foot sections as nested bindings. inflate inflates the
 * layout and passes the root to bind. bind resolves each child in order, throwing at the first
 * absent one, and otherwise constructs the binding. getRoot returns the top ConstraintLayout for
 * display.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayerWatermark2to5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerSubBtm;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTime;

  /**
   * Shares the TextView type with textTime; the two are told apart only by their ids during bind.
   */
  @NonNull
  public final TextView textTimeType;

  /**
   * Argument order must follow the declaration: rootView and layerSubBtm are both
   * ConstraintLayouts, and textTime and textTimeType are both TextViews, so swaps would compile.
   */
  public LayerWatermark2to5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerSubBtm, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTime,
      @NonNull TextView textTimeType) {
    this.rootView = rootView;
    this.layerSubBtm = layerSubBtm;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTime = textTime;
    this.textTimeType = textTimeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark2to5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params while it stays detached; attaching happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layer_watermark2to5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark2to5Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first view not
    // found. If layerSubBtm is absent, the method fails immediately on it without searching the
    // remaining ids.
    missingId: {
      id = R.id.layerSubBtm;
      ConstraintLayout layerSubBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerSubBtm == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The footer's own bind verifies its inner views, so a fault there throws before the header
      // lookup.
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // Header inner views are verified the same way immediately after it is located.
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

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

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeType;
      TextView textTimeType = ViewBindings.findChildViewById(rootView, id);
      if (textTimeType == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new LayerWatermark2to5Binding((ConstraintLayout) rootView, layerSubBtm, binding_layoutFoot,
          binding_layoutHead, logo, recyclerView, textTime, textTimeType);
    }
    // The label and this local are both named missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
