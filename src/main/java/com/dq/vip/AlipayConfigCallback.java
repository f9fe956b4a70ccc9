/*
 * Handles the reply to the Alipay config request that RechargeConfigCallback sends after loading
 * recharge plans. A reply that parses with error code 0 records in the boolean preference
 * local_is_vip_local whether getVs equals 1. After such a reply, and also after a failed request,
 * SplashVipHelper shows the splash VIP view and hides the VIP banner, but only when the
 * initializer's settingsHolder is set. A null or error-coded reply returns before any of this.
 */
package com.dq.vip;

import com.dq.app.ui.activity.SplashVipHelper;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

public final class AlipayConfigCallback implements HttpUtil.HttpUtilCallback {
  public final CurrencyInitializer initializer;

  public AlipayConfigCallback(CurrencyInitializer currencyInitializer) {
    this.initializer = currencyInitializer;
  }

  @Override
  public void onFailed(int code, Throwable th) {
      final CurrencyInitializer currencyInitializer = this.initializer;
      if (currencyInitializer.settingsHolder != null) {
          SplashVipHelper.showSplashVip();
          SplashVipHelper.hideVipBanner();
      }
  }

  @Override
  public void onSuccess(int code, String response) {
      final AlipayConfigResp alipayConfigResp = (AlipayConfigResp)JsonUtil.parseObject(response, AlipayConfigResp.class);
      final CurrencyInitializer currencyInitializer = this.initializer;
      // Stored before the error check, so a null or error-coded reply still replaces the
      // alipayConfig held by the initializer.
      currencyInitializer.alipayConfig = alipayConfigResp;
      // A null or nonzero-code reply leaves the preference as it was and skips the SplashVipHelper
      // calls.
      if (alipayConfigResp == null || alipayConfigResp.getErrorCode() != 0) {
          return;
      }

              ILog.e("getUserCycleAlipayData" + currencyInitializer.alipayConfig.toString());
              // Any getVs value other than 1, for example 0 or 2, writes false.
              if (currencyInitializer.alipayConfig != null && currencyInitializer.alipayConfig.getVs() == 1) {
                      helpers.AppHelper.putBooleanPref("local_is_vip_local",true);
              } else {
                      helpers.AppHelper.putBooleanPref("local_is_vip_local",false);
              }
              if (currencyInitializer.settingsHolder != null) {
                      SplashVipHelper.showSplashVip();
                      SplashVipHelper.hideVipBanner();
              }
  }
}
