/*
 * Binds the activity_image_edit_finish layout: a ConstraintLayout root with nine required
 * children, namely the ImageViews btnBack, btnClose, btnDownload, btnWater and img, a
 * DraggableView, two ConstraintLayouts and a plain View named scaleTarget. bind resolves them in
 * field order and constructs the binding after the last lookup succeeds. Any missing child stops
 * the sequence at that point and produces a NullPointerException with the child's resource name.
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

public final class ActivityImageEditFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnWater;

  /**
   * DraggableView is the app's own ui.view class. The element with this id must be that class or a
   * subclass for the assignment in bind to succeed.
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
   * Typed as plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View scaleTarget;

  /**
   * Each argument goes to the field of the same name. Five ImageView parameters share a type, so a
   * swapped call compiles but attaches views to the wrong fields.
   */
  public ActivityImageEditFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ImageView btnDownload,
      @NonNull ImageView btnWater, @NonNull DraggableView draggableView, @NonNull ImageView img,
      @NonNull ConstraintLayout layerCenter, @NonNull ConstraintLayout layerWatermark,
      @NonNull View scaleTarget) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.btnWater = btnWater;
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
  public static ActivityImageEditFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and the root's layout_ attributes take
    // effect only when it is added somewhere.
    View root = inflater.inflate(R.layout.activity_image_edit_finish, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditFinishBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnDownload is absent, only btnBack, btnClose and btnDownload are looked up
    // before the exception, and the six later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnWater;
      ImageView btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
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

      // The root is cast only after all nine lookups succeed, so a ClassCastException here means
      // every child was present.
      return new ActivityImageEditFinishBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnDownload, btnWater, draggableView, img, layerCenter, layerWatermark, scaleTarget);
    }
    // id holds the failed lookup, so the message names that view, for example one ending in
    // :id/btnWater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
