/*
 * Binds the fragment_about layout. inflate produces a tree without a parent, and bind fetches
 * tvAppAgreement, tvAppPrivacy, tvAppVersion and tvContact in that order. bind constructs the
 * binding only when all four are present; otherwise the first absent id is reported in an
 * exception. tvAppVersion is typed as AppCompatTextView, while the other three are plain TextView.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Holds four text views under one root; all fields are final and set only in the constructor.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppAgreement;

  @NonNull
  public final TextView tvAppPrivacy;

  /**
   * Declared as AppCompatTextView, so the view under tvAppVersion must be that class or a
   * subclass. The assignment of the generic findChildViewById result otherwise fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final TextView tvContact;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppAgreement,
      @NonNull TextView tvAppPrivacy, @NonNull AppCompatTextView tvAppVersion,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvAppAgreement = tvAppAgreement;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvAppVersion = tvAppVersion;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout parameters from a parent.
    View root = inflater.inflate(R.layout.fragment_about, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // If tvAppAgreement and tvAppPrivacy resolve but tvAppVersion does not, the break carries id
    // equal to tvAppVersion to the throw.
    missingId: {
      id = R.id.tvAppAgreement;
      TextView tvAppAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppPrivacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ConstraintLayout) rootView, tvAppAgreement, tvAppPrivacy,
          tvAppVersion, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
