/*
 * Binds the layer_watermark8to1 layout, which has two top containers, two extra images and an
 * extra top text besides the usual head, foot, logo, list and title. inflate creates the root and
 * forwards it to bind. bind looks up ten ids one after another, turning the foot and head views
 * into nested bindings, and calls the constructor only after all succeed. The first missing id
 * aborts bind with a NullPointerException carrying its resource name.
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

/**
 * The richest layer, with three image views and two text views.
 */
public final class LayerWatermark8to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgTop1 and bgTop2 are separate containers and bind requires both, so a layout with only one of
   * them fails at the other.
   */
  @NonNull
  public final ConstraintLayout bgTop1;

  @NonNull
  public final ConstraintLayout bgTop2;

  @NonNull
  public final ImageView imgCarIcon;

  @NonNull
  public final ImageView imgCarTop;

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

  @NonNull
  public final TextView textTop;

  public LayerWatermark8to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop1, @NonNull ConstraintLayout bgTop2,
      @NonNull ImageView imgCarIcon, @NonNull ImageView imgCarTop,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView, @NonNull TextView textTitle,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.bgTop1 = bgTop1;
    this.bgTop2 = bgTop2;
    this.imgCarIcon = imgCarIcon;
    this.imgCarTop = imgCarTop;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark8to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false and then calling addView by hand means the value bound is always the
    // inflated root, even when the caller asks to attach.
    View root = inflater.inflate(R.layout.layer_watermark8to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark8to1Binding bind(@NonNull View rootView) {
    int id;
    // The order here, from bgTop1 to textTop, decides which id is reported when several are
    // missing. With imgCarTop and textTop both absent, the message names imgCarTop.
    missingId: {
      id = R.id.bgTop1;
      ConstraintLayout bgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop1 == null) {
        break missingId;
      }

      id = R.id.bgTop2;
      ConstraintLayout bgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop2 == null) {
        break missingId;
      }

      id = R.id.imgCarIcon;
      ImageView imgCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCarIcon == null) {
        break missingId;
      }

      id = R.id.imgCarTop;
      ImageView imgCarTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCarTop == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // Nested binds run in the middle of the sequence, so a foot error can surface even when
      // textTop, checked later, is also missing.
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

      // textTop is the last check; reaching the return means all ten children were found.
      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only for a
      // layout that has every child.
      return new LayerWatermark8to1Binding((ConstraintLayout) rootView, bgTop1, bgTop2, imgCarIcon,
          imgCarTop, binding_layoutFoot, binding_layoutHead, logo, recyclerView, textTitle, textTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
