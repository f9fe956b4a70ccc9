package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbemex.syxjdwzs.R;

/**
 * Exposes only the root layout. getRoot returns the ConstraintLayout given to the constructor.
 */
public final class DialogCancelVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogCancelVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelVipBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_cancel_vip, null, false);
    return bind(root);
  }

  @NonNull
  public static DialogCancelVipBinding bind(@NonNull View rootView) {
    return new DialogCancelVipBinding((ConstraintLayout) rootView);
  }
}
