/*
 * Starts the Alipay order step. When the token response has errorCode 0, it calls
 * HXCurrencySDK.recharge for the rid of the item at index, with tk, 1, 0, 0 and empty strings,
 * then chains AlipayOrderCallback with the same index. Index must lie within rechargeList. Any
 * other code, or a network failure, hides the paying layout without a message.
 */
package com.dq.vip

import android.view.View
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.TokenResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class RechargeTokenCallback(private val activity: RechargeActivity, private val index: Int) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(i: Int, s: String) {
        val a = activity
        if (a.isFinishing) return
        val tokenResp = JsonUtil.parseObject(s, TokenResp::class.java)
        if (tokenResp.errorCode == 0) {
            val list = RechargeActivity.rechargeList
            HXCurrencySDK.getInstance().recharge(list[index].rid, tokenResp.tk, 1, 0, 0, "", "", "", "", AlipayOrderCallback(a, index))
        } else {
            a.payingLayout!!.visibility = View.GONE
        }
    }

    override fun onFailed(i: Int, throwable: Throwable) {
        activity.payingLayout!!.visibility = View.GONE
    }
}
