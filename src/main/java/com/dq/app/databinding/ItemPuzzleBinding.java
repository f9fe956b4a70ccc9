/*
 * Binds item_puzzle. Both inflate overloads end in bind, which finds the ImageView image, the
 * ImageView selectBox and the nested ConstraintLayout contentLayout, in that order, and wraps them
 * with the root. The short inflate passes a null parent and no attach; the long one uses the
 * parent for layout params and adds the row only when attachToParent is true.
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

/** Views of one list item. */
public final class ItemPuzzleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectBox;

  /**
   * contentLayout is a ConstraintLayout inside the row, distinct from rootView, which is the row's
   * own top view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public ItemPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ImageView selectBox, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.image = image;
    this.selectBox = selectBox;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a missing contentLayout leaves id at R.id.contentLayout
    // after image and selectBox were found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectBox;
      ImageView selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout.
      return new ItemPuzzleBinding((ConstraintLayout) rootView, image, selectBox, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
