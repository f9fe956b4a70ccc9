package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds four AppCompatTextView references under one root; all fields are final and set only in the
 * constructor.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Arguments are stored in the order given; swapping two same-typed text views here would not be
   * caught.
   */
  public FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView versionText,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView linkText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.versionText = versionText;
    this.contentText = contentText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
