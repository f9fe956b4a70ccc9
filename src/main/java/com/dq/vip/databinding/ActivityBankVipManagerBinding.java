/*
 * View binding for activity_bank_vip_manager: a ConstraintLayout root holding two image views,
 * back and btnConfirm, and four text views. bind checks the six IDs in declaration order. It
 * either returns a fully populated binding or throws a NullPointerException carrying the resource
 * name of the first ID it could not find. inflate just inflates with no parent and then binds.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

/**
 * Every field is final and non-null once bind returns, so callers can use them without checks.
 */
public final class ActivityBankVipManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRmb;

  @NonNull
  public final TextView textTimeLast;

  @NonNull
  public final TextView textTimeOpen;

  public ActivityBankVipManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnConfirm, @NonNull TextView textName, @NonNull TextView textRmb,
      @NonNull TextView textTimeLast, @NonNull TextView textTimeOpen) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.textName = textName;
    this.textRmb = textRmb;
    this.textTimeLast = textTimeLast;
    this.textTimeOpen = textTimeOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root is returned detached.
    View root = inflater.inflate(R.layout.activity_bank_vip_manager, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBankVipManagerBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; after the labelled block it is the missing one.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textRmb;
      TextView textRmb = ViewBindings.findChildViewById(rootView, id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.textTimeLast;
      TextView textTimeLast = ViewBindings.findChildViewById(rootView, id);
      if (textTimeLast == null) {
        break missingId;
      }

      // Last lookup: if only textTimeOpen is absent, the five earlier views are found and then
      // discarded before the throw.
      id = R.id.textTimeOpen;
      TextView textTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (textTimeOpen == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is another view type.
      return new ActivityBankVipManagerBinding((ConstraintLayout) rootView, back, btnConfirm, textName,
          textRmb, textTimeLast, textTimeOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
