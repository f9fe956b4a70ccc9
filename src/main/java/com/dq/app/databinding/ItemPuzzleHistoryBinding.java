/*
 * Gives typed access to the item_puzzle_history layout's image view and mask layer, so callers
 * don't look them up one by one. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent when asked, and hand the root to bind. bind finds each child by id and
 * either builds the binding or throws.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

public final class ItemPuzzleHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout maskLayout;

  public ItemPuzzleHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ConstraintLayout maskLayout) {
    this.rootView = rootView;
    this.image = image;
    this.maskLayout = maskLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout. A parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_puzzle_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // If image is absent, maskLayout is never searched for.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      ConstraintLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      return new ItemPuzzleHistoryBinding((ConstraintLayout) rootView, image, maskLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
