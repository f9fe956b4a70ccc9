/*
 * Handles a recharge-result query for RechargeActivity. errorCode 0 passes the parsed response to
 * showResult. A non-zero code logs the response, toasts its message and hides the paying layout. A
 * network failure only hides the paying layout, and a response arriving while the activity is
 * finishing is ignored.
 */
package com.dq.vip

import android.util.Log
import android.view.View
import android.widget.Toast
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class RechargeResultCallback2(private val activity: RechargeActivity) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(i: Int, s: String) {
        val a = activity
        if (a.isFinishing) return
        Log.e("rechargeResultResp", "onSuccess")
        val resultResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        if (resultResp.errorCode == 0) {
            a.showResult(resultResp)
        } else {
            Log.e("rechargeResultRespError", resultResp.toString())
            Toast.makeText(a, resultResp.errorMessage, Toast.LENGTH_SHORT).show()
            a.payingLayout!!.visibility = View.GONE
        }
    }

    override fun onFailed(i: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        activity.payingLayout!!.visibility = View.GONE
    }
}
