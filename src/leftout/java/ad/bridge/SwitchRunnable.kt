package ad.bridge

import helpers.AppHelper
import E.AppComponents
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.dq.app.ui.activity.SplashVipHelper
import com.dq.vip.AgreeConfirmListener
import com.dq.vip.PaySuccessDialog
import com.dq.vip.CurrencyInitializer
import com.dq.vip.RechargeActivity
import com.dq.vip.VipStore
import com.example.beautycameraproject.ui.view.imagezoom.ImageViewTouchBase
import com.huantansheng.cameralibrary.JCameraView
import com.huawei.hms.support.hwid.service.HuaweiIdAuthAPIServiceImpl
import com.hx.currency.data.gold.api.RechargeResultResp
import com.bumptech.glide.BackWater_2
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.tallano.location.toolkit.model.LocationOption
import kotlinx.coroutines.selects.AtUtil_2
import kotlinx.coroutines.selects.FatPoi_2
import synctask.SyncCallback
import synctask.SyncResult
import locationsource.IdSource
import u2.SessionRecord
import locationtask.LocationTask
import celltracker.CellTracker

/**
 * Dispatches on kind. first and second are cast to the types each branch expects, so a wrong
 * pairing fails with ClassCastException when run, not when built. Any kind outside 0 to 7 falls to
 * the last branch.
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
            0 -> {
                val inst = first as AdInitializer
                val ctx = second as Context
                inst.start(ctx)
                // Recording happens after start, so a start that throws leaves no record.
                AdThreadUtil.record(ctx, SwitchRunnable::class.java.name)
            }

            1 -> {
                val adLoader = first as AdLoaderAdapter
                val activity = second as Activity
                val holder: UnifiedInterstitialAD? = adLoader.ad
                // While the loader has no ad yet, nothing is shown.
                holder?.showFullScreenAD(activity)
            }

            2 -> {
                val src = first as AppStatusSource
                val activity = second as Activity
                val inner = src.ad
                inner?.let {
                    // For server bidding, the ad's own ECPM is passed back as the bid before it is
                    // shown.
                    if (src.bidder.isServerBidding) {
                        it.setBidECPM(it.ecpm)
                    }
                    it.showAD(activity)
                }
            }

            3 -> {
                val sync = first as SyncCallback
                // The listener runs while holding the callback's lock, so it is serialized with
                // other code synchronized on that lock.
                synchronized(sync.lock) {
                    (sync.listener as HuaweiIdAuthAPIServiceImpl.SignOutOnCompleteListener)
                        .onComplete(second as SyncResult)
                }
            }

            4 -> {
                (first as ImageViewTouchBase).setImage(second as Drawable)
            }

            5 -> {
                Log.e(
                    "rechargeResultResp payType payOn",
                    AppHelper.getIntPref(0, "payType").toString() + AppHelper.getStringPref("payOn")
                )
                // A payType of -1 or an empty payOn counts as no pending payment. Both are reset
                // at once, so a repeated run with the same prefs does nothing.
                if (AppHelper.getIntPref(0, "payType") != -1 && AppHelper.getStringPref("payOn") != "") {
                    AppHelper.putIntPref("payType", -1)
                    AppHelper.putStringPref("payOn", "")
                    val resultResp: RechargeResultResp = second as RechargeResultResp
                    Log.e("rechargeResultResp", resultResp.toString())
                    val config = VipStore.instance
                    val activity = first as RechargeActivity
                    if (config.alipayConfig != null) {
                        // Only bank payments get the extra setPt call.
                        if (activity.payType == activity.payTypeBank) {
                            config.alipayConfig?.setPt(9)
                        }
                        config.alipayConfig?.setVs(1)
                        config.alipayConfig?.setAr(1)
                        config.alipayConfig?.setRd(resultResp.getEd())
                    }
                    // Consumes the head entry of the list for this payment kind. An empty list is
                    // left untouched rather than throwing.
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
                    val dialog = PaySuccessDialog(activity)
                    val listener = AgreeConfirmListener(activity)
                    dialog.listener = listener
                    resultResp.getEd()
                    dialog.show()
                    // The splash VIP state is refreshed only when a settings holder exists.
                    if (config.settingsHolder != null) {
                        SplashVipHelper.hideVipBanner()
                    }
                }

            }

            6 -> {
                (first as JCameraView).TelsaVel?.setLayoutParams(second as ViewGroup.LayoutParams)
            }

            7 -> {
                val clause = first as AtUtil_2
                val sh = second as FatPoi_2
                sh.CameraMask(clause, Unit)
            }

            else -> {
                val task = first as LocationTask
                val components: AppComponents? = task.components
                if (components != null) {
                    val code = task.status
                    val body = task.message
                    // Only status 200 with a non-empty body is parsed and cached. The locator
                    // refresh below still runs on any other status.
                    if (code == 200 && !TextUtils.isEmpty(body)) {
                        val src = components.provider as IdSource
                        val opt = src.option as LocationOption
                        val ctx = components.context as Context
                        val session = components.session as SessionRecord
                        val resp = second as String
                        val parsed = BackWater_2.a(resp, opt, session)
                        if (parsed != null) {
                            // The stored id stays empty unless the option asks for a location id.
                            val location = if (opt.isNeedLocationid) session.sessionId else ""
                            // Write failures are swallowed so that the locator refresh still runs.
                            try {
                                val prefs = ctx.getSharedPreferences("com.tallano.location.appkey", 0)
                                if (prefs != null) {
                                    val ed = prefs.edit()
                                    ed.putString("cached_fast_location", resp)
                                    ed.putString("cached_fast_location_id", location)
                                    // The timestamp lets readers judge how old the cached response
                                    // is.
                                    ed.putLong("cached_fast_location_timestamp", System.currentTimeMillis())
                                    ed.apply()
                                }
                            } catch (_: Throwable) {
                            }
                        }
                    }
                    (components.locator as CellTracker).refresh()
                }
            }
        }
    }

}
