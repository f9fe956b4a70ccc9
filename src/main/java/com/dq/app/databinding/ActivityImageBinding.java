/*
 * Binds the activity_image layout: a ConstraintLayout root with the ImageViews btnClose, btnSave,
 * btnWaterAdd and btnWaterEdit, a DraggableView, an ImageView named img, two ConstraintLayouts and
 * a plain View named scaleTarget. inflate builds the tree, and bind resolves all nine children by
 * id in field order. The binding is returned only when every child is found, and the first gap
 * makes bind throw a NullPointerException naming that view.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.ui.view.DraggableView;
import com.lanbemex.syxjdwzs.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnWaterAdd;

  @NonNull
  public final ImageView btnWaterEdit;

  /**
   * draggableView must be the app's DraggableView class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DraggableView draggableView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerWatermark;

  /**
   * Typed as plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View scaleTarget;

  /**
   * Fields are filled straight from the arguments. Several arguments share the ImageView type, so
   * a call with swapped arguments compiles but binds views to the wrong names.
   */
  public ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSave, @NonNull ImageView btnWaterAdd, @NonNull ImageView btnWaterEdit,
      @NonNull DraggableView draggableView, @NonNull ImageView img,
      @NonNull ConstraintLayout layerCenter, @NonNull ConstraintLayout layerWatermark,
      @NonNull View scaleTarget) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnWaterAdd = btnWaterAdd;
    this.btnWaterEdit = btnWaterEdit;
    this.draggableView = draggableView;
    this.img = img;
    this.layerCenter = layerCenter;
    this.layerWatermark = layerWatermark;
    this.scaleTarget = scaleTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned detached, so the caller must attach it
    // before it can be shown.
    View root = inflater.inflate(R.layout.activity_image, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if draggableView is missing, the lookups of the four btn-prefixed views and
    // draggableView run, and img, layerCenter, layerWatermark and scaleTarget are never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWaterAdd;
      ImageView btnWaterAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterAdd == null) {
        break missingId;
      }

      id = R.id.btnWaterEdit;
      ImageView btnWaterEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterEdit == null) {
        break missingId;
      }

      id = R.id.draggableView;
      DraggableView draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      ConstraintLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      ConstraintLayout layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.scaleTarget;
      View scaleTarget = ViewBindings.findChildViewById(rootView, id);
      if (scaleTarget == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root that is not a
      // ConstraintLayout would be.
      return new ActivityImageBinding((ConstraintLayout) rootView, btnClose, btnSave, btnWaterAdd,
          btnWaterEdit, draggableView, img, layerCenter, layerWatermark, scaleTarget);
    }
    // id holds the failed lookup's id, so the message ends in that view's name, for example
    // :id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
