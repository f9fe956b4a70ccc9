/*
 * Gives typed access to the text label in the item_watermark1to1 layout, under a LinearLayout
 * root. Both inflate overloads inflate unattached and call bind. Only the three-argument one can
 * add the view to the parent. bind resolves textName by id or throws naming it.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemWatermark1to1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  public ItemWatermark1to1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Acts like the three-argument form with attachToParent false: the parent only lends layout
   * parameters, and the caller must attach the view.
   */
  @NonNull
  public static ItemWatermark1to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_watermark1to1, parent, false);
    return bind(root);
  }

  @NonNull
  public static ItemWatermark1to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent, as bind requires.
    View root = inflater.inflate(R.layout.item_watermark1to1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermark1to1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always reports textName.
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemWatermark1to1Binding((LinearLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
