/*
 * Handles the two buttons of DialogTips: action 0 only dismisses the dialog. Any other value calls
 * the owner's confirm listener, if one is set, and then dismisses. Rapid repeat clicks are dropped
 * before either action.
 */
package com.dq.login.ui

import E.AppComponents
import util.AppUtils
import android.view.View

class TipsClickListener(private val owner: AppComponents, private val dialog: DialogTips, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0-> {
                if (!AppUtils.isRapidClick()) {
                    dialog.dismiss()
                }
            }
            else-> {
                if (!AppUtils.isRapidClick()) {
                    val listener = owner.confirmListener
                    listener?.onConfirm()
                    dialog.dismiss()
                }
            }
        }

    }
}
