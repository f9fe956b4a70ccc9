/*
 * View binding for the dialog_hold layout. bind looks up fourteen child IDs of the given root in a
 * fixed order, from hourOnes to tvTrialDays, and constructs the binding only when every one is
 * found. The first missing ID stops the search and is reported in a NullPointerException by its
 * full resource name. inflate inflates the layout with no parent and hands the detached root to
 * bind.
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
 * Holds three images and eleven text views of one layout. All fields are final and set once;
 * getRoot returns rootView.
 */
public final class DialogHoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hourOnes;

  @NonNull
  public final TextView hourTens;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView minOnes;

  @NonNull
  public final TextView minTens;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final TextView secOnes;

  @NonNull
  public final TextView secTens;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrialDays;

  /**
   * Takes the fourteen views in alphabetical order of field name, the same order bind checks them.
   * Adjacent arguments of the same type can be swapped without any error, so match names when
   * calling it directly.
   */
  public DialogHoldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hourOnes,
      @NonNull TextView hourTens, @NonNull ImageView ivClose, @NonNull ImageView ivRadio,
      @NonNull TextView minOnes, @NonNull TextView minTens, @NonNull ImageView radioImage,
      @NonNull TextView secOnes, @NonNull TextView secTens, @NonNull TextView tvAgreement,
      @NonNull TextView tvOpen, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTrialDays) {
    this.rootView = rootView;
    this.hourOnes = hourOnes;
    this.hourTens = hourTens;
    this.ivClose = ivClose;
    this.ivRadio = ivRadio;
    this.minOnes = minOnes;
    this.minTens = minTens;
    this.radioImage = radioImage;
    this.secOnes = secOnes;
    this.secTens = secTens;
    this.tvAgreement = tvAgreement;
    this.tvOpen = tvOpen;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTrialDays = tvTrialDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout attributes are not applied until it
    // is placed in a container.
    View root = inflater.inflate(R.layout.dialog_hold, null, false);
    return bind(root);
  }

  @NonNull
  public static DialogHoldBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; when a break leaves the block, it is the missing one.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // lines.
    missingId: {
      id = R.id.hourOnes;
      // findChildViewById searches rootView's descendants, not rootView itself.
      TextView hourOnes = ViewBindings.findChildViewById(rootView, id);
      if (hourOnes == null) {
        break missingId;
      }

      id = R.id.hourTens;
      TextView hourTens = ViewBindings.findChildViewById(rootView, id);
      if (hourTens == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.minOnes;
      TextView minOnes = ViewBindings.findChildViewById(rootView, id);
      if (minOnes == null) {
        break missingId;
      }

      id = R.id.minTens;
      TextView minTens = ViewBindings.findChildViewById(rootView, id);
      if (minTens == null) {
        break missingId;
      }

      // For example, if ivRadio is found but radioImage is not, id holds R.id.radioImage and the
      // six views found so far are discarded.
      id = R.id.radioImage;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.secOnes;
      TextView secOnes = ViewBindings.findChildViewById(rootView, id);
      if (secOnes == null) {
        break missingId;
      }

      id = R.id.secTens;
      TextView secTens = ViewBindings.findChildViewById(rootView, id);
      if (secTens == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTrialDays;
      TextView tvTrialDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDays == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogHoldBinding((ConstraintLayout) rootView, hourOnes, hourTens, ivClose, ivRadio,
          minOnes, minTens, radioImage, secOnes, secTens, tvAgreement, tvOpen, tvOriginPrice, tvPrice,
          tvTrialDays);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
