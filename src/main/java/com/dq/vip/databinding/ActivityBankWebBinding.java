/*
 * Binds the activity_bank_web layout. inflate creates it without a parent, and bind finds backWeb
 * and then webView. bind throws a NullPointerException with the resource name of the first one
 * that is absent.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the root, a back button and a WebView. All are set once; getRoot returns rootView.
 */
public final class ActivityBankWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backWeb;

  @NonNull
  public final WebView webView;

  /**
   * Stores references only; bind is the path that guarantees the arguments are non-null.
   */
  public ActivityBankWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backWeb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backWeb = backWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // applied until it is placed in a container.
    View root = inflater.inflate(R.layout.activity_bank_web, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBankWebBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure lines can name it.
    int id;
    missingId: {
      id = R.id.backWeb;
      ImageView backWeb = ViewBindings.findChildViewById(rootView, id);
      if (backWeb == null) {
        break missingId;
      }

      // Only reached when backWeb exists, so a missing WebView is reported by its own ID.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView means the layout root must be a ConstraintLayout.
      return new ActivityBankWebBinding((ConstraintLayout) rootView, backWeb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
