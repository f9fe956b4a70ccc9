/*
 * Receives the token response for a bank payment. On success it calls HXCurrencySDK.recharge with
 * the fragment's rechargeId, the token tk, 9, payType and subType. The amount and bank inputs are
 * read as text at that moment, and BankPayCallback gets the result. Failures hide the progress
 * view and post a kind 0 FailToastRunnable on the UI thread.
 */
package com.dq.vip

import android.view.View
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.TokenResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class BankTokenCallback(
    private val fragment: EditBankFragment,
    private val payType: Int,
    private val subType: Int
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(i: Int, s: String) {
        fragment.run {
            if (requireActivity().isFinishing) {
                return
            }
            val tokenResp = JsonUtil.parseObject(s, TokenResp::class.java)
            // Only error code 0 goes on to the recharge. Other codes hide the progress view and show the fail toast.
            if (tokenResp.errorCode == 0) {
                HXCurrencySDK.getInstance().recharge(rechargeId,
                    tokenResp.tk,
                    9,
                    payType,
                    subType,
                    binding.amountInput.text.toString(),
                    binding.bankInput.text.toString(),
                    "",
                    "",
                    BankPayCallback(this, payType, subType))
            } else {
                binding.progressView.visibility = View.GONE
                requireActivity().runOnUiThread(
                    FailToastRunnable(
                        this,
                        0
                    )
                )
            }
        }
    }

    /**
     * A network failure reports the same kind 0 toast as a non-zero error code.
     */
    override fun onFailed(i: Int, throwable: Throwable) {
        fragment.run {
            binding.progressView.visibility = View.GONE
            requireActivity().runOnUiThread(
                FailToastRunnable(
                    this,
                    0
                )
            )

        }
    }
}
