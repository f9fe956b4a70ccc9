/*
 * Binds activity_modify_opacity: back and close buttons, two ConstraintLayout containers, a
 * SeekBar and two TextViews. inflate creates the layout without a parent, and bind looks up each
 * id among the root's descendants, building the binding only when all are present. The first
 * missing id is reported by name in a NullPointerException.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityModifyOpacityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layerWatermark;

  @NonNull
  public final TextView opacityLabel;

  @NonNull
  public final ConstraintLayout previewLayout;

  /**
   * Only the reference is held. The range, the starting progress and any change listener come from
   * the layout XML or the caller, not from the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textOpacity;

  /**
   * Stores the views without checks; opacityLabel and textOpacity are both TextView and must not
   * be swapped in a direct call.
   */
  public ActivityModifyOpacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout layerWatermark, @NonNull TextView opacityLabel,
      @NonNull ConstraintLayout previewLayout, @NonNull SeekBar seekBar,
      @NonNull TextView textOpacity) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.layerWatermark = layerWatermark;
    this.opacityLabel = opacityLabel;
    this.previewLayout = previewLayout;
    this.seekBar = seekBar;
    this.textOpacity = textOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_modify_opacity, null, false);
    return bind(root);
  }

  /**
   * Runs the lookups in field order inside a labelled block, breaking out at the first null so
   * that no later id is searched.
   */
  @NonNull
  public static ActivityModifyOpacityBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.layerWatermark;
      ConstraintLayout layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.opacityLabel;
      TextView opacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (opacityLabel == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textOpacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast of the root happens
      // here.
      return new ActivityModifyOpacityBinding((ConstraintLayout) rootView, btnBack, btnClose,
          layerWatermark, opacityLabel, previewLayout, seekBar, textOpacity);
    }
    // id holds the last attempted lookup, which is the missing view; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
