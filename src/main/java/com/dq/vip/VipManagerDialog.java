/*
 * Full-screen dialog that shows the user's auto-renew subscription from the shared
 * VipStore.instance config and lets them cancel it, open a refund dialog or leave. onCreate binds
 * the views, fills them at once from the cached config through updateVipInfo, then asks
 * HXCurrencySDK for a fresh config via VipInfoCallback. Cancelling goes through a confirmation
 * AlertDialog whose positive-button listener gets this dialog. Back and outside touches can't
 * cancel it, so it closes only through iv_close or code that calls dismiss, such as
 * CancelRenewCallback.
 */
package com.dq.vip;

import events.EventReporter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;


import com.dq.app.ui.activity.TaggedCallback;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.lanbemex.syxjdwzs.R;
import com.qq.e.o.utils.DisplayUtil;

import java.util.ArrayList;

public final class VipManagerDialog extends Dialog implements View.OnClickListener {
   /**
    * The host activity, used for toasts by this dialog and by CancelRenewCallback, and passed to
    * the child dialogs.
    */
   public final Activity activity;
   public TextView rmbText;
   public TextView typeText;
   public TextView orderNoText;
   public TextView openTimeText;
   public TextView nextTimeText;
   public TextView closeVipText;
   public TextView helpText;

   public VipManagerDialog(@NonNull Activity activity) {
      super(activity, R.style.dialog_loading);
      this.activity = activity;
   }

   /**
    * Requires onCreate to have run, since it writes to the text views found there; a null config
    * leaves the texts unchanged.
    */
   public final void updateVipInfo() {
      ArrayList list = CurrencyInitializer.hotList;
      CurrencyInitializer store = VipStore.instance;
      AlipayConfigResp config = store.alipayConfig;
      if (config == null) {
         return;
      }
      // Any ar other than 0 counts as active here, but onClick accepts only exactly 1 for
      // cancelling. For example, ar 2 shows the details yet cancelling still refuses.
      if (config.getAr() == 0) {
         openTimeText.setText("当前未开通服务");
         rmbText.setText("当前未开通服务");
         nextTimeText.setText("当前未开通服务");
         orderNoText.setText("当前未开通服务");
      } else {
         openTimeText.setText(store.alipayConfig.getOd());
         rmbText.setText(store.alipayConfig.getRa());
         nextTimeText.setText(store.alipayConfig.getRd());
         orderNoText.setText(store.alipayConfig.getOn());
      }
      // pt 9 shows bank card, 1 shows Alipay, and every other value, 0 included, shows WeChat.
      if (store.alipayConfig.getPt() == 9) {
         typeText.setText("银行卡");
      } else if (store.alipayConfig.getPt() == 1) {
         typeText.setText("支付宝");
      } else {
         typeText.setText("微信");
      }
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.text_help) {
         RefundDialog refundDialog = new RefundDialog(activity);
         refundDialog.taggedCallback = new TaggedCallback(7, this);
         refundDialog.show();
      } else if (view.getId() == R.id.iv_close) {

         dismiss();
      } else if (view.getId() == R.id.text_close_vip) {
         ArrayList list = CurrencyInitializer.hotList;
         CurrencyInitializer store = VipStore.instance;
         AlipayConfigResp config = store.alipayConfig;
         // All three conditions must hold to offer cancellation; otherwise a toast says no
         // auto-renew service is active.
         if (config == null || config.getAr() != 1 || !store.isVip()) {
            Toast.makeText(activity, "当前没有开通自动续费服务", 0).show();
            return;
         }
         EventReporter.reportEvent(activity, "Click_OffAutoRenew");
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setMessage("您确定要关闭自动续费服务吗？");
         builder.setPositiveButton("确定", new ConfirmClickListener(2, this));
         builder.setNegativeButton("取消", new CancelClickListener(1));
         builder.setCancelable(false);
         AlertDialog dialog = builder.create();
         dialog.show();
         // The buttons are recoloured only after show, because the AlertDialog creates its buttons
         // when it is shown.
         dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));
         dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.blue));
      }
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_vip_manager);
      // Zero decor padding plus screen-sized layout params make the dialog cover the whole screen.
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.width = DisplayUtil.getScreenWidth(activity);
      lp.height = DisplayUtil.getScreenHeight(activity);
      getWindow().setAttributes(lp);
      openTimeText = findViewById(R.id.text_open_time);
      nextTimeText = findViewById(R.id.text_next_time);
      rmbText = findViewById(R.id.text_rmb);
      typeText = findViewById(R.id.text_type);
      orderNoText = findViewById(R.id.text_order_no);
      closeVipText = findViewById(R.id.text_close_vip);
      helpText = findViewById(R.id.text_help);
      setCancelable(false);
      setCanceledOnTouchOutside(false);
      findViewById(R.id.iv_close).setOnClickListener(this);
      helpText.setOnClickListener(this);
      closeVipText.setOnClickListener(this);
      closeVipText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      helpText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      // Cached values are shown first so the fields aren't blank while the request below is in
      // flight.
      updateVipInfo();
      HXCurrencySDK.getInstance().getAlipayConfig(new VipInfoCallback(this));
   }
}
