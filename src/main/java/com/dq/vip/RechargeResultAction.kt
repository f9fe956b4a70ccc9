/*
 * Callback whose single untyped value is cast according to kind. Kind 0 expects a Boolean and
 * mirrors it into agreementChecked and the ticked or unselected agree image. Any other kind
 * expects a RechargeResultResp and passes it to showResult. A value of the wrong type makes the
 * cast throw.
 */
package com.dq.vip

import com.hx.currency.data.gold.api.RechargeResultResp
import com.lanbemex.syxjdwzs.R

class RechargeResultAction(private val activity: RechargeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val a = activity
        when (kind) {
            0 -> {
                var checked = value as Boolean
                val list = RechargeActivity.rechargeList
                a.agreementChecked = checked
                if (checked) {
                    a.agreeImage!!.setImageResource(R.drawable.vip_radio_gou)
                } else {
                    a.agreeImage!!.setImageResource(R.drawable.recharge_unselect)
                }
                return
            }

            else -> {
                val resultResp = value as RechargeResultResp
                RechargeActivity.rechargeList
                a.showResult(resultResp)
                return
            }
        }
    }
}
