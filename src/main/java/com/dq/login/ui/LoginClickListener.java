/*
 * One click listener serves three login-screen controls, chosen by the id passed at construction.
 * Id 0 tells the fragment's callback, if any, that login did not succeed and dismisses the
 * fragment; id 1 requests a verification code; any other id attempts the login. Every branch first
 * drops the click when AppUtils.isRapidClick reports a rapid repeat. It then checks the input read
 * from LoginFragment, showing a toast and returning at the first failed check. Input that passes
 * goes to HXCurrencySDK, and SendCodeCallback or SmsLoginCallback, built with the same fragment,
 * receives the reply.
 */
package com.dq.login.ui;

import util.AppUtils;
import android.text.TextUtils;
import android.view.View;

import com.hx.currency.HXCurrencySDK;

public final class LoginClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; any value other than 0 or 1 runs the login branch.
   */
  public final int id;

  public final LoginFragment fragment;

  public LoginClickListener(LoginFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch(id) {
    case 0: {
      // close button
      final LoginFragment fragment = this.fragment;
      if (AppUtils.isRapidClick()) {
          return;
      }
      // callback may be null; when set, it hears false before the fragment is dismissed.
      if (fragment.callback != null) {
          fragment.callback.onResult(false);
      }
      fragment.dismiss();
      return;
    }
    case 1: {
      // send verification code
      LoginFragment fragment = this.fragment;
      if (AppUtils.isRapidClick()) {
          return;
      }
      if(TextUtils.isEmpty(fragment.getPhone())) {
          util.CommonUtils.showToast(fragment.requireContext(), "请输入手机号");
          return;
      }
      // Only the length is checked: exactly 11 characters passes, while 10 or 12 fails, and the
      // characters themselves are not examined.
      if (fragment.getPhone().length() != 11) {
          util.CommonUtils.showToast(fragment.requireContext(), "请输入正确的手机号");
          return;
      }
      String phone = fragment.getPhone();

          HXCurrencySDK.getInstance().getVerifyCode(phone, new SendCodeCallback(fragment));
      return;
    }
    default: {
      // log in with phone and code
      LoginFragment fragment = this.fragment;
      if (AppUtils.isRapidClick()) {
          return;
      }
      // The agreement check runs before the phone checks, so an unticked box is reported first
      // even when the phone field is empty.
      if (!fragment.agreedToTerms) {
          util.CommonUtils.showToast(fragment.requireContext(), "请确认用户协议和隐私政策");
          return;
      }
      if (TextUtils.isEmpty(fragment.getPhone())) {
          util.CommonUtils.showToast(fragment.requireContext(), "手机号为空");
          return;
      }
      if (fragment.getPhone().length() != 11) {
          util.CommonUtils.showToast(fragment.requireContext(), "请输入正确的手机号");
          return;
      }
      if (TextUtils.isEmpty(fragment.getCode())) {
          util.CommonUtils.showToast(fragment.requireContext(), "请输入验证码");
          return;
      }
      // Codes shorter than 4 characters are rejected, for example "123"; no upper limit is applied
      // here.
      if (fragment.getCode().length() < 4) {
          util.CommonUtils.showToast(fragment.requireContext(), "验证码长度不对");
          return;
      }
      String phone2 = fragment.getPhone();
      String code = fragment.getCode();

          // Apart from phone and code, every argument is fixed: 1 and three empty strings.
          HXCurrencySDK.getInstance().loginInit(1, phone2, code, "", "", "", new SmsLoginCallback(fragment));
      return;
    }
    }
  }
}
