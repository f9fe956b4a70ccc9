/*
 * Screen for cancelling auto-renewal: initView sets the title text and gives the return button to
 * MultiActionClickListener with this activity.
 */
package com.dq.vip

import com.dq.vip.databinding.ActivityVipCancelBinding
import com.hx.common.ui.base.BaseBindingActivity
import listener.MultiActionClickListener

class VipCancelActivity : BaseBindingActivity<ActivityVipCancelBinding>(ActivityVipCancelBinding::inflate) {
    override fun initView() {
        val binding = requireBinding() as ActivityVipCancelBinding
        binding.ivReturn.setOnClickListener(MultiActionClickListener(16, this))
        binding.tvTitle.text = "取消自动续费"
    }
}
