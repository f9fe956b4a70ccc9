/*
 * Binds the activity_select_logo layout: four ImageViews and a RecyclerView named logoList, all
 * held with the ConstraintLayout root in final fields. inflate creates the detached tree and
 * delegates to bind. bind fetches the views in declaration order and either returns a complete
 * binding or throws, so it never returns a partly filled instance. getRoot returns that root for
 * the caller to attach.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivitySelectLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLogoMake;

  @NonNull
  public final ImageView btnLogoSelect;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RecyclerView logoList;

  public ActivitySelectLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnLogoMake, @NonNull ImageView btnLogoSelect, @NonNull ImageView btnSave,
      @NonNull RecyclerView logoList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogoMake = btnLogoMake;
    this.btnLogoSelect = btnLogoSelect;
    this.btnSave = btnSave;
    this.logoList = logoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent and false as attach means nothing is added to any hierarchy here, and
    // the root's layout_* attributes are dropped.
    View root = inflater.inflate(R.layout.activity_select_logo, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLogoBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out past the return to the exception code,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogoMake;
      ImageView btnLogoMake = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoMake == null) {
        break missingId;
      }

      id = R.id.btnLogoSelect;
      ImageView btnLogoSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoSelect == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.logoList;
      RecyclerView logoList = ViewBindings.findChildViewById(rootView, id);
      if (logoList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. A View of another type passed
      // to bind fails here with a ClassCastException, even after all five lookups succeeded.
      return new ActivitySelectLogoBinding((ConstraintLayout) rootView, btnClose, btnLogoMake,
          btnLogoSelect, btnSave, logoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
