/*
 * Gives typed access to the item_watermark17to3 layout: a text label and a view typed only as
 * View. inflate inflates unattached, adds to the parent when asked, and hands off to bind. bind
 * looks up textName and then viewPoint, and throws naming the first id not found.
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

public final class ItemWatermark17to3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPoint;

  public ItemWatermark17to3Binding(@NonNull LinearLayout rootView, @NonNull TextView textName,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.textName = textName;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermark17to3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_watermark17to3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermark17to3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the throw below reports the view that broke out. A missing
      // textName stops before viewPoint is searched.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // A ClassCastException follows if the root isn't a LinearLayout.
      return new ItemWatermark17to3Binding((LinearLayout) rootView, textName, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
