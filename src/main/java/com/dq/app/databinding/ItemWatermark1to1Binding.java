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

/**
 * Binds the item_watermark1to1 layout, whose only required child is textName.
 */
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
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the caller must add getRoot() to a container. parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemWatermark1to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_watermark1to1, parent, false);
    // A layout lacking textName fails here, with its resource name in the message, rather than on
    // later use.
    AppCompatTextView textName = ViewBindings.findChildViewById(root, R.id.textName);
    if (textName == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.textName)));
    }
    // This throws ClassCastException if the layout root is no longer a LinearLayout.
    return new ItemWatermark1to1Binding((LinearLayout) root, textName);
  }
}
