/*
 * Handles the recharge-plan reply. A null, error-coded or empty reply is logged and ends the flow.
 * Otherwise the plans are sorted by getCm, the four static lists on CurrencyInitializer are
 * rebuilt from scratch, and bankRecharge may be set. When kotlin.reflect.j.ZenleTo is false and
 * bankRecharge is non-null afterwards, that plan is also put at the head of bankList and j.JobTook
 * is set to true. The flow then chains to the Alipay config request, passing the same initializer
 * to AlipayConfigCallback. Because the lists are static, every CurrencyInitializer sees the same
 * contents.
 */
package com.dq.vip;

import android.util.Log;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.api.RechargeConfigResp;
import com.hx.currency.data.gold.model.Recharge;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class RechargeConfigCallback implements HttpUtil.HttpUtilCallback {
  public final CurrencyInitializer initializer;

  public RechargeConfigCallback(CurrencyInitializer currencyInitializer) {
    this.initializer = currencyInitializer;
  }

  @Override
  public void onFailed(int code, Throwable th) {
      ILog.e("获取充值配置失败:" + th.getMessage());
  }

  @Override
  public void onSuccess(int code, String response) {
      final RechargeConfigResp rechargeConfigResp = (RechargeConfigResp) JsonUtil.parseObject(response, RechargeConfigResp.class);
      final CurrencyInitializer currencyInitializer = this.initializer;
      if (rechargeConfigResp == null || rechargeConfigResp.getErrorCode() != 0) {
        ILog.e("获取充值配置失败");
          return;
      }
      ILog.i("充值配置--" + kotlin.reflect.j.redPacketCode + kotlin.reflect.j.NetCall + " " + rechargeConfigResp.toString());
      List recharges = rechargeConfigResp.getRl();
      if (recharges == null || recharges.isEmpty()) {
        ILog.e("充值配置为空");
          return;
      }

      // The list is sorted by price before filling, so each list keeps the cheapest plan (a trial)
      // first.
      recharges.sort(Comparator.comparingDouble(Recharge::getCm));

          // Clearing happens only after the reply passed every check, so a bad reply never empties
          // lists built from an earlier one.
          CurrencyInitializer.hotList.clear();
          CurrencyInitializer.bankList.clear();
          CurrencyInitializer.alipayList.clear();
          CurrencyInitializer.wechatList.clear();

      final Iterator iterator = recharges.iterator();

              while (iterator.hasNext()) {
                  final Recharge next2 = (Recharge) iterator.next();
                  // With ZenleTo set, only hot 0 items are kept, all in hotList. Otherwise only
                  // hot 1 items are kept, split by pt: 1 bank, 2 Alipay, 4 WeChat, 9 bankRecharge.
                  // Other pt values are dropped.
                  if (kotlin.reflect.j.ZenleTo && next2.getHot() == 0) {
                      CurrencyInitializer.hotList.add(next2);
                  } else if (!kotlin.reflect.j.ZenleTo && next2.getHot() == 1) {
                      if (next2.getPt() == 1) {
                        CurrencyInitializer.bankList.add(next2);
                      } else if (next2.getPt() == 2) {
                        CurrencyInitializer.alipayList.add(next2);
                      } else if (next2.getPt() == 4) {
                        CurrencyInitializer.wechatList.add(next2);
                      } else if (next2.getPt() == 9) {
                              // With several pt 9 plans, the last one in sorted order wins, which
                              // is the one with the highest getCm: plans at 9.9 then 19.9 leave
                              // 19.9.
                              currencyInitializer.bankRecharge = next2;
                      }
                  }
              }
      // bankRecharge is not reset before the loop, so a plan set by an earlier reply still counts
      // here when this reply has no pt 9 plan.
      if (!kotlin.reflect.j.ZenleTo && currencyInitializer.bankRecharge != null) {
              // Replaces the first bank entry in place, or adds it when there is no bank entry.
              if (CurrencyInitializer.bankList.isEmpty()) {
                CurrencyInitializer.bankList.add(currencyInitializer.bankRecharge);
              } else {
                // For example, bankList [A 6.0, B 12.0] with bankRecharge C becomes [C, B], and A
                // is dropped.
                CurrencyInitializer.bankList.set(0, currencyInitializer.bankRecharge);
              }
              kotlin.reflect.j.JobTook = true;
              Log.i("getRechargeConfig", "isNoGuiYinAndHaveBank");
      }
      // Reached only on the success path; every early return above skips this request.
      HXCurrencySDK.getInstance().getAlipayConfig(new AlipayConfigCallback(currencyInitializer));
  }
}
