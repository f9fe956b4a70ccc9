/*
 * View binding for activity_vip_cancel: a ConstraintLayout root with a return image and a title
 * text. inflate creates the layout without a parent and passes it to bind. bind requires both IDs
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityVipCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind checks the views, so direct callers must pass non-null ones.
   */
  public ActivityVipCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReturn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCancelBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_vip_cancel, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityVipCancelBinding bind(@NonNull View rootView) {
    // Records the ID in progress so the failure path reports the missing view.
    int id;
    missingId: {
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityVipCancelBinding((ConstraintLayout) rootView, ivReturn, tvTitle);
    }
    // Only reached after a break, when id holds either R.id.ivReturn or R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
