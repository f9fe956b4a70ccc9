/*
 * Binds the layer_watermark2to1 layout: a bgTop container, a logo, a RecyclerView, a title text
 * view, and the head and foot sections wrapped in their own bindings. inflate inflates the layout
 * and delegates to bind. bind resolves every child by id and throws at the first absent one, so
 * any returned binding holds only non-null views. getRoot returns the top ConstraintLayout.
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

public final class LayerWatermark2to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the resolved views without checking them; bind is the path that guarantees they all
   * come from one inflated tree.
   */
  public LayerWatermark2to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark2to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root when
    // attachToParent is true and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layer_watermark2to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark2to1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call
    // with id holding the failing resource. With bgTop absent, nothing else is searched and the
    // message names bgTop.
    missingId: {
      id = R.id.bgTop;
      ConstraintLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The footer's nested bind checks its own required views now, so a defect inside the footer
      // stops binding before layoutHead is examined.
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every lookup succeeded to reach this point; the cast expects the layout's top element to
      // be a ConstraintLayout.
      return new LayerWatermark2to1Binding((ConstraintLayout) rootView, bgTop, binding_layoutFoot,
          binding_layoutHead, logo, recyclerView, textTitle);
    }
    // Turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
