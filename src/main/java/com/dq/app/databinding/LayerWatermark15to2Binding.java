/*
 * Gives typed access to the layer_watermark15to2 layout. inflate builds the tree and passes its
 * root to bind, which finds five children by ID in a fixed order, wraps layoutHead in a
 * LayoutHeadBinding, and passes the rest to the constructor unchanged.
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

public final class LayerWatermark15to2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textXq;

  /**
   * Stores the arguments as given; labelText, textDate, textWord and textXq are all TextViews, so
   * their positions must match the parameter list exactly.
   */
  public LayerWatermark15to2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull LayoutHeadBinding layoutHead, @NonNull TextView textDate, @NonNull TextView textWord,
      @NonNull TextView textXq) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.layoutHead = layoutHead;
    this.textDate = textDate;
    this.textWord = textWord;
    this.textXq = textXq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root gets parent's layout parameters, adds it only when
   * attachToParent is true (parent must then be non-null), and binds it.
   */
  @NonNull
  public static LayerWatermark15to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark15to2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark15to2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run labelText, layoutHead, textDate, textWord, textXq. A break at any step jumps to
    // the throw with id naming that step's view, so a layout missing both textWord and textXq
    // reports only textWord.
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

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

      id = R.id.textWord;
      TextView textWord = ViewBindings.findChildViewById(rootView, id);
      if (textWord == null) {
        break missingId;
      }

      id = R.id.textXq;
      TextView textXq = ViewBindings.findChildViewById(rootView, id);
      if (textXq == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new LayerWatermark15to2Binding((ConstraintLayout) rootView, labelText, binding_layoutHead,
          textDate, textWord, textXq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
