/*
 * Gives typed access to the layer_watermark15to3 layout through four children: a header held as a
 * LayoutHeadBinding plus the textDate, textMsg and textPos TextViews. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID and fails with a NullPointerException
 * naming the first one that is absent.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayerWatermark15to3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textPos;

  public LayerWatermark15to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding layoutHead, @NonNull TextView textDate, @NonNull TextView textMsg,
      @NonNull TextView textPos) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.textDate = textDate;
    this.textMsg = textMsg;
    this.textPos = textPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters only; the root is added to it just when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static LayerWatermark15to3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark15to3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark15to3Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view just searched for, so the throw below
    // names it. The header is looked up first, so a layout without it reports layoutHead even if
    // the text views are missing too.
    missingId: {
      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textPos;
      TextView textPos = ViewBindings.findChildViewById(rootView, id);
      if (textPos == null) {
        break missingId;
      }

      return new LayerWatermark15to3Binding((ConstraintLayout) rootView, binding_layoutHead, textDate,
          textMsg, textPos);
    }
    // getResourceName turns the numeric ID into a readable name, such as one of the form
    // package:id/textMsg, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
