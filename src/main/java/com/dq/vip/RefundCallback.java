/*
 * Handles the token reply in a refund for a RefundDialog. When the reply's error code is 0, it
 * asks for an Alipay refund using the token and VipStore.instance.alipayConfig.getOn(), and
 * RefundResultCallback handles the result. A failed request or a nonzero code clears the dialog's
 * refunding flag, so its onClick responds to taps again.
 */
package com.dq.vip;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.api.TokenResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

public final class RefundCallback implements HttpUtil.HttpUtilCallback {
  public final RefundDialog dialog;

  public RefundCallback(RefundDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onFailed(int code, Throwable th) {
      dialog.refunding = false;
  }

  @Override
  public void onSuccess(int code, String response) {
      final TokenResp tokenResp = (TokenResp) JsonUtil.parseObject(response, TokenResp.class);
      if (tokenResp.getErrorCode() == 0) {
              final HXCurrencySDK in = HXCurrencySDK.getInstance();
              final ArrayList hotList = CurrencyInitializer.hotList;
              final String tk = tokenResp.getTk();
              // refunding stays true on this path; RefundResultCallback clears it when the refund
              // reply arrives.
              in.alipayRefund(VipStore.instance.alipayConfig.getOn(), tk, new RefundResultCallback(this));
      } else {
          dialog.refunding = false;
      }
  }
}
