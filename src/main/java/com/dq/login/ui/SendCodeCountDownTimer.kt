package com.dq.login.ui

import android.os.CountDownTimer
import com.dq.login.databinding.FragmentLoginBinding

/**
 * After a code is sent, the get-code button shows the seconds left for 60 s, then is enabled again.
 */
class SendCodeCountDownTimer(private val binding: FragmentLoginBinding) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        binding.tvGetCode.text = "${millisUntilFinished / 1000}s后重新获取"
    }

    override fun onFinish() {
        binding.tvGetCode.text = "获取验证码"
        binding.tvGetCode.isEnabled = true
    }
}
