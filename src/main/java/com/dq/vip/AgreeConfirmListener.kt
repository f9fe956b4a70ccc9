/*
 * On confirm, marks the agreement as checked, shows the ticked radio image, then starts payment on
 * the activity.
 */
package com.dq.vip

import com.lanbemex.syxjdwzs.R

class AgreeConfirmListener(val activity: RechargeActivity) : ConfirmListener {
    override fun onConfirm() {
        val list = RechargeActivity.rechargeList
        val a = activity
        a.agreeImage!!.setImageResource(R.drawable.vip_radio_gou)
        a.agreementChecked = true
        a.startPay()
    }
}
