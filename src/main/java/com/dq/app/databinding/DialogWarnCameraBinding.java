package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a warnText view beneath one root; all fields are final.
 */
public final class DialogWarnCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView warnText;

  public DialogWarnCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView warnText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.warnText = warnText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
