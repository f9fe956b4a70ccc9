/*
 * Handles the reply to a recharge-result request by parsing the JSON body into a
 * RechargeResultResp. It only stores the result on the activity and sets wxDialogShown; nothing is
 * displayed here.
 */
package com.dq.vip

import android.text.TextUtils
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class RechargeResultFirstCallback(private val activity: RechargeActivity) : HttpUtil.HttpUtilCallback {


    override fun onSuccess(code: Int, content: String) {
        ILog.w("getRechargeResult 1 onSuccess:$content")
        val rechargeResultResp = JsonUtil.parseObject(content, RechargeResultResp::class.java)
        if (rechargeResultResp.errorCode == 0) {
            val vip = rechargeResultResp.vip
            val expireDate = rechargeResultResp.ed
            // The reply must have vip equal to 1 and a non-null, non-empty ed; any other reply
            // leaves the activity unchanged.
            if (vip == 1 && !TextUtils.isEmpty(expireDate)) {
                activity.rechargeResult = rechargeResultResp
                activity.wxDialogShown = true
            }
        }
    }

    override fun onFailed(code: Int, throwable: Throwable) {

    }
}
