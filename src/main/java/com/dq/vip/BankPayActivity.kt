/*
 * Shows a bank payment-in-progress screen and polls on a background timer every two seconds,
 * starting two seconds after initView, until onDestroy cancels the timer. The order number, amount
 * and product text come from stored string preferences, and the time shown is when the screen
 * opened. recharge first copies the bank pay type and order number into the general "payType" and
 * "payOn" preferences. It then asks HXCurrencySDK for the recharge result of the orderId and
 * productId held in the companion object, so those must be set before it runs.
 */
package com.dq.vip

import helpers.AppHelper
import android.util.Log
import android.view.View
import com.dq.vip.databinding.ActivityBankPayBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer

class BankPayActivity : BaseBindingActivity<ActivityBankPayBinding>(ActivityBankPayBinding::inflate) , View.OnClickListener {



    var pollTimer: Timer? = null
    var pollCounter: Long = 0
    val pollInterval: Long = 2000   // 每2秒轮询一次
    override fun initView() {
        viewBinding.apply {
            layoutPaying.visibility = View.VISIBLE
            pollTimer = Timer()//启动轮询定时器
            // Timer.schedule with delay and period both 2000 ms, so the first run comes at 2 s and
            // then every 2 s, on the Timer's own thread rather than the UI thread.
            pollTimer!!.schedule(PollTimerTask(4, this@BankPayActivity), pollInterval, pollInterval)

            //事件
            back.setOnClickListener(this@BankPayActivity)

            btnConfirm.visibility = View.GONE
            //隐藏不用的
            layerRmb.visibility = View.GONE
            textSusTitle.visibility = View.GONE
            textTip.visibility = View.GONE

            textRmb.text = AppHelper.getStringPref("bankRmb")

            textOrder.text  = AppHelper.getStringPref("bankPayOn")
            // Same "bankRmb" preference as textRmb, shown again with a ¥ prefix.
            textRmb1.text = "¥" + AppHelper.getStringPref("bankRmb")
            textDesc.text =  "【"+getString(R.string.app_name)+"】"+" " + AppHelper.getStringPref("bankProduct")
            // 获取当前时间
            val currentDate = Date()
            // 创建 SimpleDateFormat，指定目标格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatted with the device's default locale and time zone.
            val res: String = dateFormat.format(currentDate)
            textTime.text = res

        }
    }

    fun recharge() {
        viewBinding.apply {
            layoutPaying.visibility = View.VISIBLE

            // The preferences are written before the SDK query starts, so they already hold the
            // bank values when RechargeCallback is invoked.
            AppHelper.putIntPref("payType" , AppHelper.getIntPref(0,"bankPayType"))
            AppHelper.putStringPref("payOn" , AppHelper.getStringPref("bankPayOn"))

            Log.e("getRechargeResult start", orderId + " " + productId + "")
            HXCurrencySDK.getInstance().getRechargeResult("", 9, orderId, 1, "", "", productId, RechargeCallback(this@BankPayActivity)
            )
        }
    }

    companion object{
        var orderId	=""		// 充值订单号
        var productId = 0		// 产品id
        var payCallback: (RechargeResultResp) -> Any? = { }
    }

    override fun onClick(v: View) {

        when (v.id) {
            com.lanbemex.syxjdwzs.R.id.back -> {
                finish()
            }

            com.lanbemex.syxjdwzs.R.id.btnConfirm->{
                recharge()  // 充值
            }
        }
    }
    override fun onDestroy() {  //防止内存泄露
        // Cancelling stops further PollTimerTask runs so the timer thread no longer touches this
        // destroyed activity, and nulling the field lets a repeated call skip the cancel.
        if (pollTimer != null) {
            pollTimer?.cancel()
            pollTimer = null
        }
        super.onDestroy()
    }

}
