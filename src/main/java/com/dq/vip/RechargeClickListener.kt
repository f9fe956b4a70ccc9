/*
 * Click handler for a RechargeActivity. Kind 0 calls callH5Sign with pendingRechargeId and
 * orderId. Any other kind sets wxDialogDismissed and starts polling with payType and payOn read
 * from prefs.
 */
package com.dq.vip

import helpers.AppHelper
import android.view.View

class RechargeClickListener(private val activity: RechargeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val a = activity
        when (kind) {
            0 -> {
                val list = RechargeActivity.rechargeList
                a.callH5Sign(a.pendingRechargeId, a.orderId)
                return
            }

            else -> {
                val list = RechargeActivity.rechargeList
                a.wxDialogDismissed = true
                val payType = AppHelper.getIntPref(0, "payType")
                val payOn = AppHelper.getStringPref("payOn")
                a.startPolling(payType, payOn)
            }
        }
    }
}
