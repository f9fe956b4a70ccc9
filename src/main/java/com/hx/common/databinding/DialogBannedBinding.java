/*
 * Binds the banned dialog's layout: inflate builds the view tree, bind finds the tvId and
 * tvConfirm text views under its ConstraintLayout root, and the result exposes all three as final
 * fields.
 */
package com.hx.common.databinding;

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

public final class DialogBannedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvConfirm;

  public DialogBannedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvId, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the caller adds getRoot to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach off even when attaching, so the view returned is the layout root
    // itself, then added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view it sought; if tvId is found but
    // tvConfirm is not, the message names tvConfirm.
    missingId: {
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogBannedBinding((ConstraintLayout) rootView, tvId, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
