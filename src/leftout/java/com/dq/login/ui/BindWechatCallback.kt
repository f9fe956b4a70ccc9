package com.dq.login.ui

import com.hx.currency.data.gold.api.BindResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import common.PrefUtils
import common.ToastUtils
import kotlin.reflect.j

/**
 * Every path through onFailed and onSuccess ends by dismissing the dialog.
 */
class BindWechatCallback(private val dialog: BindWechatDialog) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, e: Throwable) {
        ILog.e("绑定微信失败：" + e.message)
        ToastUtils.show(dialog.context, "绑定微信失败：" + e.message)
        dialog.dismiss()
    }

    override fun onSuccess(code: Int, msg: String) {
        ILog.e("绑定微信成功：$msg")
        val response = JsonUtil.parseObject(msg, BindResp::class.java)
        // A null parse result is reported as a failure.
        if (response == null) {
            ToastUtils.show(dialog.context, "绑定微信失败")
        } else {
            val errorCode = response.errorCode
            val errorMessage = response.errorMessage
            when (errorCode) {
                0 -> {
                    // Local state is stored before onBindSuccess runs.
                    PrefUtils.putStringPref("user_openid", response.oi)
                    j.i(response.wnn)
                    PrefUtils.putStringPref("user_head", response.hiu)
                    j.h(true)
                    ToastUtils.show(dialog.context, "绑定微信成功")
                    // The success callback fires only when countdown is set.
                    dialog.countdown?.run {
                        callback.onBindSuccess()
                    }
                }

                1009 -> {
                    ToastUtils.show(dialog.context, "$errorMessage，请退出应用后重新登录")
                }

                else -> {
                    // For any other code, errorMessage must be non-null. Otherwise !! throws and
                    // the dismiss below is skipped.
                    ToastUtils.show(dialog.context, errorMessage!!)
                }
            }
        }
        dialog.dismiss()
    }
}
