/*
 * Binds the fragment_add_water_item layout. inflate builds the detached tree and hands its root to
 * bind. bind resolves btnConfirm, btnDelete, btnHide, editBox1 and editBox2 in that sequence, and
 * throws at the first missing one. A binding therefore exists only when all five views are
 * present, and its fields do not change afterwards.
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
 * Holds three buttons and two text inputs; all fields are final.
 */
public final class FragmentAddWaterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final EditText editBox1;

  @NonNull
  public final EditText editBox2;

  public FragmentAddWaterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirm, @NonNull ImageView btnDelete, @NonNull ImageView btnHide,
      @NonNull EditText editBox1, @NonNull EditText editBox2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnHide = btnHide;
    this.editBox1 = editBox1;
    this.editBox2 = editBox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach is false, so the caller must add getRoot() to a container.
    View root = inflater.inflate(R.layout.fragment_add_water_item, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAddWaterItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, which lets the shared throw after the block name
    // the failed view. With the three buttons found and editBox1 missing, id is the editBox1 id at
    // the break.
    missingId: {
      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.editBox1;
      EditText editBox1 = ViewBindings.findChildViewById(rootView, id);
      if (editBox1 == null) {
        break missingId;
      }

      id = R.id.editBox2;
      EditText editBox2 = ViewBindings.findChildViewById(rootView, id);
      if (editBox2 == null) {
        break missingId;
      }

      // Reached only after five successful lookups; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentAddWaterItemBinding((ConstraintLayout) rootView, btnConfirm, btnDelete,
          btnHide, editBox1, editBox2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
