/*
 * Handles the response of a recharge status query for BeautyMainActivity. Failures and non-zero
 * error codes only log. A success with vip 1 and a non-empty ed cancels and clears the activity's
 * payTimer, then schedules DispatchRunnable with code 14 on the main thread after 300 ms.
 */
package com.dq.app.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import helper.DispatchRunnable

class RechargeQueryCallback(
    private val activity: BeautyMainActivity
) : HttpUtil.HttpUtilCallback {

    /**
     * payTimer is left as it is on failure.
     */
    override fun onFailed(i: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        // 查询失败，不做处理
    }

    override fun onSuccess(i: Int, responseString: String) {
        // 页面正在关闭，直接丢弃
        if (activity.isFinishing) return

        // Parsing happens only after the finishing check, so a closing page does no work.
        val rechargeResultResp = JsonUtil.parseObject(responseString, RechargeResultResp::class.java)
        Log.e("rechargeResultResp", "queryPayResultMain-onSuccess" + rechargeResultResp.errorCode)
        // Any non-zero errorCode only logs and leaves payTimer running.
        if (rechargeResultResp.errorCode == 0) {
            val vip = rechargeResultResp.vip
            val expireDateStr = rechargeResultResp.ed
            // Both conditions are required; vip 1 with an empty ed leaves payTimer untouched.
            if (vip == 1 && !TextUtils.isEmpty(expireDateStr)) {
                activity.payTimer?.cancel()
                // The timer is cleared before the dispatch is scheduled, so the delayed work sees
                // a null payTimer.
                activity.payTimer = null

                // A main-looper handler runs the work on the UI thread whatever thread delivered
                // the callback.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(14, rechargeResultResp, activity), 300)
            }
        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
        }
    }
}
