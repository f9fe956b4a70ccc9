package com.dq.vip

import events.EventReporter
import helpers.AppHelper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.hx.currency.data.gold.api.RechargeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import helper.DispatchRunnable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AlipayOrderCallback(
    private val activity: RechargeActivity,
    private val index: Int
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(i: Int, s: String) {
        val a = activity
        // A response that arrives while the activity is finishing is dropped before parsing.
        if (a.isFinishing) return
        val orderResp = JsonUtil.parseObject(s, RechargeResp::class.java)
        if (orderResp.errorCode == 0) {
            EventReporter.reportEvent(a, "Arouse_Alipay")
            val recharge = RechargeActivity.rechargeList[index]
            if (recharge.rt == 3) {
                var alipayUrl = orderResp.oi!!
                // Only the gateway prefix is stripped, leaving the query part. That part is
                // URL-encoded so it fits as the single sign_params value.
                alipayUrl = alipayUrl.replace("https://openapi.alipay.com/gateway.do?", "")
                try {
                    alipayUrl = URLEncoder.encode(alipayUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                try {
                    // Checks that the Alipay package is installed. If it is missing, the paying
                    // layout is hidden and an install prompt is shown, and the method returns
                    // before any prefs are written.
                    a.packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES)
                } catch (e: PackageManager.NameNotFoundException) {
                    a.payingLayout!!.visibility = View.GONE
                    Toast.makeText(a, "请先安装支付宝", Toast.LENGTH_SHORT).show()
                    return
                }
                val url = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" +
                    alipayUrl
                a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                AppHelper.putIntPref("payType", 1)
                AppHelper.putStringPref("payOn", orderResp.on)
                // The prefs are read back right after being written, so polling runs with payType
                // 1 and the on value just stored.
                val payType = AppHelper.getIntPref(0, "payType")
                val payOn = AppHelper.getStringPref("payOn")
                a.startPolling(payType, payOn)
            } else {
                AppHelper.putIntPref("payType", 1)
                // On this path payOn is stored as the literal "1", not the response's on value.
                AppHelper.putStringPref("payOn", "1")
                Thread(DispatchRunnable(29, a, orderResp.oi)).start()
            }
        } else {
            a.payingLayout!!.visibility = View.GONE
            Toast.makeText(a, orderResp.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailed(i: Int, throwable: Throwable) {
        activity.payingLayout!!.visibility = View.GONE
    }
}
