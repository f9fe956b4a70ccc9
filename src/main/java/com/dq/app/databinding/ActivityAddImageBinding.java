/*
 * Binds the activity_add_image layout, a ConstraintLayout root with three ImageViews: btnCamera,
 * btnClose and btnPhoto. inflate creates the tree and passes it to bind, which finds each child by
 * id in that order and only then builds the binding. The first missing child ends the search with
 * a NullPointerException naming its id.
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

public final class ActivityAddImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPhoto;

  public ActivityAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnClose, @NonNull ImageView btnPhoto) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnPhoto = btnPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached, so the caller must add getRoot()
    // to a window or container itself.
    View root = inflater.inflate(R.layout.activity_add_image, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found. For example, if btnCamera and btnClose are present but btnPhoto is missing, the
      // message names btnPhoto.
      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      return new ActivityAddImageBinding((ConstraintLayout) rootView, btnCamera, btnClose, btnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
