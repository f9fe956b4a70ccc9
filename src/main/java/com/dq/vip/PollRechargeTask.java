/*
 * Timer task that counts ticks on the shared RechargeActivity. Once the count passes pollCount, it
 * resets the count and either requests the recharge result or hands off to the UI thread.
 */
package com.dq.vip;

import androidx.profileinstaller.AtUtil_2;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.utils.ILog;

import java.util.TimerTask;

public final class PollRechargeTask extends TimerTask {
   public final RechargeActivity activity;
   public final int payType;
   public final String orderId;

   public PollRechargeTask(RechargeActivity activity, int payType, String orderId) {
      this.activity = activity;
      this.payType = payType;
      this.orderId = orderId;
   }

   @Override
   public void run() {
      activity.pollIntervalMillis += 1;
      // Acts once every pollCount + 1 runs: with pollCount 3, runs one to three only count and the
      // fourth acts.
      if (activity.pollIntervalMillis > activity.pollCount) {
         activity.pollIntervalMillis = 0;
         if (!activity.resumed) {
            // While wxDialogShown is set no query is sent, yet the counter was already reset, so
            // the next attempt waits a full cycle.
            if (!activity.wxDialogShown) {
               ILog.w("getRechargeResult 1 payType:" + payType + ", orderId:" + orderId);
               HXCurrencySDK.getInstance().getRechargeResult("", payType, orderId, 1, "", "", 0, new RechargeResultFirstCallback(activity));
            }
         } else {
            activity.runOnUiThread(new AtUtil_2(payType, activity, orderId, 2));
         }
      }
   }
}
