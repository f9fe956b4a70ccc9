/*
 * Binds item_filter. inflate creates the row, optionally attached to the given parent, and bind
 * finds image, imgH and textName in that order before building the binding. The first one not
 * found is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final TextView textName;

  /**
   * image and imgH share the ImageView type, so swapping them in a call compiles but binds each
   * field to the other view.
   */
  public ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgH, @NonNull TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.imgH = imgH;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgH;
      ImageView imgH = ViewBindings.findChildViewById(rootView, id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast needs a ConstraintLayout.
      return new ItemFilterBinding((ConstraintLayout) rootView, image, imgH, textName);
    }
    // getResourceName throws its own exception if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
