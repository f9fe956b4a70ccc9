package com.dq.login.ui

import util.showToast
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class SendCodeCallback(private val fragment: LoginFragment) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, e: Throwable) {
        ILog.e("获取验证码失败:" + e.message)
        showToast(fragment.requireContext(), "发送验证码失败")
    }

    override fun onSuccess(code: Int, msg: String) {
        ILog.e("获取验证码成功:$msg")
        val response = JsonUtil.parseObject(msg, BaseResp::class.java)
        // Only errorCode 0 counts as sent. A null response shows the same failure toast.
        if (response != null && response.errorCode == 0) {
            showToast(fragment.requireContext(), "发送验证码成功")
            // The fragment's binding must still be non-null when the response arrives, or !!
            // throws.
            fragment.binding!!.etCode.requestFocus()
            // The get-code button is disabled before the countdown starts.
            fragment.binding!!.tvGetCode.isEnabled = false
            SendCodeCountDownTimer(fragment.binding!!).start()
        } else {
            showToast(fragment.requireContext(), "发送验证码失败")
        }
    }
}
