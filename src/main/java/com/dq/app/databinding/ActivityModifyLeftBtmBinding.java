/*
 * Binds activity_modify_left_btm: four ImageView buttons, an EditText, a ConstraintLayout
 * container and two TextViews. bind fetches each from the root's descendants in order and builds
 * the binding only when all are found. Otherwise the first missing id is named in a
 * NullPointerException. inflate creates the layout without a parent before binding it.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityModifyLeftBtmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ImageView btnSave;

  /**
   * Typed EditText, so getText returns an Editable directly. A plain TextView under this id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText editBox;

  @NonNull
  public final ConstraintLayout layerLeftBtm;

  @NonNull
  public final TextView textAuthLeft;

  @NonNull
  public final TextView textPreview;

  /**
   * Performs no checks; the four ImageView parameters are adjacent, so their order must match
   * bind's call.
   */
  public ActivityModifyLeftBtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnHide, @NonNull ImageView btnOpen,
      @NonNull ImageView btnSave, @NonNull EditText editBox, @NonNull ConstraintLayout layerLeftBtm,
      @NonNull TextView textAuthLeft, @NonNull TextView textPreview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHide = btnHide;
    this.btnOpen = btnOpen;
    this.btnSave = btnSave;
    this.editBox = editBox;
    this.layerLeftBtm = layerLeftBtm;
    this.textAuthLeft = textAuthLeft;
    this.textPreview = textPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached, with no parent, and must be added to a container by the caller.
   */
  @NonNull
  public static ActivityModifyLeftBtmBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_modify_left_btm, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLeftBtmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editBox;
      EditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.layerLeftBtm;
      ConstraintLayout layerLeftBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerLeftBtm == null) {
        break missingId;
      }

      id = R.id.textAuthLeft;
      TextView textAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (textAuthLeft == null) {
        break missingId;
      }

      id = R.id.textPreview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout here.
      return new ActivityModifyLeftBtmBinding((ConstraintLayout) rootView, btnClose, btnHide, btnOpen,
          btnSave, editBox, layerLeftBtm, textAuthLeft, textPreview);
    }
    // Names the first missing id; for example, a layout without textPreview but with everything
    // else produces a message ending in textPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
