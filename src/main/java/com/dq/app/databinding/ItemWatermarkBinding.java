/*
 * Turns an inflated item_watermark tree into final typed fields. inflate inflates against an
 * optional parent without attaching it and passes the root to bind. bind resolves seven children
 * by id in alphabetical order and stops at the first one absent.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Binds item_watermark: two buttons, two images, the edit and collect layers, and a name label.
 */
public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final LinearLayout collectLayer;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ConstraintLayout editLayer;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ImageView preview;

  public ItemWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull ImageView collectButton, @NonNull LinearLayout collectLayer,
      @NonNull ImageView editButton, @NonNull ConstraintLayout editLayer,
      @NonNull AppCompatTextView nameText, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.collectButton = collectButton;
    this.collectLayer = collectLayer;
    this.editButton = editButton;
    this.editLayer = editLayer;
    this.nameText = nameText;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, and it never attaches: the parent just provides layout
   * parameters, and the caller adds the view.
   */
  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order: checkedIcon, collectButton, collectLayer, editButton, editLayer,
    // nameText, preview. If editLayer is the first missing view, id holds R.id.editLayer at the
    // break, and the four views already found are dropped.
    missingId: {
      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collectLayer;
      // collectLayer must be a LinearLayout and editLayer a ConstraintLayout. A different widget
      // type under those ids fails when assigned.
      LinearLayout collectLayer = ViewBindings.findChildViewById(rootView, id);
      if (collectLayer == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editLayer;
      ConstraintLayout editLayer = ViewBindings.findChildViewById(rootView, id);
      if (editLayer == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The root cast requires
      // item_watermark's root to be a ConstraintLayout.
      return new ItemWatermarkBinding((ConstraintLayout) rootView, checkedIcon, collectButton,
          collectLayer, editButton, editLayer, nameText, preview);
    }
    // Builds the message from the resource name of the failing id, e.g. one ending in id/preview
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
