/*
 * Binds the activity_camera_set layout, a ConstraintLayout root with twenty-three required
 * children: twenty-one ImageViews (fifteen with the btn prefix, radio1 to radio5, and
 * radioOpenAuthLeft), one ConstraintLayout named layerAuthLeft and one TextView named
 * textAuthLeft. inflate creates the tree, and bind resolves the children one by one in field
 * order, from btnAbout to textAuthLeft. Only after the twenty-third lookup succeeds is the root
 * cast and the binding built, with the views passed to the constructor in the same order. A
 * missing child ends bind with a NullPointerException carrying its resource name, and the
 * remaining lookups are skipped.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbemex.syxjdwzs.R;

public final class ActivityCameraSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAbout;

  @NonNull
  public final ImageView btnAuthLeft;

  @NonNull
  public final ImageView btnAuthRight;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnEditAuthLeft;

  @NonNull
  public final ImageView btnList1;

  @NonNull
  public final ImageView btnList2;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView btnPolicy;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView btnUs;

  @NonNull
  public final ImageView btnUser;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ImageView btnVipCancel;

  @NonNull
  public final ConstraintLayout layerAuthLeft;

  /**
   * radio1 to radio5 are five separate ImageView fields. The binding keeps no list or selection
   * state for them, so code that treats them as a group must handle each field.
   */
  @NonNull
  public final ImageView radio1;

  @NonNull
  public final ImageView radio2;

  @NonNull
  public final ImageView radio3;

  @NonNull
  public final ImageView radio4;

  @NonNull
  public final ImageView radio5;

  /**
   * radioOpenAuthLeft, layerAuthLeft, btnAuthLeft, btnEditAuthLeft and textAuthLeft share a suffix
   * but are bound independently, and any one of them missing fails the whole bind.
   */
  @NonNull
  public final ImageView radioOpenAuthLeft;

  @NonNull
  public final TextView textAuthLeft;

  /**
   * Assigns each argument to the field of the same name without checks. Only bind guarantees that
   * the views came from the inflated layout.
   */
  public ActivityCameraSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAbout,
      @NonNull ImageView btnAuthLeft, @NonNull ImageView btnAuthRight, @NonNull ImageView btnClose,
      @NonNull ImageView btnEditAuthLeft, @NonNull ImageView btnList1, @NonNull ImageView btnList2,
      @NonNull ImageView btnPay, @NonNull ImageView btnPolicy, @NonNull ImageView btnReport,
      @NonNull ImageView btnUpdate, @NonNull ImageView btnUs, @NonNull ImageView btnUser,
      @NonNull ImageView btnVip, @NonNull ImageView btnVipCancel,
      @NonNull ConstraintLayout layerAuthLeft, @NonNull ImageView radio1, @NonNull ImageView radio2,
      @NonNull ImageView radio3, @NonNull ImageView radio4, @NonNull ImageView radio5,
      @NonNull ImageView radioOpenAuthLeft, @NonNull TextView textAuthLeft) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAuthLeft = btnAuthLeft;
    this.btnAuthRight = btnAuthRight;
    this.btnClose = btnClose;
    this.btnEditAuthLeft = btnEditAuthLeft;
    this.btnList1 = btnList1;
    this.btnList2 = btnList2;
    this.btnPay = btnPay;
    this.btnPolicy = btnPolicy;
    this.btnReport = btnReport;
    this.btnUpdate = btnUpdate;
    this.btnUs = btnUs;
    this.btnUser = btnUser;
    this.btnVip = btnVip;
    this.btnVipCancel = btnVipCancel;
    this.layerAuthLeft = layerAuthLeft;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radioOpenAuthLeft = radioOpenAuthLeft;
    this.textAuthLeft = textAuthLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_camera_set, null, false);
    // The layout is inflated detached, with no parent, so the caller must attach getRoot() before
    // it can be shown.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if btnPay is absent, the eight lookups from
    // btnAbout through btnPay run and the fifteen after it are skipped.
    missingId: {
      id = R.id.btnAbout;
      ImageView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAuthLeft;
      ImageView btnAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthLeft == null) {
        break missingId;
      }

      id = R.id.btnAuthRight;
      ImageView btnAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthRight == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEditAuthLeft;
      ImageView btnEditAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAuthLeft == null) {
        break missingId;
      }

      id = R.id.btnList1;
      ImageView btnList1 = ViewBindings.findChildViewById(rootView, id);
      if (btnList1 == null) {
        break missingId;
      }

      id = R.id.btnList2;
      ImageView btnList2 = ViewBindings.findChildViewById(rootView, id);
      if (btnList2 == null) {
        break missingId;
      }

      id = R.id.btnPay;
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      ImageView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      ImageView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUs;
      ImageView btnUs = ViewBindings.findChildViewById(rootView, id);
      if (btnUs == null) {
        break missingId;
      }

      id = R.id.btnUser;
      ImageView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnVipCancel;
      ImageView btnVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCancel == null) {
        break missingId;
      }

      id = R.id.layerAuthLeft;
      // layerAuthLeft is the only ConstraintLayout child. Any element with this id that is not a
      // ConstraintLayout fails the assignment with ClassCastException.
      ConstraintLayout layerAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerAuthLeft == null) {
        break missingId;
      }

      id = R.id.radio1;
      ImageView radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      ImageView radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      ImageView radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      ImageView radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      ImageView radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radioOpenAuthLeft;
      ImageView radioOpenAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioOpenAuthLeft == null) {
        break missingId;
      }

      id = R.id.textAuthLeft;
      // textAuthLeft is the only TextView in this layout and is the last child checked before the
      // binding is built.
      TextView textAuthLeft = ViewBindings.findChildViewById(rootView, id);
      if (textAuthLeft == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. With twenty-one ImageView
      // parameters, the compiler cannot catch two of them being swapped, which would silently bind
      // views to the wrong fields.
      return new ActivityCameraSetBinding((ConstraintLayout) rootView, btnAbout, btnAuthLeft,
          btnAuthRight, btnClose, btnEditAuthLeft, btnList1, btnList2, btnPay, btnPolicy, btnReport,
          btnUpdate, btnUs, btnUser, btnVip, btnVipCancel, layerAuthLeft, radio1, radio2, radio3,
          radio4, radio5, radioOpenAuthLeft, textAuthLeft);
    }
    // id holds the failed lookup's id, so getResourceName yields that view's package:id/name, for
    // example one ending in :id/radio3 when radio3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
