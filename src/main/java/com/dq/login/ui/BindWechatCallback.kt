/*
 * Handles the server's answer to a WeChat bind request made for BindWechatDialog. Transport
 * failures and unparseable replies show a failure toast. A parsed reply is routed by its error
 * code. Code 0 stores the returned account fields and fires the dialog's success callback. Code
 * 1009 asks the user to exit and sign in again, and any other code shows the server's message.
 * Every path ends by dismissing the dialog.
 */
package com.dq.login.ui

import util.showToast
import helpers.AppHelper
import com.hx.currency.data.gold.api.BindResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import kotlin.reflect.j

class BindWechatCallback(private val dialog: BindWechatDialog) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, e: Throwable) {
        ILog.e("绑定微信失败：" + e.message)
        showToast(dialog.context, "绑定微信失败：" + e.message)
        dialog.dismiss()
    }

    override fun onSuccess(code: Int, msg: String) {
        ILog.e("绑定微信成功：$msg")
        val response = JsonUtil.parseObject(msg, BindResp::class.java)
        if (response == null) {
            showToast(dialog.context, "绑定微信失败")
        } else {
            val errorCode = response.errorCode
            val errorMessage = response.errorMessage
            when (errorCode) {
                0 -> {
                    // On success, the reply's fields are saved under the preference keys
                    // user_openid and user_head.
                    AppHelper.putStringPref("user_openid", response.oi)
                    j.setNickName(response.wnn)
                    AppHelper.putStringPref("user_head", response.hiu)
                    j.setWechatBound(true)
                    showToast(dialog.context, "绑定微信成功")
                    // The success callback fires only when one is set.
                    dialog.onBindSuccess?.invoke()
                }

                1009 -> {
                    showToast(dialog.context, "$errorMessage，请退出应用后重新登录")
                }

                else -> {
                    // For any other code, a missing errorMessage falls back to a generic
                    // failure text.
                    showToast(dialog.context, errorMessage ?: "绑定微信失败")
                }
            }
        }
        dialog.dismiss()
    }
}
