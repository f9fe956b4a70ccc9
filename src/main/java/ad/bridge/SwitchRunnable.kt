/*
 * Holds a kind and two targets fixed at construction and runs one of two deferred UI jobs. One
 * hands a drawable to an image view. The other closes out a recharge by clearing the stored pay
 * state, updating the shared VIP config and the pending recharge lists, and then showing a success
 * dialog.
 */
package ad.bridge

import helpers.AppHelper
import android.graphics.drawable.Drawable
import android.util.Log
import com.dq.app.ui.activity.SplashVipHelper
import com.dq.vip.AgreeConfirmListener
import com.dq.vip.PaySuccessDialog
import com.dq.vip.CurrencyInitializer
import com.dq.vip.RechargeActivity
import com.dq.vip.VipStore
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase
import com.hx.currency.data.gold.api.RechargeResultResp

/**
 * Dispatches on kind. first and second are cast to the types each branch expects, so a wrong
 * pairing fails with ClassCastException when run, not when built. Kind 4 (the drawable an
 * ImageViewTouchBase deferred until its first layout) and kind 5 (the recharge result on
 * RechargeActivity) are the kinds; any other kind does nothing.
 */
class SwitchRunnable : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    // Takes the two targets in swapped order; the flag only selects this overload.
    constructor(second: Any?, first: Any?, kind: Int, unused: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun run() {
        when (kind) {
            4 -> {
                (first as ImageViewTouchBase).setImage(second as Drawable)
            }

            5 -> {
                Log.e(
                    "rechargeResultResp payType payOn",
                    AppHelper.getIntPref(0, "payType").toString() + AppHelper.getStringPref("payOn")
                )
                // Runs only while payType is not -1 and payOn is not empty; both are reset at
                // once, so a second run with the same prefs does nothing (payType 2 and a set
                // payOn pass once, then become -1 and empty).
                if (AppHelper.getIntPref(0, "payType") != -1 && AppHelper.getStringPref("payOn") != "") {
                    AppHelper.putIntPref("payType", -1)
                    AppHelper.putStringPref("payOn", "")
                    val resultResp: RechargeResultResp = second as RechargeResultResp
                    Log.e("rechargeResultResp", resultResp.toString())
                    val config = VipStore.instance
                    val activity = first as RechargeActivity
                    // The config is updated only when alipayConfig exists; bank payments also set
                    // pt to 9.
                    if (config.alipayConfig != null) {
                        if (activity.payType == activity.payTypeBank) {
                            config.alipayConfig?.setPt(9)
                        }
                        config.alipayConfig?.setVs(1)
                        config.alipayConfig?.setAr(1)
                        config.alipayConfig?.setRd(resultResp.getEd())
                    }
                    // With isHfpActive, the head of each matching list is dropped: guiYinList for
                    // bank payments, otherwise aliRechargeList and hwRechargeList; the empty
                    // checks keep removeAt(0) from throwing.
                    if (activity.isHfpActive) {
                        if (activity.payType == activity.payTypeBank) {
                            if (CurrencyInitializer.guiYinList.isNotEmpty()) {
                                CurrencyInitializer.guiYinList.removeAt(0)
                            }
                        } else {
                            if (CurrencyInitializer.aliRechargeList.isNotEmpty()) {
                                CurrencyInitializer.aliRechargeList.removeAt(0)
                            }
                            if (CurrencyInitializer.hwRechargeList.isNotEmpty()) {
                                CurrencyInitializer.hwRechargeList.removeAt(0)
                            }
                        }
                    }
                    // The dialog's confirm listener is bound to the same activity.
                    val dialog = PaySuccessDialog(activity)
                    val listener = AgreeConfirmListener(activity)
                    dialog.listener = listener
                    resultResp.getEd()
                    dialog.show()
                    // The VIP banner is hidden only when settingsHolder is set.
                    if (config.settingsHolder != null) {
                        SplashVipHelper.hideVipBanner()
                    }
                }

            }
        }
    }

}
