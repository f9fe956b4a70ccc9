package com.dq.vip.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout. getRoot returns the ConstraintLayout given first to the
 * constructor.
 */
public final class DialogFragmentAgreementNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Only the root view is stored; the text and web views are not kept.
  public DialogFragmentAgreementNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull WebView webView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
