/*
 * Performs one polling step for an order's recharge result on the activity passed as target.
 * Branch 1 counts runs on BeautyMainActivity and, once past the limit, clears the saved payment
 * preferences and cancels that activity's timer. The other branch stops when RechargeActivity's
 * wxDialogShown flag is set and shows the stored result instead. Otherwise, HXCurrencySDK is
 * queried with a callback bound to the activity.
 */
package androidx.profileinstaller

import com.dq.app.ui.activity.BeautyMainActivity
import com.dq.app.ui.activity.RechargeQueryCallback
import com.dq.vip.RechargeActivity
import com.dq.vip.RechargeResultSecondCallback
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog

/**
 * 通用 Runnable，id 选择分支：1=BeautyMainActivity 轮询充值结果，其他=RechargeActivity 轮询充值结果。
 */
class AtUtil_2(@JvmField val payType: Int, @JvmField val target: Any?, @JvmField val orderId: Any?, @JvmField val id: Int) : Runnable {

    override fun run() {
        when (id) {
            1 -> {
                val activity = target as BeautyMainActivity
                // Because of the pre-increment, runs 1 to 20 query; the 21st run reaches 21 > 20
                // and stops polling.
                if (++activity.retryCount > 20) {
                    helpers.AppHelper.putIntPref("payType", -1)
                    helpers.AppHelper.putStringPref("payOn", "")
                    activity.payTimer!!.cancel()
                    activity.payTimer = null
                } else {
                    val orderId = orderId as String?
                    HXCurrencySDK.getInstance().getRechargeResult(
                        "", payType, orderId, 1, "", "", 0,
                        RechargeQueryCallback(activity)
                    )
                }
            }
            else -> {
                val activity = target as RechargeActivity
                val orderId = orderId as String?
                if (activity.wxDialogShown) {
                    activity.wxDialogShown = false
                    // rechargeResult must be set whenever the flag is true; otherwise !! throws.
                    val result = activity.rechargeResult!!
                    activity.showResult(result)
                    activity.pollTimer?.cancel()
                    activity.pollTimer = null
                } else {
                    ILog.w("getRechargeResult 2 payType:$payType, orderId:$orderId")
                    HXCurrencySDK.getInstance().getRechargeResult(
                        "", payType, orderId, 1, "", "", 0,
                        RechargeResultSecondCallback(activity)
                    )
                }
            }
        }
    }
}
