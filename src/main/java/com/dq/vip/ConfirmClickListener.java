package com.dq.vip;

import android.content.DialogInterface;

import com.hx.currency.HXCurrencySDK;

/**
 * Positive button of the VIP management prompts. id 1 (RefundDialog) marks the refund as running
 * and asks for a token, which RefundCallback turns into the refund request; id 2 (VipManagerDialog)
 * asks the server to close the Alipay auto-renewal, answered in CancelRenewCallback.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final int id;
  public final Object target;

  public ConfirmClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (id) {
      case 1: {
        RefundDialog refundDialog = (RefundDialog) target;
        refundDialog.refunding = true;
        HXCurrencySDK.getInstance().getToken(new RefundCallback(refundDialog));
        break;
      }
      default:
        HXCurrencySDK.getInstance().breakAlipay(new CancelRenewCallback((VipManagerDialog) target));
    }
  }
}
