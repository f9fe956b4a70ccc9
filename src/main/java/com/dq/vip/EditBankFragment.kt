package com.dq.vip

import android.view.View
import com.bumptech.glide.Glide
import com.dq.vip.databinding.FragmentEditBankBinding
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.model.BankInfoVo

/**
 * Card holder form for a bank-card plan: name and ID number for the chosen bank, then a token and
 * the bank recharge (BankTokenCallback -> BankPayCallback -> BankWebActivity). The payment result
 * comes back through dataUtil and goes to onEdited.
 */
class EditBankFragment(
    @JvmField val rechargeId: Int,
    private val bankInfo: BankInfoVo,
    private val onEdited: (Any?) -> Any?
) : BaseBindingDialogFragment<FragmentEditBankBinding>(FragmentEditBankBinding::inflate) {

    override fun initView() {
        binding.tvBankName.text = bankInfo.bn
        Glide.with(this).load(bankInfo.bil).into(binding.ivBankIcon)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            binding.progressView.visibility = View.VISIBLE
            // The bank's pay channel and id go with the form as pay and sub type.
            HXCurrencySDK.getInstance().getToken(BankTokenCallback(this, bankInfo.pci, bankInfo.bid))
        }
    }

    /**
     * The bank payment's result: handed on to onEdited, then the form closes.
     */
    fun dataUtil(result: Any?) {
        onEdited(result)
        dismiss()
    }
}
