/*
 * Binds item_edit. inflate makes the row with an optional parent and an optional attach step, then
 * bind looks up content, go, radio and text and wraps them with the root ConstraintLayout. Any
 * missing one stops the lookups and throws with its resource name.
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

public final class ItemEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so whatever widget carries this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View go;

  /**
   * radio is an ImageView, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView text;

  /**
   * content and text share the TextView type, so swapping those two arguments compiles but binds
   * each field to the other view.
   */
  public ItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View go, @NonNull ImageView radio, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.go = go;
    this.radio = radio;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBinding bind(@NonNull View rootView) {
    int id;
    // A layout lacking both radio and text reports radio, because it is searched first.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go;
      View go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEditBinding((ConstraintLayout) rootView, content, go, radio, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
