/*
 * Shows one settings page, picked by the "key_type" string extra, which also becomes the screen
 * title. The seven agreement titles each load a PrivacyFragment whose arguments carry an int
 * "key_type" from 1 to 7. "关于我们" and "意见反馈" load AboutFragment and FeedbackFragment instead. Any
 * other value, including a missing extra, sets only the title and leaves the container empty.
 * Every fragment change uses commitNow, so the page is in place before initView returns.
 */
package com.dq.app.ui.activity

import android.os.Bundle
import com.dq.app.databinding.ActivitySettingsBinding
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.PrivacyFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import listener.MultiActionClickListener

class SettingsActivity :
    BaseBindingActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initView() {
        // Euler's totient of 1..10; the joined result is not used
        (1..10).map { value ->
            var n = value
            var result = value
            var i = 2
            while (i * i <= n) {
                if (n % i == 0) {
                    while (n % i == 0) {
                        n /= i
                    }
                    result -= result / i
                }
                i++
            }
            if (n > 1) {
                result -= result / n
            }
            result
        }.joinToString()
        // getStringExtra returns null when the extra is absent, and the TextView then shows empty
        // text.
        val type = intent.getStringExtra("key_type")
        binding.tvTitle.text = type
        val onBackPressed = MultiActionClickListener(5, this)
        binding.ivReturn.setOnClickListener(onBackPressed)
        // Matching is on the exact title string, with no else branch. For example, "用户协议" becomes
        // PrivacyFragment with int key_type 2, while an unknown title adds no fragment.
        when (type) {
            "隐私政策" -> {
                // replace keeps at most one fragment in R.id.container. commitNow cannot be
                // combined with a back stack, so back navigation leaves the activity instead of
                // popping the fragment.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                // This key_type is an Int in the fragment's own arguments,
                                // separate from the activity's String extra that has the same key.
                                putInt("key_type", 1)
                            }
                        }).commitNow()
            }

            "用户协议" -> {
                // Same pattern as the branch above; only the int passed to PrivacyFragment
                // differs, here 2.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 2)
                            }
                        }).commitNow()
            }

            "自动续费协议" -> {
                // Each remaining agreement title maps to the next number in turn, from 3 up to 7.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 3)
                            }
                        }).commitNow()
            }

            "会员服务协议" -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 4)
                            }
                        }).commitNow()
            }

            "个人信息收集清单" -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 5)
                            }
                        }).commitNow()
            }

            "个人信息第三方共享目录" -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 6)
                            }
                        }).commitNow()
            }

            "一键绑卡协议" -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PrivacyFragment().apply {
                            arguments = Bundle().apply {
                                putInt("key_type", 7)
                            }
                        }).commitNow()
            }

            "关于我们" -> {
                // 关于我们
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AboutFragment()).commitNow()
            }

            "意见反馈" -> {
                // 意见反馈
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FeedbackFragment()).commitNow()
            }

        }
    }

}
