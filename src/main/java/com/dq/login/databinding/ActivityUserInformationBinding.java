/*
 * Binds the views of the activity_user_information layout into final fields, so callers reach each
 * view without looking it up again. inflate builds the layout with no parent and hands the root to
 * bind. bind looks up nine child views by id in a fixed order and calls the constructor only when
 * all of them are found. The first id that cannot be found is turned into its resource name and
 * thrown inside a NullPointerException, so a layout that loses any of these ids fails at bind time
 * rather than at first use.
 */
package com.dq.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanbemex.syxjdwzs.R;

public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts whatever view it receives to ConstraintLayout, so a root
   * of another type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final TextView signOutText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final TextView wechatText;

  public ActivityUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout avatarLayout,
      @NonNull ImageView backButton, @NonNull AppCompatTextView phoneText,
      @NonNull TextView signOutText, @NonNull TextView userIdText, @NonNull TextView userPhoneText,
      @NonNull ConstraintLayout wechatLayout, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.backButton = backButton;
    this.phoneText = phoneText;
    this.signOutText = signOutText;
    this.userIdText = userIdText;
    this.userPhoneText = userPhoneText;
    this.wechatLayout = wechatLayout;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and the layout_
    // attributes on the root element are not turned into layout params.
    View root = inflater.inflate(R.layout.activity_user_information, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id before searching; a null result breaks out of the block, skipping the
    // constructor and landing on the throw below.
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.phoneText;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.signOutText;
      TextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userPhoneText;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechatText;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityUserInformationBinding((ConstraintLayout) rootView, avatarImage, avatarLayout,
          backButton, phoneText, signOutText, userIdText, userPhoneText, wechatLayout, wechatText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
