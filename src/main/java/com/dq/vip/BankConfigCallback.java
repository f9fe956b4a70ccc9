/*
 * On a reply that parses with error code 0, stores the config in the shared VipStore.instance and
 * then calls refreshVipInfo on the BankVipManagerActivity. A null reply, a nonzero code or a
 * failed request changes nothing.
 */
package com.dq.vip;

import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

public final class BankConfigCallback implements HttpUtil.HttpUtilCallback {
  public final BankVipManagerActivity activity;

  public BankConfigCallback(BankVipManagerActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  public void onSuccess(int code, String resp) {
      final AlipayConfigResp obj = (AlipayConfigResp)JsonUtil.parseObject(resp, AlipayConfigResp.class);
          if (obj == null || obj.getErrorCode() != 0) {
          return;
          }
              ILog.e(obj.toString());
              final ArrayList hotList = CurrencyInitializer.hotList;
              // Replaces the config whose getOn value RefundTokenCallback and RefundCallback later
              // pass to alipayRefund.
              VipStore.instance.alipayConfig = obj;
              final int isChecked = BankVipManagerActivity.STATE_NONE;
              activity.refreshVipInfo();
  }

  @Override
  public void onFailed(int code, Throwable th) {
  }
}
