/*
 * Runs one of three actions on a RechargeActivity, chosen by kind. Kind 0 shows a rewarded video
 * through the shared AdManagerHolder.DEFAULT. It uses the preloaded ad when ready; otherwise it
 * shows a loading dialog and loads an ad with the same callback. Kind 1 selects the first item and
 * starts payment. Any other kind may show an interstitial for a non-VIP user, then finishes the
 * activity.
 */
package com.dq.vip

import helpers.AppHelper
import android.app.Activity
import android.util.Log
import com.hx.currency.HXCurrencySDK
import ads.AdManager
import ad.AdManagerHolder
import com.hx.ad.dialog.AdLoadingDialog

class RechargeAction(private val activity: RechargeActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val a = activity
        when (kind) {
            0 -> {
                RechargeActivity.rechargeList
                val rewardVideoAdCallback = com.baidu.cesium.a.AtUtil_2(14, a)
                val adManager: AdManager = AdManagerHolder.DEFAULT
                Log.i("AdManager", "showRewardVideoAD")
                // The manager is marked busy, the reward state of the last show is cleared and any
                // earlier pending callback is dropped before the ad is chosen.
                AdManager.isBusyShowing = true
                adManager.rewardClosed = false
                adManager.rewardReported = false
                adManager.rewardGranted = false
                adManager.cesiumUtil = null
                // 检查是否有预加载的广告可用
                val readyRewardAd = adManager.rewardVideoAd
                // A ready ad gets the callback through cesiumUtil before showAD. On the not-ready
                // path, preloadRewardVideo receives the callback instead.
                if (readyRewardAd != null && readyRewardAd.isPreloaded()) {
                    // 构建奖励参数
                    val extraParams = java.util.HashMap<String, String>()
                    extraParams["user_id"] = HXCurrencySDK.getInstance().getUserId()
                    extraParams["reward_name"] = ""
                    extraParams["reward_amount"] = "-1"
                    extraParams["reward_extra"] = "1"
                    adManager.rewardVideoAd.setRewardParams(null)
                    adManager.cesiumUtil = rewardVideoAdCallback
                    Log.e("AdManager", "预加载成功，直接显示激励视频")
                    // 直接使用预加载的广告展示
                    adManager.rewardVideoAd.showAD(a)
                } else {
                    Log.e("AdManager", "广告正在加载，展示广告Loading")
                    // The dialog is shown only while the activity is alive, and a single instance
                    // is created lazily and reused. Loading starts either way.
                    if (!a.isFinishing) {
                        if (adManager.loadingDialog == null) {
                            adManager.loadingDialog = AdLoadingDialog()
                        }
                        adManager.loadingDialog.show(a.supportFragmentManager, "AdLoadingDialog")
                    }
                    Log.e("AdManager", "预加载失败，直接加载激励视频")
                    adManager.preloadRewardVideo(a, false, rewardVideoAdCallback)
                }
                return
            }

            1 -> {
                RechargeActivity.rechargeList
                // The first layout is marked selected and the other two cleared, so one item shows
                // as chosen before startPay.
                a.item1Layout!!.isSelected = true
                a.item2Layout!!.isSelected = false
                a.item3Layout!!.isSelected = false
                a.selectedItemIndex = 0
                a.refreshItemDetail(0)
                a.updateRadioState(0)
                a.startPay()
                return
            }

            else -> {
                val list = RechargeActivity.rechargeList
                val cache = CurrencyInitializer.hotList
                // Example: a non-VIP user with the switch on, hold_times 5 and MoonWater returning
                // 5 sees the interstitial, since 5 >= 5. With hold_times 4 it is skipped.
                if (!com.dq.vip.VipStore.isVip()) {
                    if (kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen1)) {
                        if (AppHelper.getIntPref(
                                0,
                                "hold_times"
                            ) >= kotlin.reflect.j.MoonWater(AppConfig.ParamType.numInner1)
                        ) {
                            // The interstitial is shown on RechargeActivity.appContext cast to
                            // Activity, not on this activity. finish runs either way.
                            AdManagerHolder.DEFAULT.showInterstitialAd(RechargeActivity.appContext as Activity, null)
                        }
                    }
                }
                a.finish()
            }
        }
    }
}
