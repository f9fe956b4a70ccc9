/*
 * View binding for the activity_bank_pay layout: it holds the root ConstraintLayout and fourteen
 * child views found by ID. inflate creates the layout and passes it to bind, which looks up each
 * ID in a fixed order and builds the binding only when all are found. The first missing one ends
 * the lookup with a NullPointerException naming it. After construction the fields never change.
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

public final class ActivityBankPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ConstraintLayout layerRmb;

  @NonNull
  public final ConstraintLayout layoutPaying;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textRmb;

  @NonNull
  public final TextView textRmb1;

  @NonNull
  public final TextView textSusTitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final ConstraintLayout wechatLayout;

  /**
   * Stores the given views as they are. Nothing here checks them, so callers other than bind must
   * supply non-null views themselves.
   */
  public ActivityBankPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnConfirm, @NonNull TextView countdownText,
      @NonNull ConstraintLayout layerRmb, @NonNull ConstraintLayout layoutPaying,
      @NonNull TextView resultText, @NonNull TextView textDesc, @NonNull TextView textOrder,
      @NonNull TextView textRmb, @NonNull TextView textRmb1, @NonNull TextView textSusTitle,
      @NonNull TextView textTime, @NonNull TextView textTip, @NonNull ConstraintLayout wechatLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirm = btnConfirm;
    this.countdownText = countdownText;
    this.layerRmb = layerRmb;
    this.layoutPaying = layoutPaying;
    this.resultText = resultText;
    this.textDesc = textDesc;
    this.textOrder = textOrder;
    this.textRmb = textRmb;
    this.textRmb1 = textRmb1;
    this.textSusTitle = textSusTitle;
    this.textTime = textTime;
    this.textTip = textTip;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params, so
    // whoever adds the root supplies them.
    View root = inflater.inflate(R.layout.activity_bank_pay, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityBankPayBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the failure path after the block can name whichever view
    // was missing.
    int id;
    // Each break jumps past the return to the error lines; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.back;
      // findChildViewById searches rootView's descendants, not rootView itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Order matters only for reporting: if back is found but btnConfirm is not, id still holds
      // R.id.btnConfirm and the message names it.
      id = R.id.btnConfirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.layerRmb;
      ConstraintLayout layerRmb = ViewBindings.findChildViewById(rootView, id);
      if (layerRmb == null) {
        break missingId;
      }

      id = R.id.layoutPaying;
      ConstraintLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaying == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textRmb;
      TextView textRmb = ViewBindings.findChildViewById(rootView, id);
      if (textRmb == null) {
        break missingId;
      }

      id = R.id.textRmb1;
      TextView textRmb1 = ViewBindings.findChildViewById(rootView, id);
      if (textRmb1 == null) {
        break missingId;
      }

      id = R.id.textSusTitle;
      TextView textSusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSusTitle == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBankPayBinding((ConstraintLayout) rootView, back, btnConfirm, countdownText,
          layerRmb, layoutPaying, resultText, textDesc, textOrder, textRmb, textRmb1, textSusTitle,
          textTime, textTip, wechatLayout);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
