package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and contentLayout are separate ConstraintLayout fields; getRoot() returns rootView, not
 * contentLayout.
 */
public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Arguments are stored as given with no null check.
   */
  public DialogSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView saveText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
