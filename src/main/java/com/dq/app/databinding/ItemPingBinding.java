/*
 * Binds item_ping, a row with two required plain Views, pingBox and viewLeft. inflate creates and
 * optionally attaches the row, and bind finds both by ID before wrapping them with the root
 * ConstraintLayout.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ItemPingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View pingBox;

  @NonNull
  public final View viewLeft;

  /**
   * Both parameters are plain View, so swapping pingBox and viewLeft compiles but crosses the
   * fields.
   */
  public ItemPingBinding(@NonNull ConstraintLayout rootView, @NonNull View pingBox,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.pingBox = pingBox;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ping, parent, false);
    // A null parent here throws, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pingBox is searched first, so a layout missing both views reports pingBox in the
      // exception.
      id = R.id.pingBox;
      View pingBox = ViewBindings.findChildViewById(rootView, id);
      if (pingBox == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a ConstraintLayout.
      return new ItemPingBinding((ConstraintLayout) rootView, pingBox, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
