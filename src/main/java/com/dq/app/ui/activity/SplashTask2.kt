/*
 * Runnable that, for mode 0, starts a splash ad in the activity's ad container using the AdManager
 * app key, and for any other mode copies the activity's ratio into the progress bar and its label.
 */
package com.dq.app.ui.activity

import android.util.Log
import com.qq.e.o.ads.v2.ads.splash.SplashAD
import ad.AdManager
import callback.SplashAdCallback

class SplashTask2(private val activity: SplashActivity2, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val adManager = AdManager.instance
                val binding = activity.binding
                Log.e("AdManager", "showSplashAD2${adManager.appKey}")
                SplashAD(
                    activity, adManager.appKey,
                    binding.adContainer, SplashAdCallback(29, activity))
            }

            else -> {
                // Flooring drops the fraction toward the lower whole number, so a ratio of 42.7
                // shows as 42, and -0.5 would become -1.
                val temp = Math.floor(activity.ratio).toInt()
                activity.binding.progressBar.setProgress(temp)
                val msg = androidx.camera.camera2.internal.D_2.ZenleTo(temp, "正在加载", "%")
                activity.binding.progressText.text = msg
            }
        }
    }

}
