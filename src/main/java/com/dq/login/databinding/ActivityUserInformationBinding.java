package com.dq.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the user information screen. Each field is one view, set once in the
 * constructor and final after that.
 */
public final class ActivityUserInformationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView nicknameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView genderText;

  public final AppCompatTextView birthdayText;

  public final AppCompatTextView signatureText;

  public final AppCompatTextView logoutButton;

  /**
   * Arguments are stored as given, with no null checks, so every view must be passed in.
   */
  public ActivityUserInformationBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ShapeableImageView avatarImage,
      AppCompatImageView backIcon, AppCompatTextView nicknameText,
      AppCompatTextView phoneText, AppCompatTextView genderText,
      AppCompatTextView birthdayText, AppCompatTextView signatureText,
      AppCompatTextView logoutButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.signatureText = signatureText;
    this.logoutButton = logoutButton;
  }

  /**
   * Returns rootView as the binding's root, not contentLayout.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
