/*
 * Function object that passes each recharge result response to fragment.dataUtil; every mode takes
 * the same path.
 */
package com.dq.vip

import com.hx.currency.data.gold.api.RechargeResultResp

class RechargeResultCallback(private val fragment: EditBankFragment, private val mode: Int) : (RechargeResultResp) -> Unit {
    override fun invoke(rechargeResultResp: RechargeResultResp) {
        when (mode) {
            0 -> fragment.dataUtil(rechargeResultResp)
            else -> fragment.dataUtil(rechargeResultResp)
        }
    }
}
