/*
 * Holds the dialog's root, a second ConstraintLayout and a text view. It has no inflate or bind,
 * so whoever constructs it must find the views and pass non-null ones.
 */
package com.dq.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and layerOk are separate ConstraintLayout fields; getRoot() returns rootView, not
 * layerOk.
 */
public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerOk;

  @NonNull
  public final AppCompatTextView tip;

  public DialogSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layerOk,
      @NonNull AppCompatTextView tip) {
    this.rootView = rootView;
    this.layerOk = layerOk;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
