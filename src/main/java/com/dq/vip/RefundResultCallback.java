/*
 * Handles the final reply of a refund started from RefundDialog and logs the raw response. On
 * error code 0 it sets the shared config's ar and vs to 0, writes false to local_is_vip_local and
 * hides the VIP banner when settingsHolder is set. It then shows a success toast and dismisses the
 * tagged VipManagerDialog, if any, and the RefundDialog. Any other code shows the reply's error
 * message as a toast. Both branches, and a failed request, clear the dialog's refunding flag.
 */
package com.dq.vip;

import android.util.Log;
import android.widget.Toast;

import com.dq.app.ui.activity.SplashVipHelper;
import com.dq.app.ui.activity.TaggedCallback;
import com.hx.currency.data.BaseResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

public final class RefundResultCallback implements HttpUtil.HttpUtilCallback {
  public final RefundCallback refundCallback;

  public RefundResultCallback(RefundCallback refundCallback) {
    this.refundCallback = refundCallback;
  }

  @Override
  public void onFailed(int code, Throwable th) {
      refundCallback.dialog.refunding = false;
  }

  @Override
  public void onSuccess(int code, String response) {
      Log.i("alipayRefund", response);
      final BaseResp baseResp = (BaseResp) JsonUtil.parseObject(response, BaseResp.class);
      final int errorCode = baseResp.getErrorCode();
      final RefundDialog refundDialog = refundCallback.dialog;
      if (errorCode == 0) {
              ArrayList hotList = CurrencyInitializer.hotList;
              CurrencyInitializer initializer = VipStore.instance;
              // Zeroing vs agrees with the false preference written below; AlipayConfigCallback
              // derives that preference from getVs equal to 1.
              initializer.alipayConfig.setAr(0);
              initializer.alipayConfig.setVs(0);

                      helpers.AppHelper.putBooleanPref("local_is_vip_local", false);
                      if (initializer.settingsHolder != null) {
                          SplashVipHelper.hideVipBanner();
                      }

              Toast.makeText(refundDialog.activity, "退款成功", Toast.LENGTH_SHORT).show();

                      TaggedCallback taggedCallback = refundDialog.taggedCallback;
                      if (taggedCallback != null) {
                              VipManagerDialog vipManagerDialog = (VipManagerDialog)taggedCallback.target;
                              vipManagerDialog.dismiss();
                      }
              refundDialog.dismiss();
      } else {
              String errorMessage = baseResp.getErrorMessage();
              Toast.makeText(refundDialog.activity, errorMessage, Toast.LENGTH_SHORT).show();
      }
      // Runs on both branches, after the dismissals on success, so the dialog's onClick accepts
      // taps again.
      refundDialog.refunding = false;
  }
}
