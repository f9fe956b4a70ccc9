/*
 * Dialog button listener that routes a click by the id given at construction: 0 goes to
 * onNegativeClick, and any other value goes to onPositiveClick. RefundDialog builds one with 0 for
 * its negative button.
 */
package com.dq.vip;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
  public final int id;

  public CancelClickListener(int id) {
    this.id = id;
  }

  private final void onNegativeClick(DialogInterface dialog, int which) {
  }

  private final void onPositiveClick(DialogInterface dialog, int which) {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch(id) {
        case 0:
            onNegativeClick(dialog, which);
            break;
        default:
            onPositiveClick(dialog, which);
        }
  }
}
