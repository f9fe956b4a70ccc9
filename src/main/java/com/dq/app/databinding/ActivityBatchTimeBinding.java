/*
 * Binds the activity_batch_time layout: a ConstraintLayout root holding the ImageViews btnClose,
 * btnRandomTime and btnSave and a RecyclerView. bind looks the four children up in declaration
 * order, stops at the first that is missing and throws with that view's resource name. Otherwise
 * it returns a binding with every field set.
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

public final class ActivityBatchTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRandomTime;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBatchTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnRandomTime, @NonNull ImageView btnSave,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRandomTime = btnRandomTime;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_batch_time, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBatchTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRandomTime;
      ImageView btnRandomTime = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomTime == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the result is cast to RecyclerView by this assignment,
      // and a view with this id of another class fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type would be.
      return new ActivityBatchTimeBinding((ConstraintLayout) rootView, btnClose, btnRandomTime, btnSave,
          recyclerView);
    }
    // The local missingId shares its name with the label above. Labels live in their own
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
