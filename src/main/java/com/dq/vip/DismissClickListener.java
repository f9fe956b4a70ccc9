/*
 * Dialog button listener that dismisses the dialog reporting the click, whichever button it was.
 */
package com.dq.vip;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
