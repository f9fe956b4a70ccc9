/*
 * Full-screen, non-cancelable dialog with a close button and a refund button. The refund button
 * reports a Click_Refund event and shows a confirmation AlertDialog, whose confirm button hands
 * this dialog to ConfirmClickListener with id 1. The public refunding flag is cleared by
 * RefundCallback and RefundResultCallback, and onClick ignores every tap while it is set.
 * taggedCallback lets RefundResultCallback dismiss a VipManagerDialog held in its target after a
 * successful refund.
 */
package com.dq.vip;

import events.EventReporter;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dq.app.ui.activity.TaggedCallback;
import com.lanbemex.syxjdwzs.R;
import com.qq.e.o.utils.DisplayUtil;

public final class RefundDialog extends Dialog implements View.OnClickListener {
  /**
   * May be null; when set, its target must be a VipManagerDialog, because RefundResultCallback
   * casts it to that type and dismisses it on success.
   */
  public TaggedCallback taggedCallback;

  public boolean refunding = false;

  public final Activity activity;

  public RefundDialog(Activity activity) {
      super(activity, R.style.dialog_loading);
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      // ignore clicks while a refund request is running
      if (refunding) {
      return;
      }
      if (view.getId() == R.id.iv_close) {
      dismiss();
      } else if (view.getId() == R.id.btn_tk) {
      Activity playAnimation = activity;
      EventReporter.reportEvent(playAnimation, "Click_Refund");
              AlertDialog.Builder builder = new AlertDialog.Builder(playAnimation);
              builder.setMessage("您确定要申请退款吗？");
              // The positive button runs ConfirmClickListener 1 with this dialog; the negative button does
              // nothing more.
              builder.setPositiveButton("确定", new ConfirmClickListener(1, this));
              builder.setNegativeButton("取消", new CancelClickListener(0));
              builder.setCancelable(false);
              AlertDialog create = builder.create();
              create.show();
                      // AlertDialog creates its buttons only once shown, so the colors are set
                      // after show(); -1 and -2 are the positive and negative buttons.
                      create.getButton(-1).setTextColor(ContextCompat.getColor(playAnimation, R.color.blue));
                      create.getButton(-2).setTextColor(ContextCompat.getColor(playAnimation, R.color.blue));
      }
  }

  @Override
  public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.dialog_question);
      // Removing the decor padding and sizing the window to the screen width and height makes the
      // content fill the whole screen.
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      final WindowManager.LayoutParams attributes = getWindow().getAttributes();
              attributes.width = DisplayUtil.getScreenWidth(activity);
              attributes.height = DisplayUtil.getScreenHeight(activity);
              getWindow().setAttributes(attributes);
              // Back presses and outside taps cannot close the dialog; only the close button can,
              // and not while refunding is set.
              setCancelable(false);
              setCanceledOnTouchOutside(false);
              findViewById(R.id.iv_close).setOnClickListener(this);
              findViewById(R.id.btn_tk).setOnClickListener(this);
  }
}
