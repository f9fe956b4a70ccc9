package com.dq.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a submit Button and two AppCompatEditText inputs; all fields are final.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final AppCompatEditText contentInput;

  /**
   * contactInput and contentInput share a type, so a swapped argument order would still compile.
   */
  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull AppCompatEditText contactInput,
      @NonNull AppCompatEditText contentInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
