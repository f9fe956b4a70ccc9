/*
 * Runs one of several activity actions, chosen by the taskId fixed at construction. Each run()
 * performs only that id's branch, and any id not listed falls through to the recording timer.
 * Several branches chain more work by posting new instances. Snapshot task 2 leads to 6, which
 * reposts 8 to hide the capture layer, and task 9 schedules the permission check in 12. Task 5
 * blocks its own thread until the renderer reports it is initialized, then passes the surface
 * texture to the UI thread.
 */
package com.dq.app.ui.activity

import util.showToast
import helpers.AppHelper
import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import helper.DispatchRunnable as ActivityTaskRunner
import config.AppConfig as AppSettings
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import service.LocationClient as LocationHelper

class MainTaskRunnable(
    private val activity: MainActivity,
    private val taskId: Int,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> activity.adjustWatermarkLayer()
            1 -> activity.runCountdown()

            2 -> {
                val b = activity.binding.layerCapture
                // Snapshots layerCapture at its laid-out size. createBitmap throws on a zero width or
                // height, so this must run after layout.
                val bitmap = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Draws layerCapture and its children into the bitmap, so the snapshot holds
                // whatever the layer shows at this moment.
                b.draw(canvas)
                val matrix = Matrix()
                matrix.postRotate(-90f)
                // Rotating by -90 degrees through a matrix swaps the dimensions: a 1080x1920
                // snapshot becomes 1920x1080. The filter flag smooths the resampling.
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // The rotated snapshot becomes the renderer's overlay at full opacity, and
                // requestRender makes the GL view redraw with it.
                activity.renderer.let { r ->
                    r.uploadOverlay(rotated)
                    r.alpha = 1.0f
                    r.glView.requestRender()
                }
                // Half a second after the frame is requested, task 6 reposts task 8 through
                // runOnUiThread, and task 8 hides layerCapture.
                activity.binding.glSurfaceView.postDelayed(MainTaskRunnable(activity, 6), 500)
            }

            3 -> activity.binding.spacerM0.visibility = View.GONE

            4 -> {
                // Opens the recharge screen with argument 3 and also shows a toast; both happen in
                // one run.
                AppHelper.openRecharge(activity, 3)
                showToast(activity, "免费试用次数已用完，开通会员畅享所有功能")
            }

            5 -> {
                // Both failure paths report to the UI thread through ActivityTaskRunner: 19
                // carries the texture, 20 carries the exception. An InterruptedException from the
                // sleep is caught here too.
                try {
                    val renderer = activity.renderer
                    // Wait until the renderer has created its surface texture
                    while (!renderer.isInitialized) {
                        Thread.sleep(10)
                    }
                    val st = renderer.surfaceTexture
                    activity.runOnUiThread(ActivityTaskRunner(19, activity, st))
                } catch (e: Exception) {
                    Log.e(activity.logTag, "setupCamera: 获取 SurfaceTexture 失败", e)
                    activity.runOnUiThread(ActivityTaskRunner(20, activity, e))
                }
            }

            // When this already runs on the UI thread, as it does from postDelayed, runOnUiThread
            // executes task 8 at once.
            6 -> activity.runOnUiThread(MainTaskRunnable(activity, 8))
            7 -> {
                activity.window.clearFlags(128)
                showToast(activity, "视频已保存到相册")
                // Reads the stored UseFuncNum3 count and writes it back plus one, as two separate
                // calls.
                AppHelper.putIntPref("UseFuncNum3", AppHelper.getIntPref(0, "UseFuncNum3") + 1)
            }

            8 -> activity.binding.layerCapture.visibility = View.GONE

            9 -> {
                val enableFirstRecharge =
                    j.MoonWater(AppConfig.ParamType.showFirstRecharge) == 2
                val currency = VipStore.instance
                // Runs only for a non-VIP user who has an alipayConfig, and only when j.MoonWater
                // returned 2.
                if (!currency.isVip() && currency.alipayConfig != null && enableFirstRecharge) {
                    j.d(activity)
                }
                // Task 12 waits 400 ms when that branch may have run, and 100 ms otherwise.
                val delay = if (!enableFirstRecharge) 100L else 400L
                Handler(Looper.getMainLooper()).postDelayed(MainTaskRunnable(activity, 12), delay)
            }

            // PhotoResultConsumer shows spacerM0 and posts this task 60 ms later, so the spacer
            // shows only briefly after each capture.
            10 -> activity.binding.spacerM0.visibility = View.GONE

            11 -> {
                activity.renderer.let { r ->
                    r.uploadOverlay(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tran))
                    r.alpha = 1.0f
                    r.glView.requestRender()
                }
            }

            12 -> {
                // Only reacts to a denied camera permission; a granted one hides nothing here.
                // spacerQ is shown as well only when isGuideCameraAndPos is false.
                if (activity.checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_DENIED
                ) {
                    activity.binding.layerCameraPermission.visibility = View.VISIBLE
                    if (!AppSettings.isGuideCameraAndPos) {
                        activity.binding.spacerQ.visibility = View.VISIBLE
                    }
                }
            }

            13 -> {
                // Moves the pivot to the bottom-left corner, so applyWatermarkScale scales the
                // watermark toward that corner. The height must be laid out first, or the pivot
                // lands at the top.
                activity.binding.layerWatermark.pivotX = 0.0f
                activity.binding.layerWatermark.pivotY = activity.binding.layerWatermark.height.toFloat()
                activity.applyWatermarkScale()
            }

            14 -> {
                // Restarts are throttled by timeoutMillis. The timestamp is set first, so a
                // failed restart waits a full interval before the next try.
                if (System.currentTimeMillis() - activity.lastLocationTime > activity.timeoutMillis &&
                    !activity.paused
                ) {
                    println("onReceiveLocation restartLocation")
                    activity.lastLocationTime = System.currentTimeMillis()
                    val mgr = activity.locationManager!!
                    try {
                        // Sends message 6 to the old manager before unbinding it.
                        mgr.sendMessage(mgr.obtainMessage(6, null))
                        val ctx = mgr.context
                        // Unbinds only when the manager has a context and is bound. isBound is
                        // cleared even if unbindService throws, because that error is swallowed.
                        if (ctx != null && mgr.isBound) {
                            try {
                                ctx.applicationContext.unbindService(mgr.serviceConnection)
                            } catch (_: Throwable) {
                            }
                            mgr.isBound = false
                        }
                        // Drops every pending callback and message on the old manager's handler so
                        // none fire after it is replaced.
                        mgr.handler?.removeCallbacksAndMessages(null)
                    } catch (_: Throwable) {
                    }
                    // A fresh LocationHelper replaces the old one. Any failure in requestLocation
                    // is swallowed, and the next retry waits for timeoutMillis.
                    activity.locationManager = LocationHelper(activity, activity.option)
                    try {
                        activity.locationManager!!.requestLocation(activity)
                    } catch (_: Throwable) {
                    }
                }
            }

            else -> {
                // Each run adds one second and shows minutes and seconds with hours dropped: 3725
                // s gives 3725 % 3600 = 125, shown as 02:05.
                activity.videoSeconds++
                activity.binding.textVideoTime.text = String.format(
                    "%02d:%02d",
                    activity.videoSeconds % 3600 / 60,
                    activity.videoSeconds % 60
                )
            }
        }
    }
}
