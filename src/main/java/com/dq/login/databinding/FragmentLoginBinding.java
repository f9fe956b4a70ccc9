package com.dq.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the login fragment. Each field is one view, set once in the constructor and
 * final after that.
 */
public final class FragmentLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox agreeCheckBox;

  public final AppCompatEditText phoneEdit;

  public final AppCompatEditText codeEdit;

  public final AppCompatImageView clearPhoneIcon;

  public final AppCompatImageView clearCodeIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView sendCodeText;

  public final AppCompatTextView loginButton;

  public final AppCompatTextView agreementText;

  /**
   * Arguments are stored as given, with no null checks, so every view must be passed in.
   */
  public FragmentLoginBinding(ConstraintLayout rootView,
      AppCompatCheckBox agreeCheckBox, AppCompatEditText phoneEdit,
      AppCompatEditText codeEdit, AppCompatImageView clearPhoneIcon,
      AppCompatImageView clearCodeIcon, AppCompatImageView closeIcon,
      AppCompatTextView sendCodeText, AppCompatTextView loginButton,
      AppCompatTextView agreementText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearCodeIcon = clearCodeIcon;
    this.closeIcon = closeIcon;
    this.sendCodeText = sendCodeText;
    this.loginButton = loginButton;
    this.agreementText = agreementText;
  }

  /**
   * Returns rootView, the outer ConstraintLayout, as the binding's root.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
