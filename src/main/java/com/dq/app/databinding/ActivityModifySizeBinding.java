/*
 * Binds activity_modify_size: back and close buttons, three ConstraintLayout containers and two
 * SeekBars. inflate creates the layout without a parent, and bind fetches each id from the root's
 * descendants. bind creates the binding only if none is missing; otherwise it names the first
 * missing id in a NullPointerException.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityModifySizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layerWatermark;

  /**
   * previewLayer and previewLayout are separate ConstraintLayout ids that differ by one word.
   * Swapping them in a direct constructor call would compile and bind the wrong containers.
   */
  @NonNull
  public final ConstraintLayout previewLayer;

  @NonNull
  public final ConstraintLayout previewLayout;

  /**
   * seekBarSize and seekBarWidth are both SeekBar. Their ranges and listeners are not set by the
   * binding.
   */
  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final SeekBar seekBarWidth;

  public ActivityModifySizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout layerWatermark,
      @NonNull ConstraintLayout previewLayer, @NonNull ConstraintLayout previewLayout,
      @NonNull SeekBar seekBarSize, @NonNull SeekBar seekBarWidth) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.layerWatermark = layerWatermark;
    this.previewLayer = previewLayer;
    this.previewLayout = previewLayout;
    this.seekBarSize = seekBarSize;
    this.seekBarWidth = seekBarWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySizeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_modify_size, null, false);
    return bind(root);
  }

  /**
   * Lookups follow field order inside a labelled block; the first null exits it and skips the
   * constructor.
   */
  @NonNull
  public static ActivityModifySizeBinding bind(@NonNull View rootView) {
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

      id = R.id.previewLayer;
      ConstraintLayout previewLayer = ViewBindings.findChildViewById(rootView, id);
      if (previewLayer == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.seekBarWidth;
      SeekBar seekBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWidth == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout here.
      return new ActivityModifySizeBinding((ConstraintLayout) rootView, btnBack, btnClose,
          layerWatermark, previewLayer, previewLayout, seekBarSize, seekBarWidth);
    }
    // id names the missing view, and getResourceName converts it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
