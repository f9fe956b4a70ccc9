package com.dq.login.ui

import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.LoginResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import helpers.AppHelper
import kotlin.reflect.j
import util.showToast

/**
 * Result of loginInit (type 1, phone + SMS code). On errorCode 0 the profile is stored in the app's
 * preferences (login_state, user_id, user_phone, user_head, user_openid, nickname) and the sheet
 * closes after telling its listeners; any other answer shows the server's message.
 */
class SmsLoginCallback(private val fragment: LoginFragment) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, e: Throwable) {
        ILog.e("登录失败:" + e.message)
        showToast(fragment.requireContext(), "登录失败")
    }

    override fun onSuccess(code: Int, msg: String) {
        ILog.e("登录结果:$msg")
        val response = JsonUtil.parseObject(msg, LoginResp::class.java)
        if (response == null) {
            showToast(fragment.requireContext(), "登录失败")
            return
        }
        if (response.errorCode != 0) {
            showToast(fragment.requireContext(), response.errorMessage)
            return
        }
        AppHelper.putBooleanPref("login_state", true)
        AppHelper.putStringPref("user_id", response.uid)
        AppHelper.putStringPref("user_phone", response.phone)
        AppHelper.putStringPref("user_head", response.hiu)
        AppHelper.putStringPref("user_openid", response.oi)
        j.setNickName(if (response.wnn.isNullOrEmpty()) response.nn else response.wnn)
        ILog.e("uId: " + HXCurrencySDK.getDecryptUserId(response.uid))
        showToast(fragment.requireContext(), "登录成功")
        fragment.callback?.onResult(true)
        LoginFragment.loginCallback?.onResult(true)
        fragment.dismiss()
    }
}
