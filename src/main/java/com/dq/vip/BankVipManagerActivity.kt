/*
 * Shows the member's subscription state from VipStore.instance.alipayConfig and lets the user open
 * a bank selection sheet. initView wires the confirm and back buttons and fills the view from the
 * stored config. It then requests the Alipay config from HXCurrencySDK through a
 * BankConfigCallback bound to this activity. refreshVipInfo reads the store on every call, so
 * calling it again repaints with whatever the store then holds. Confirm shows a
 * BankSelectBottomSheet whose lambda requests a token through RefundTokenCallback.
 */
package com.dq.vip

import android.view.View
import com.dq.vip.databinding.ActivityBankVipManagerBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.qq.e.R

/**
 * 会员管理界面
 */
class BankVipManagerActivity : BaseBindingActivity<ActivityBankVipManagerBinding>(ActivityBankVipManagerBinding::inflate), View.OnClickListener {


    override fun initView() {

        viewBinding.apply {
            btnConfirm.setOnClickListener(this@BankVipManagerActivity)
            back.setOnClickListener(this@BankVipManagerActivity)

            // Runs before the config request is sent, so this first paint can only use what the
            // store already holds.
            refreshVipInfo()
            // 初始化支付宝配置
            HXCurrencySDK.getInstance().getAlipayConfig(BankConfigCallback(this@BankVipManagerActivity))
        }
    }

    /**
     * 刷新VIP信息 (UI)
     */
    fun refreshVipInfo() {
        val vipList = CurrencyInitializer.hotList
        val initializer = VipStore.instance
        val vipResult = initializer.alipayConfig
        // When alipayConfig is null, no text view is changed and the layout's own texts remain.
        vipResult?.let {
            // 设置VIP会员的名字
            viewBinding.textName.text = "【"+getString(R.string.app_name)+"】"+" " + vipResult.vt
            // 判断 会员状态
            if (vipResult.ar == 0) {
                // 当前未开通服务
                viewBinding.textRmb.text = "当前未开通服务"
                viewBinding.textTimeLast.text = "当前未开通服务"

                viewBinding.textTimeOpen.text = "当前未开通服务"

            } else {
                // 已开通
                // 会员的价格
                val price = "${vipResult.ra}元/月"
                viewBinding.textRmb.text = price
                viewBinding.textTimeLast.text = vipResult.od
                // Both time fields get the same od value.
                viewBinding.textTimeOpen.text  =  vipResult.od
            }
        }
    }

    companion object {
        @JvmField
        val STATE_NONE = 0  // 未开通
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.lanbemex.syxjdwzs.R.id.btnConfirm -> {
                // 创建 BankSelectBottomSheet
                val bankSelectBottomSheet = BankSelectBottomSheet(this@BankVipManagerActivity) {
                    // The token request runs only when the bottom sheet invokes this lambda.
                    HXCurrencySDK.getInstance().getToken(RefundTokenCallback(this@BankVipManagerActivity))
                }
                bankSelectBottomSheet.show()
            }
            com.lanbemex.syxjdwzs.R.id.back->{
                finish()
            }
        }
    }
}
