/*
 * Handles the token reply for a refund started from BankVipManagerActivity. Unlike RefundCallback,
 * it keeps no busy flag: a failed request or a nonzero error code simply ends the flow and changes
 * nothing. On success, the refund call reads getOn from VipStore.instance.alipayConfig, which
 * BankConfigCallback and VipInfoCallback store.
 */
package com.dq.vip;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.api.TokenResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

/**
 * Gets a token, then asks for an Alipay refund using the shared config's getOn value.
 * CancelRefundCallback handles the result.
 */
public final class RefundTokenCallback implements HttpUtil.HttpUtilCallback {
  public final BankVipManagerActivity activity;

  public RefundTokenCallback(BankVipManagerActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  public void onFailed(int code, Throwable th) {
  }

  @Override
  public void onSuccess(int code, String response) {
      final TokenResp tokenResp = (TokenResp) JsonUtil.parseObject(response, TokenResp.class);
      if (tokenResp.getErrorCode() == 0) {
              final HXCurrencySDK in = HXCurrencySDK.getInstance();
              final ArrayList hotList = CurrencyInitializer.hotList;
              final String tk = tokenResp.getTk();
              // The same activity is passed on to CancelRefundCallback together with the request.
              in.alipayRefund(VipStore.instance.alipayConfig.getOn(), tk, new CancelRefundCallback(activity));
      }
  }
}
