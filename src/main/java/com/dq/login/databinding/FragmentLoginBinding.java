/*
 * Binds the views of the fragment_login layout into final fields for the login screen. Both
 * inflate overloads end in bind, which looks up nine child views by id in a fixed order and builds
 * the binding only when every one is present. The first missing id is reported by resource name in
 * a NullPointerException. The three-argument inflate can also attach the new root to a parent,
 * doing so itself after inflating, so bind always receives the layout's own root.
 */
package com.dq.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root element must be one,
   * or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAgreement;

  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull ImageView ivClearPhone, @NonNull ImageView ivClearCode, @NonNull TextView tvGetCode, @NonNull ImageView ivClose, @NonNull TextView tvLogin, @NonNull CheckBox checkbox, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.ivClearPhone = ivClearPhone;
    this.ivClearCode = ivClearCode;
    this.tvGetCode = tvGetCode;
    this.ivClose = ivClose;
    this.tvLogin = tvLogin;
    this.checkbox = checkbox;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout_
    // attributes then yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it; inflating with
    // attachToRoot true would return the parent instead of the root, and bind would then be handed
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null.
      return new FragmentLoginBinding((ConstraintLayout) rootView, etPhone, etCode, ivClearPhone, ivClearCode, tvGetCode, ivClose, tvLogin, checkbox, tvAgreement);
    }
    // Converts the numeric id to its package:type/name form so the exception names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
