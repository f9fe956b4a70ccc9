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
 * Binds item_watermark: two buttons, two images, the edit and inner layers, and a name label.
 */
public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final ConstraintLayout layerEdit;

  @NonNull
  public final LinearLayout layerInner;

  @NonNull
  public final AppCompatTextView textName;

  public ItemWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCollect,
      @NonNull ImageView btnEdit, @NonNull ImageView img, @NonNull ImageView imgH,
      @NonNull ConstraintLayout layerEdit, @NonNull LinearLayout layerInner,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnEdit = btnEdit;
    this.img = img;
    this.imgH = imgH;
    this.layerEdit = layerEdit;
    this.layerInner = layerInner;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the caller adds getRoot() to a container. With a null
   * parent, root layout params from the layout are not applied.
   */
  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out to the throw below. Reaching the return means all seven views
    // were found.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first is reported.
      id = R.id.btnCollect;
      ImageView btnCollect = ViewBindings.findChildViewById(root, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(root, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgH;
      ImageView imgH = ViewBindings.findChildViewById(root, id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.layerEdit;
      ConstraintLayout layerEdit = ViewBindings.findChildViewById(root, id);
      if (layerEdit == null) {
        break missingId;
      }

      id = R.id.layerInner;
      LinearLayout layerInner = ViewBindings.findChildViewById(root, id);
      if (layerInner == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(root, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is no longer a ConstraintLayout.
      return new ItemWatermarkBinding((ConstraintLayout) root, btnCollect, btnEdit, img, imgH,
          layerEdit, layerInner, textName);
    }
    // Only reached through a break, so id always holds the missing view's ID here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
