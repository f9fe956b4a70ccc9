package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class LayoutFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLeftBtm;

  public LayoutFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLeftBtm) {
    this.rootView = rootView;
    this.textLeftBtm = textLeftBtm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds the one required child. If it is absent, this throws NullPointerException naming that
   * id. The root must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textLeftBtm;
      AppCompatTextView textLeftBtm = ViewBindings.findChildViewById(rootView, id);
      if (textLeftBtm == null) {
        break missingId;
      }

      return new LayoutFootBinding((ConstraintLayout) rootView, textLeftBtm);
    }
    // id still holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
