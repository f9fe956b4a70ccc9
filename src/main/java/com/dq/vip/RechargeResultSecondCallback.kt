/*
 * Handles a recharge-result reply that updates the screen. When errorCode is 0, vip is 1 and there
 * is an expiry date, it shows the result and stops pollTimer. A non-zero errorCode or a failed
 * request hides payingLayout, and any other reply changes nothing.
 */
package com.dq.vip

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class RechargeResultSecondCallback(private val activity: RechargeActivity) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")

        activity.payingLayout!!.visibility = View.GONE
    }

    override fun onSuccess(code: Int, content: String) {
        // Returns before parsing, so a closing activity gets no UI updates.
        if (activity.isFinishing) {
            return
        }

        ILog.w("getRechargeResult 2 onSuccess:$content")
        val rechargeResultResp = JsonUtil.parseObject(content, RechargeResultResp::class.java)
        if (rechargeResultResp.errorCode == 0) {
            val vip = rechargeResultResp.vip
            val expireDate = rechargeResultResp.ed
            if (vip == 1 && !TextUtils.isEmpty(expireDate)) {
                activity.showResult(rechargeResultResp)
                // Setting the field to null after cancelling means a later success finds null and
                // skips the cancel.
                activity.pollTimer?.let {
                    it.cancel()
                    activity.pollTimer = null
                }
            }

        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
            activity.payingLayout!!.visibility = View.GONE
        }
    }

}
