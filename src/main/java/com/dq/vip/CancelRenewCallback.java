/*
 * Handles the server reply to an auto-renew cancellation. On error code 0 it marks the shared
 * config as not renewing, hides the VIP banner when settings exist and closes the owning
 * VipManagerDialog. Otherwise it shows the server's error message.
 */
package com.dq.vip;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dq.app.ui.activity.SplashVipHelper;
import com.hx.currency.data.BaseResp;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

import java.util.ArrayList;

public final class CancelRenewCallback implements HttpUtil.HttpUtilCallback {
   public final VipManagerDialog dialog;

   public CancelRenewCallback(VipManagerDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * Network failures are ignored, so the dialog stays open with no message.
    */
   @Override
   public void onFailed(int statusCode, @NonNull Throwable error) {
   }

   @Override
   public void onSuccess(int statusCode, @NonNull String body) {
      BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
      if (resp.getErrorCode() == 0) {
         Toast.makeText(dialog.activity, "关闭自动续费服务成功", 0).show();
         ArrayList list = CurrencyInitializer.hotList;
         CurrencyInitializer store = VipStore.instance;
         // Setting ar to 0 makes the next updateVipInfo show its not-opened text, and the
         // close-renewal click then refuses.
         store.alipayConfig.setAr(0);
         if (store.settingsHolder != null) {
            SplashVipHelper.hideVipBanner();
         }
         dialog.dismiss();
      } else {
         Toast.makeText(dialog.activity, resp.getErrorMessage(), 0).show();
      }
   }
}
