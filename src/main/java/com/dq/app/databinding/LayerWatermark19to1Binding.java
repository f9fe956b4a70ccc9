/*
 * Binds the views of R.layout.layer_watermark19to1 to public final fields, so callers reach them
 * without repeated id lookups. inflate builds the view tree and hands its root to bind. bind looks
 * up nine child ids in a fixed order, wraps the layoutFoot and layoutHead sub-views in their own
 * binding objects, and only then calls the constructor. The first id that finds no view ends the
 * lookup and is reported by resource name in a NullPointerException. An instance holds nothing
 * beyond the references it was given.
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

public final class LayerWatermark19to1Binding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it receives, so the layout's
   * top element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final ImageView btnAddLogo;

  @NonNull
  public final ImageView imageAdd;

  /**
   * A nested binding over an included sub-view, not a view itself; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the references as given, with no checks; bind calls it only after every lookup has
   * returned a view.
   */
  public LayerWatermark19to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTop, @NonNull ImageView btnAddLogo, @NonNull ImageView imageAdd,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView, @NonNull TextView textAdd,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnAddLogo = btnAddLogo;
    this.imageAdd = imageAdd;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textAdd = textAdd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark19to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent only
    // supplies layout parameters here and the attach happens on the next line. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layer_watermark19to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark19to1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgTop;
      ConstraintLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnAddLogo;
      ImageView btnAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLogo == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // Bound as soon as its view is found, so an exception from LayoutFootBinding.bind surfaces
      // before layoutHead and the later ids are checked.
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

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayerWatermark19to1Binding((ConstraintLayout) rootView, bgTop, btnAddLogo, imageAdd,
          binding_layoutFoot, binding_layoutHead, logo, recyclerView, textAdd, textTitle);
    }
    // The label and this String can both be called missingId because Java keeps labels in a
    // separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
