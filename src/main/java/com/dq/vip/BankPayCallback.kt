/*
 * Handles the recharge response for a bank payment started from EditBankFragment and opens
 * BankWebActivity with the result. payType 3 needs a non-empty rdh. Any other payType needs a JSON
 * array in pa, and the value field of its first object becomes the web URL passed alongside rdu. A
 * missing payload only toasts and returns, leaving the progress view visible. On success the
 * progress view is hidden, bankPayType 9 and bankPayOn are stored, and the page opens with a
 * RechargeResultCallback of kind 0 for payType 3 or kind 1 otherwise. A network failure posts a
 * kind 1 FailToastRunnable.
 */
package com.dq.vip

import helpers.AppHelper
import android.view.View
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.hx.currency.data.gold.api.RechargeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class BankPayCallback(
    private val fragment: EditBankFragment,
    private val payType: Int,
    subType: Int
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(i: Int, s: String) {
        fragment.run {
            if (requireActivity().isFinishing) {
                return
            }
            val rechargeResp = JsonUtil.parseObject(s, RechargeResp::class.java)
            println("bank pay ok" + rechargeResp.errorCode + rechargeResp.errorMessage + rechargeResp.rdu + rechargeResp.pa)
            var webUrl = ""
            if (rechargeResp.errorCode == 0) {
                if (payType == 3){
                    // A null rdh and an empty rdh end the same way: the ?: branch catches null and
                    // the inner check catches the empty string.
                    rechargeResp.rdh?.let {
                        if (it == ""){
                            Toast.makeText(requireActivity(), "没有获得支付数据", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } ?: kotlin.run {
                        Toast.makeText(requireActivity(), "没有获得支付数据", Toast.LENGTH_SHORT).show()
                        return
                    }
                }else{
                    // Example: a pa of [{"value":"X"}] gives webUrl X. Only the first element is
                    // read and any further elements are ignored.
                    val payAmountArray = JSON.parseArray(rechargeResp.pa)
                    if (payAmountArray == null || payAmountArray.size == 0) {
                        Toast.makeText(requireActivity(), "没有获得支付数据", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val jsonObject = payAmountArray.getJSONObject(0)
                    webUrl = jsonObject.getString("value")
                }
                binding.progressView.visibility = View.GONE
                AppHelper.putIntPref("bankPayType", 9)
                AppHelper.putStringPref("bankPayOn", rechargeResp.on)
                if (payType == 3){
                    // For payType 3, the web URL argument is empty and rdh is passed in the slot
                    // that rdu takes on the other path.
                    BankWebActivity.openBankWeb(
                        requireActivity(),
                        rechargeResp.rdh,
                        "",
                        payType,
                        rechargeResp.on,
                        RechargeResultCallback(this@BankPayCallback.fragment, 0)
                    )
                }else{
                    BankWebActivity.openBankWeb(
                        requireActivity(),
                        rechargeResp.rdu,
                        webUrl,
                        payType,
                        rechargeResp.on,
                        RechargeResultCallback(this@BankPayCallback.fragment, 1)
                    )
                }
            } else {
                binding.progressView.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    rechargeResp.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onFailed(i: Int, throwable: Throwable) {
        fragment.run {
            binding.progressView.visibility = View.GONE
            requireActivity().runOnUiThread(
                FailToastRunnable(
                    this,
                    1
                )
            )
        }
    }
}
