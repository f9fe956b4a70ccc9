/*
 * On confirmation, prints a console line and sends a logout request through HXCurrencySDK;
 * LogoutCallback receives the reply together with the held UserInformationActivity.
 */
package com.dq.login.ui;

import com.hx.currency.HXCurrencySDK;

public final class LogoutConfirmListener implements ConfirmListener {
  public final UserInformationActivity activity;

  public LogoutConfirmListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  @Override // com.dq.login.ui.ConfirmListener
  public void onConfirm() {
    final UserInformationActivity activity = this.activity;
              System.out.println("开始注销");
              HXCurrencySDK.getInstance().qaLogoutReq(new LogoutCallback(activity));
  }
}
