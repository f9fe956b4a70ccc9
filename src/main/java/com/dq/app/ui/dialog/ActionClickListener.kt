/*
 * Routes a dialog button click by index: 0 runs the dialog's onConfirm, any other index runs
 * onCancel, then dismisses.
 */
package com.dq.app.ui.dialog

import android.view.View

class ActionClickListener(
    private val dialog: ActionDialog,
    private val index: Int
): View.OnClickListener{
    override fun onClick(v: View) {
        when (index) {
            0 -> { dialog.onConfirm.invoke(); dialog.dismiss() }
            else -> { dialog.onCancel.invoke(); dialog.dismiss() }
        }
    }

}
