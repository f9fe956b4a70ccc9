package com.dq.login.ui

import android.view.View
import click.ClickUtils
import confirm.ConfirmDialog

/**
 * Action 0 only dismisses. Any other value calls the owner's confirm listener first and then
 * dismisses. Rapid repeat clicks are ignored in both cases.
 */
class TipsClickListener(private val owner: ConfirmDialog, private val dialog: DialogTips, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0-> {
                if (!ClickUtils.isFastClick()) {
                    dialog.dismiss()
                }
            }
            else-> {
                if (!ClickUtils.isFastClick()) {
                    val listener = owner.confirmListener
                    listener?.onConfirm()
                    dialog.dismiss()
                }
            }
        }

    }
}
