/*
 * View binding for activity_recharge: a ConstraintLayout root with two containers, three
 * pay-method views, their three images and a user text view. bind looks up the nine IDs in order
 * and returns a binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing ID. inflate inflates without a parent and delegates to bind.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPayGuiYin;

  @NonNull
  public final ConstraintLayout layoutPayType;

  /**
   * Typed only as View, so any view class in the layout can back radioAlipay, radioBank and
   * radioWx.
   */
  @NonNull
  public final View radioAlipay;

  @NonNull
  public final View radioBank;

  @NonNull
  public final ImageView radioImageAlipay;

  @NonNull
  public final ImageView radioImageBank;

  @NonNull
  public final ImageView radioImageWx;

  @NonNull
  public final View radioWx;

  @NonNull
  public final TextView textUser;

  /**
   * The constructor trusts its arguments; only bind checks them against the layout.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPayGuiYin, @NonNull ConstraintLayout layoutPayType,
      @NonNull View radioAlipay, @NonNull View radioBank, @NonNull ImageView radioImageAlipay,
      @NonNull ImageView radioImageBank, @NonNull ImageView radioImageWx, @NonNull View radioWx,
      @NonNull TextView textUser) {
    this.rootView = rootView;
    this.layoutPayGuiYin = layoutPayGuiYin;
    this.layoutPayType = layoutPayType;
    this.radioAlipay = radioAlipay;
    this.radioBank = radioBank;
    this.radioImageAlipay = radioImageAlipay;
    this.radioImageBank = radioImageBank;
    this.radioImageWx = radioImageWx;
    this.radioWx = radioWx;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached, so whoever attaches it supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_recharge, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so the code after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.layoutPayGuiYin;
      ConstraintLayout layoutPayGuiYin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayGuiYin == null) {
        break missingId;
      }

      // The XML ID is layout_pay_type while the field is layoutPayType, so renaming the ID in the
      // layout means changing this line.
      id = R.id.layout_pay_type;
      ConstraintLayout layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.radioAlipay;
      View radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.radioBank;
      View radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radioImageAlipay;
      ImageView radioImageAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioImageAlipay == null) {
        break missingId;
      }

      id = R.id.radioImageBank;
      ImageView radioImageBank = ViewBindings.findChildViewById(rootView, id);
      if (radioImageBank == null) {
        break missingId;
      }

      id = R.id.radioImageWx;
      ImageView radioImageWx = ViewBindings.findChildViewById(rootView, id);
      if (radioImageWx == null) {
        break missingId;
      }

      id = R.id.radioWx;
      View radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      // Likewise, text_user in the layout maps to the textUser field.
      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, layoutPayGuiYin, layoutPayType,
          radioAlipay, radioBank, radioImageAlipay, radioImageBank, radioImageWx, radioWx, textUser);
    }
    // Runs only after a break. For example, if radioBank is absent, id holds R.id.radioBank and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
