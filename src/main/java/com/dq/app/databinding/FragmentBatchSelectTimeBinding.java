/*
 * Binds the fragment_batch_select_time layout. inflate builds a parentless tree, and bind resolves
 * btnConfirm, btnHide and datePickerView. bind constructs the binding only when all three exist,
 * and otherwise throws with the first missing id.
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
import top.defaults.view.DateTimePickerView;

/**
 * Holds two buttons and a DateTimePickerView from the top.defaults.view library; all fields are
 * final.
 */
public final class FragmentBatchSelectTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  /**
   * Assigned from a lookup typed as DateTimePickerView, so the layout's datePickerView must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DateTimePickerView datePickerView;

  public FragmentBatchSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirm, @NonNull ImageView btnHide,
      @NonNull DateTimePickerView datePickerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnHide = btnHide;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached; getRoot() gives the caller the detached root.
    View root = inflater.inflate(R.layout.fragment_batch_select_time, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentBatchSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // When btnConfirm and btnHide are found but datePickerView is not, id still holds the
    // datePickerView id at the break, so the message names it.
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

      id = R.id.datePickerView;
      DateTimePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentBatchSelectTimeBinding((ConstraintLayout) rootView, btnConfirm, btnHide,
          datePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
