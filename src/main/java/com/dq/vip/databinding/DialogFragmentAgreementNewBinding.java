/*
 * Binds dialog_fragment_agreement_new. inflate creates it with no parent, and bind looks up
 * tvConfirm, tvTitle and webView in that order, building the binding only if all three are
 * present. The first absent view ends the lookup with a NullPointerException carrying its resource
 * name.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds the title, the confirm text and the WebView of the agreement dialog. getRoot returns the
 * ConstraintLayout given first to the constructor.
 */
public final class DialogFragmentAgreementNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * No checks here; bind is what ensures the arguments are non-null.
   */
  public DialogFragmentAgreementNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreementNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root stays detached because no parent is given.
    View root = inflater.inflate(R.layout.dialog_fragment_agreement_new, null, false);
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreementNewBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so the failure lines can report it.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last: if only webView is missing, the message names R.id.webView after both text
      // views were found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout.
      return new DialogFragmentAgreementNewBinding((ConstraintLayout) rootView, tvConfirm, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
