package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnCloseVip;

  public LayoutHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCloseVip) {
    this.rootView = rootView;
    this.btnCloseVip = btnCloseVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Both btnCloseVip and btnVip must exist under the root. A layout lacking either fails with
   * NullPointerException naming the missing id.
   */
  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseVip;
      // Typed as plain View, so any view class under this id is accepted.
      View btnCloseVip = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVip == null) {
        break missingId;
      }

      // btnVip must be present but is not kept in the binding
      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new LayoutHeadBinding((ConstraintLayout) rootView, btnCloseVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
