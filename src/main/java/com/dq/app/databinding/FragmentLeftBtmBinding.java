/*
 * Binds the fragment_left_btm layout. inflate builds a tree without a parent, and bind resolves
 * btnConfirm, btnHide and editBox, building the binding only when all three are found.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds two buttons and one text input; all fields are final.
 */
public final class FragmentLeftBtmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final EditText editBox;

  public FragmentLeftBtmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull ImageView btnHide, @NonNull EditText editBox) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnHide = btnHide;
    this.editBox = editBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftBtmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached, and no layout parameters come from a parent because none is given.
    View root = inflater.inflate(R.layout.fragment_left_btm, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentLeftBtmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If btnHide is missing, editBox is never searched, and the
    // message names btnHide even if editBox is missing as well.
    missingId: {
      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.editBox;
      EditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentLeftBtmBinding((ConstraintLayout) rootView, btnConfirm, btnHide, editBox);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
