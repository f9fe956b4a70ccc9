/*
 * Binds the activity_logo_edit layout: a ConstraintLayout root with btnClose, the five ImageViews
 * btnTab1 to btnTab5, a ConstraintLayout named layoutSize and a SeekBar. bind looks the eight
 * children up in that order and returns the binding once all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityLogoEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnTab1;

  @NonNull
  public final ImageView btnTab2;

  @NonNull
  public final ImageView btnTab3;

  @NonNull
  public final ImageView btnTab4;

  @NonNull
  public final ImageView btnTab5;

  @NonNull
  public final ConstraintLayout layoutSize;

  /**
   * The binding sets no range or listener on this SeekBar, so its progress limits come from the
   * layout or from the code using the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * btnTab1 to btnTab5 share a type, so reordering those arguments compiles but binds each field
   * to another view.
   */
  public ActivityLogoEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnTab1, @NonNull ImageView btnTab2, @NonNull ImageView btnTab3,
      @NonNull ImageView btnTab4, @NonNull ImageView btnTab5, @NonNull ConstraintLayout layoutSize,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.layoutSize = layoutSize;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached, so the caller adds getRoot() where
    // it should appear.
    View root = inflater.inflate(R.layout.activity_logo_edit, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityLogoEditBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnTab3 is missing, btnClose, btnTab1, btnTab2 and btnTab3 are looked up,
    // the message names btnTab3, and the last four lookups never run.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      ImageView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      ImageView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTab3;
      ImageView btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btnTab4;
      ImageView btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btnTab5;
      ImageView btnTab5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab5 == null) {
        break missingId;
      }

      id = R.id.layoutSize;
      ConstraintLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ActivityLogoEditBinding((ConstraintLayout) rootView, btnClose, btnTab1, btnTab2,
          btnTab3, btnTab4, btnTab5, layoutSize, seekBar);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
