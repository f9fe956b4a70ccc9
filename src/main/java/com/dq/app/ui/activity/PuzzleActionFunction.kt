/*
 * Runs a PuzzleActivity action chosen by step. Step 0 opens the album picker. Any other step shows
 * a saving dialog and may show an interstitial to non-VIP users. It then starts CameraMask_2 on a
 * background thread and posts DialogStepRunnable to the main thread.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import ad.AdManagerHolder
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.interop.CameraMask_2
import com.dq.beauty.SaveDialog as LoadingDialog
import com.dq.vip.AppConfig.ParamType
import com.dq.vip.VipStore
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import common.ImageEngineProvider
import kotlin.reflect.j

class PuzzleActionFunction(
    private val activity: PuzzleActivity,
    private val step: Int
) : () -> Unit {

    override fun invoke(): Unit {
        when (step) {
            0 -> {
                // Pick up to 100 photos from the album
                val builder = AlbumBuilder.createAlbum(activity, false, ImageEngineProvider.get())
                builder.setCount(100)
                // PhotoSelectCallback receives the selection, built with 0 and this activity.
                builder.start(PhotoSelectCallback(0, activity))
            }
            else -> {
                val dlg = LoadingDialog(activity)
                dlg.text = "保存中"
                dlg.show()

                if (!VipStore.instance.isVip()) {
                    // The ad needs the isInnerAdOpen4 switch on and the int preference
                    // "hold_times" to reach j.MoonWater(numInner4). For example, if that returns
                    // 3, a stored 3 shows the ad and 2 does not.
                    if (
                        j.isSwitchOn(ParamType.isInnerAdOpen4) &&
                        AppHelper.getIntPref(
                            0,
                            "hold_times"
                        ) >= j.MoonWater(ParamType.numInner4)
                    ) {
                        AdManagerHolder.DEFAULT.showInterstitialAd(activity, null)
                    }
                }
                // The work runs off the main thread, and this method does not wait for it.
                Thread(CameraMask_2(16, activity)).start()

                // DialogStepRunnable gets the dialog 500 ms later on the main thread. This timing is not
                // tied to when the thread above finishes.
                Handler(Looper.getMainLooper())
                    .postDelayed(DialogStepRunnable(dlg, 2), 500)
            }
        }
    }
}
