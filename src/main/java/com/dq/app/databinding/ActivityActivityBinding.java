/*
 * Binds the activity_activity layout. inflate builds the view tree, and bind looks up its single
 * required child, btnClose, returning an object that holds the ConstraintLayout root and that
 * ImageView. If btnClose is absent, bind throws a NullPointerException naming the resource instead
 * of returning a partly filled binding.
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

public final class ActivityActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  public ActivityActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_activity, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new ActivityActivityBinding((ConstraintLayout) rootView, btnClose);
    }
    // This line is reached only through break, so id still holds R.id.btnClose, and
    // getResourceName turns it into a name of the form package:id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
