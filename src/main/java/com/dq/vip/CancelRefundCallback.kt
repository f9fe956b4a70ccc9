/*
 * Handles the server reply to a subscription-cancel request made from BankVipManagerActivity. When
 * errorCode is 0, it clears the local VIP state in VipStore and in preferences, hides the VIP
 * banner if a settings holder exists, shows a toast and closes the activity. Any other code shows
 * the server's errorMessage instead.
 */
package com.dq.vip

import android.util.Log
import android.widget.Toast
import com.dq.app.ui.activity.SplashVipHelper
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import helpers.AppHelper.Companion.putBooleanPref

class CancelRefundCallback constructor(@JvmField val activity: BankVipManagerActivity) :
    HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, s: String) {
        Log.i("alipayRefund", s)
        val resp = JsonUtil.parseObject(s, BaseResp::class.java)
        if (resp.errorCode == 0) {
            // 刷新当前的vip状态
            val currency = VipStore.instance
            currency.alipayConfig.ar = 0
            currency.alipayConfig.vs = 0
            putBooleanPref("local_is_vip_local", false)
            // The banner is hidden only when VipStore holds a settings holder. The VIP fields and
            // the preference are reset either way.
            if (currency.settingsHolder != null) {
                SplashVipHelper.hideVipBanner()
            }
            Toast.makeText(activity, "取消订阅成功", Toast.LENGTH_SHORT).show()
            activity.finish()
        } else {
            Toast.makeText(activity, resp.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A network failure does nothing here, so the activity stays open and no message is shown.
     */
    override fun onFailed(i: Int, e: Throwable) {
    }
}
