package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a deleteText view beneath one root; all fields are final.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView deleteText;

  public DialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView deleteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
