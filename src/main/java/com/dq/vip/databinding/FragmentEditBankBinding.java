/*
 * View binding for fragment_edit_bank: a ConstraintLayout root with a bank name text, two images,
 * two text inputs, a submit text and a progress view. Both inflate forms end in bind, which looks
 * up seven IDs in field order. bind throws a NullPointerException with the resource name of the
 * first missing one. The three-argument form can also add the root to a parent.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbemex.syxjdwzs.R;

/**
 * Unlike most bindings here, the fields are not in alphabetical order; the constructor and bind
 * both follow the declaration order.
 */
public final class FragmentEditBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText bankInput;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as plain View, so any view class in the layout can serve as progressView.
   */
  @NonNull
  public final View progressView;

  public FragmentEditBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBankName, @NonNull ImageView ivBankIcon, @NonNull ImageView ivClose, @NonNull EditText amountInput, @NonNull EditText bankInput, @NonNull TextView btnSubmit, @NonNull View progressView) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.ivBankIcon = ivBankIcon;
    this.ivClose = ivClose;
    this.amountInput = amountInput;
    this.bankInput = bankInput;
    this.btnSubmit = btnSubmit;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_bank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.ivBankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.bankInput;
      EditText bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentEditBankBinding((ConstraintLayout) rootView, tvBankName, ivBankIcon, ivClose, amountInput, bankInput, btnSubmit, progressView);
    }
    // For example, if only bankInput is absent, the message names R.id.bankInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
