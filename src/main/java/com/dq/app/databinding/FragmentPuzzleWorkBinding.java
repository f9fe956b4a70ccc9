/*
 * Binds fragment_puzzle_work. inflate builds the tree without a parent, and bind looks up the
 * close and request buttons and two nested ConstraintLayouts, layer1 and layer2, before wrapping
 * them with the root. Lookups run in field order and stop at the first absent ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class FragmentPuzzleWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRequest;

  /**
   * layer1 and layer2 are searched for below the root, so the root's own ID never satisfies these
   * lookups.
   */
  @NonNull
  public final ConstraintLayout layer1;

  @NonNull
  public final ConstraintLayout layer2;

  public FragmentPuzzleWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnRequest, @NonNull ConstraintLayout layer1,
      @NonNull ConstraintLayout layer2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRequest = btnRequest;
    this.layer1 = layer1;
    this.layer2 = layer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleWorkBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_puzzle_work, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the throw below reports whichever ID broke the chain.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      ImageView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.layer1;
      ConstraintLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      ConstraintLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      // A layer view found with a type other than ConstraintLayout fails at its assignment with
      // ClassCastException, and the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPuzzleWorkBinding((ConstraintLayout) rootView, btnClose, btnRequest, layer1,
          layer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
