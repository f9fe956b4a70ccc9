/*
 * Gives typed access to the single text label in the item_watermark16to2 layout, under a
 * LinearLayout root. The one inflate overload takes a parent and an attach flag, inflates
 * unattached, optionally adds the view, and calls bind. bind finds the label by id and throws a
 * NullPointerException naming it if absent.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemWatermark16to2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  public ItemWatermark16to2Binding(@NonNull LinearLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermark16to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_watermark16to2, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, is what the flag controls. A null parent with the flag
      // set throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermark16to2Binding bind(@NonNull View rootView) {
    int id;
    // A single lookup sits inside the block, so the only id the error can name is textName.
    missingId: {
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemWatermark16to2Binding((LinearLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
