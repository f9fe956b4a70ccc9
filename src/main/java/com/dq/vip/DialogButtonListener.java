/*
 * Click listener for PayWaitDialog buttons, chosen by id. Id 0 only dismisses the dialog. Id 1
 * dismisses it and then forwards the same view to the dialog's primaryListener; any other id
 * forwards it to secondaryListener, in each case only when that listener is set. Because dismissal
 * comes first, the forwarded click runs after the dialog has begun closing.
 */
package com.dq.vip;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
  public final int id;

  public final PayWaitDialog dialog;

  public DialogButtonListener(PayWaitDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch(id) {
    case 0:
        dialog.dismiss();
        return;

    case 1: {
        PayWaitDialog dialog = this.dialog;
        dialog.dismiss();
        final RechargeClickListener rechargeClickListener = (RechargeClickListener) dialog.primaryListener;
        if (rechargeClickListener != null) {
            rechargeClickListener.onClick(v);
        }
        return;
    }

    default: {
        PayWaitDialog dialog = this.dialog;
        dialog.dismiss();
        RechargeClickListener rechargeClickListener = (RechargeClickListener) dialog.secondaryListener;
        if (rechargeClickListener != null) {
            rechargeClickListener.onClick(v);
        }
        return;
    }
    }
  }
}
