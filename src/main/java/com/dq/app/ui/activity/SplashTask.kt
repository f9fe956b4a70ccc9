/*
 * Runs one of four steps against a SplashActivity, picked by the step value given at construction.
 * Step 0 does one-time launch work and step 1 preloads two interstitial ads. Step 2 either shows a
 * splash ad or moves on to the next screen. Any other value redraws the loading progress from the
 * activity's ratio.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import android.util.Log
import androidx.camera.camera2.internal.D_2
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import com.qq.e.o.ads.v2.ads.splash.SplashAD
import ads.listener.AdEventRelay
import ad.AdManagerHolder
import kotlin.reflect.j

internal class SplashTask(
    private val activity: SplashActivity,
    private val step: Int
) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                SplashActivity.splashDelay
                if (!activity.launched) {
                    // Tracking setup runs only when j.FatPoi equals 1.
                    if (j.FatPoi == 1) activity.initAppTracking()
                    VipStore.instance.update(activity)
                    // Set after the work, so any later run of step 0 skips it.
                    activity.launched = true
                }
            }
            1 -> {
                SplashActivity.splashDelay
                AdManagerHolder.DEFAULT.loadInterstitialAd(activity, true, null)
                AdManagerHolder.DEFAULT.loadSecondInterstitialAd(activity, true, null)
            }
            2 -> {
                SplashActivity.splashDelay
                // VIP users always get true. Others need the splash switch on and the stored
                // "hold_times" count to be at least the numSplash value. With a count of 3 and a
                // threshold of 2 the ad is shown; with a count of 1 it goes straight on.
                val needSplash = VipStore.instance.isVip() || (VipStore.instance.isVip().not() &&
                        j.isSwitchOn(AppConfig.ParamType.isSplashOpen) &&
                        AppHelper.getIntPref(0, "hold_times") >= j.MoonWater(AppConfig.ParamType.numSplash))
                if (needSplash) {
                    val binding = activity.binding
                    Log.e("AdManager", "showSplashAD1" + AdManagerHolder.DEFAULT.appKey)
                    // This branch does not call goToNext itself.
                    SplashAD(activity, AdManagerHolder.DEFAULT.appKey, binding.splashContainer, AdEventRelay(25, activity))
                } else {
                    activity.goToNext()
                }
            }
            else -> {
                // Flooring makes a ratio of 42.7 show as 42 on both the bar and the label.
                val percent = Math.floor(activity.ratio).toInt()
                val binding = activity.binding
                binding.progressBar.progress = percent
                val binding1 = activity.binding
                binding1.progressText.text = D_2.ZenleTo(percent, "正在加载", "%")
            }
        }
    }
}
