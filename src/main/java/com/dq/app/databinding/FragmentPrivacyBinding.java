package com.dq.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPrivacyBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final WebView webView;

  /**
   * Both arguments are stored as given, without null checks. getRoot returns the first.
   */
  public FragmentPrivacyBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
