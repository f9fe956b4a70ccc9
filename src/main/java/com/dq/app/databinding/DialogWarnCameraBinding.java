/*
 * Binds the dialog_warn_camera layout. inflate builds the tree with no parent, and bind resolves
 * btnCancel, then btnOk, constructing the binding only when both are found.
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

/**
 * Holds the OK and cancel buttons beneath one root; all fields are final.
 */
public final class DialogWarnCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnOk;

  public DialogWarnCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ImageView btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: the caller attaches getRoot() itself, and the root's layout_*
    // attributes are ignored without a parent.
    View root = inflater.inflate(R.layout.dialog_warn_camera, null, false);
    return bind(root);
  }

  @NonNull
  public static DialogWarnCameraBinding bind(@NonNull View rootView) {
    int id;
    // If btnCancel is present and btnOk is not, the second break leaves id set to btnOk, so the
    // message reports that id.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogWarnCameraBinding((ConstraintLayout) rootView, btnCancel, btnOk);
    }
    // The id's full resource name, looked up through the root's Resources, is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
