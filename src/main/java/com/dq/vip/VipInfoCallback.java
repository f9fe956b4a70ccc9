/*
 * Stores a fresh Alipay config in VipStore.instance when the reply's error code is 0, then calls
 * updateVipInfo on the held VipManagerDialog. Error replies and failed requests leave both
 * untouched. The store comes first, so by the time updateVipInfo runs, the shared alipayConfig
 * already holds this reply.
 */
package com.dq.vip;

import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

public final class VipInfoCallback implements HttpUtil.HttpUtilCallback {
  public final VipManagerDialog dialog;

  public VipInfoCallback(VipManagerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(int code, String response) {
    final AlipayConfigResp alipayConfigResp = (AlipayConfigResp)JsonUtil.parseObject(response, AlipayConfigResp.class);
    if (alipayConfigResp.getErrorCode() == 0) {
              ILog.e(alipayConfigResp.toString());
              final ArrayList hotList = CurrencyInitializer.hotList;
              VipStore.instance.alipayConfig = alipayConfigResp;
              dialog.updateVipInfo();
    }
  }

  @Override
  public void onFailed(int code, Throwable th) {
  }
}
