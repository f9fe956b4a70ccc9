package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title, an icon and one AppCompatEditText input; all fields are final.
 */
public final class FragmentEditPingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatEditText inputText;

  /**
   * Arguments are stored as given with no null check.
   */
  public FragmentEditPingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ImageView iconImage,
      @NonNull AppCompatEditText inputText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
