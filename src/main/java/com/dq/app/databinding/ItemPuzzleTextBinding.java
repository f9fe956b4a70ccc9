/*
 * Holds a root ConstraintLayout, an inner text container and its text view, all passed to the
 * constructor and stored unchanged.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPuzzleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final AppCompatTextView text;

  public ItemPuzzleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout textLayout, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
