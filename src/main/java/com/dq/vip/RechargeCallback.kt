/*
 * Handles each reply to a recharge-result query made for BankPayActivity. errorCode 0 hands the
 * result to the static payCallback and closes the screen. Code 1105 schedules BankPayRunnable with
 * kind 1 to query once more after 1.5 seconds. Any other code resets the payType and payOn prefs
 * and may show the server's message. Replies that arrive while the activity is finishing are
 * ignored.
 */
package com.dq.vip

import helpers.AppHelper
import android.os.Handler
import android.util.Log
import android.view.View
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class RechargeCallback(
    val activity:BankPayActivity):
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(index: Int, s: String) {
        if(activity.isFinishing){
            //activity正在结束
            return
        }
        Log.e("getRechargeResult","onSuccess"+s)
        val rechargeRespResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        // 请求成功，结果为0表示支付成功
        if (rechargeRespResp.errorCode== 0) {
            BankPayActivity.payCallback.invoke(rechargeRespResp)
            activity.finish()
        } else if(rechargeRespResp.errorCode==1105){
            // 1.5秒后再次查询
            Handler().postDelayed(BankPayRunnable(activity,1),1500)
        }else{
            //其它错误
            AppHelper.putIntPref("payType",-1)
            AppHelper.putStringPref("payOn","")
            Log.e("getRechargeResult Error",rechargeRespResp.toString())
            // A blank message, or the one saying the transaction is still being processed, leaves
            // resultText unchanged.
            if(rechargeRespResp.errorMessage!=null&&rechargeRespResp.errorMessage.length>0&&rechargeRespResp.errorMessage!="交易处理中，请稍后查询") {
                activity.binding.resultText.text =rechargeRespResp.errorMessage
            }
        }
    }
    override fun onFailed(index: Int, throwable: Throwable) {
        Log.e("getRechargeResult","onFailed")
        activity.binding.wechatLayout.visibility = View.GONE
    }
}
