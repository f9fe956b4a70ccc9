/*
 * Handles the reply to a verification-code request for LoginFragment. Only an errorCode of 0
 * counts as sent. It then toasts success, moves focus to the code field, disables the get-code
 * button and starts SendCodeCountDownTimer on the binding. Failures and any other code toast a
 * failure, but only while the fragment still has a context.
 */
package com.dq.login.ui

import util.showToast
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class SendCodeCallback(private val fragment: LoginFragment) : HttpUtil.HttpUtilCallback {
    override fun onFailed(code: Int, e: Throwable) {
        ILog.e("获取验证码失败:" + e.message)
        fragment.context?.let { showToast(it, "发送验证码失败") }
    }

    override fun onSuccess(code: Int, msg: String) {
        ILog.e("获取验证码成功:$msg")
        val response = JsonUtil.parseObject(msg, BaseResp::class.java)
        if (response != null && response.errorCode == 0) {
            // Nothing is shown if the fragment is detached or its binding is gone when the
            // response arrives.
            val context = fragment.context ?: return
            val binding = fragment.binding ?: return
            showToast(context, "发送验证码成功")
            binding.etCode.requestFocus()
            binding.tvGetCode.isEnabled = false
            SendCodeCountDownTimer(binding).start()
        } else {
            fragment.context?.let { showToast(it, "发送验证码失败") }
        }
    }
}
