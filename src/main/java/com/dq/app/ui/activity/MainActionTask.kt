/*
 * Dispatches one of eight MainActivity actions by kind: opening the photo album, resetting to the
 * normal panel, loading a watermark after an optional interstitial ad, resizing the ping grid,
 * copying the recorded video into the gallery, clearing or popping ping bitmaps, and starting a
 * report thread behind a loading dialog. The actions that change pingBitmapList set
 * pingAdapter.visibleCount to the new list size before notifying the adapter. Slow work runs on
 * new threads, while resetToNormal and saveVideoToGallery hand their follow-up steps to the main
 * thread.
 */
package com.dq.app.ui.activity

import helpers.AppHelper
import ads.AdManager
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.beauty.SaveDialog as LoadingDialog
import com.dq.vip.AppConfig
import com.dq.vip.VipStore
import helper.DispatchRunnable as MultiRoleRunnable
import config.AppConfig as WatermarkManager
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class MainActionTask(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        return when (kind) {
            0 -> openPhotoAlbum()
            1 -> resetToNormal()
            2 -> checkAndReload()
            3 -> updatePingGrid()
            4 -> saveVideoToGallery()
            5 -> clearPing()
            6 -> removeLastPing()
            else -> startDialogLoad()
        }
    }

    private fun openPhotoAlbum() {
        // The static cache is assigned before startActivity so the album screen finds it when it
        // launches.
        PhotoAlbumActivity.sharedCache = androidx.camera.lifecycle.BackWater_2(9)
        val intent = Intent(activity, PhotoAlbumActivity::class.java)
        intent.putExtra("isCheckbox", false)
        intent.putExtra("type", 1001)
        activity.startActivity(intent)
    }

    private fun resetToNormal() {
        Ref.BooleanRef()
        // Rabin-Karp search of the pattern in the text; the result is not used
        val p1 = 4
        val q = 15
        val A = 31L
        val M = 1000000007L
        val pat = "GEEK"
        val txt = "GEEKS FOR GEEKS"
        var i: Int
        var h: Long
        var v: Long
        var t: Long
        h = 1
        v = 0
        t = 0
        i = 0
        while (i < p1) {
            v = (v * A + pat.get(i).code) % M
            t = (t * A + txt.get(i).code) % M
            h = (h * A) % M
            i++
        }
        if (v != t) {
            i = p1
            while (i < q) {
                t = ((t * A - txt.get(i - p1).code * h % M + M) % M + txt.get(i).code) % M
                if (v == t) {
                    if (txt.substring(i - p1 + 1, i + 1) == pat) {
                        break
                    }
                }
                i++
            }
        }

        // The dialog is shown before the background thread starts and is handed to
        // DialogStepRunnable, which the main looper runs 500 ms later, after the panel has already
        // switched to normal.
        val d = LoadingDialog(activity)
        d.show()
        // Shared string holder that starts empty and is handed to MultiRoleRunnable kind 17 on its
        // own thread.
        val r = Ref.ObjectRef<String>()
        r.element = ""
        val runnable = MultiRoleRunnable(
            17,
            activity,
            r
        )
        Thread(runnable).start()
        activity.binding.layerDownload.setVisibility(View.GONE)
        activity.binding.imageCaptured.setVisibility(View.GONE)
        activity.applyPanelState("normal")
        Handler(Looper.getMainLooper()).postDelayed(DialogStepRunnable(d, 0), 500)
    }

    private fun checkAndReload() {
        activity.showInterstitialAfterHold()
        // Selection type 1000 skips the ad; loadWatermark installs the empty layer for it.
        if (WatermarkManager.selectTypeIndex != 1000) {
            // 插屏广告
            if (!VipStore.isVip() &&
                kotlin.reflect.j.isSwitchOn(AppConfig.ParamType.isInnerAdOpen4) &&
                AppHelper.getIntPref(0, "hold_times") >= kotlin.reflect.j.MoonWater(AppConfig.ParamType.numInner4)
            ) {
                // Reached only for non-VIP users when the inner ad switch is on and the hold_times
                // count, 0 if unset, has reached the configured threshold.
                ad.AdManagerHolder.DEFAULT.showInterstitialAd(activity, null)
            }
        }
        // Runs whether or not the ad was shown.
        activity.loadWatermark()
    }

    private fun updatePingGrid() {
        val b = activity.binding
        // The column count is pingIndex plus one, so pingIndex 2 gives a three-column grid.
        val span = WatermarkManager.pingIndex + 1
        val gridLayout = GridLayoutManager(activity, span)
        b.recyclerPing.setLayoutManager(gridLayout)
        // A new layout manager is set and count is read from pingNum on each call, so the grid
        // follows the current setting.
        activity.pingAdapter.count = WatermarkManager.pingNum
        activity.pingAdapter.notifyDataSetChanged()
        if (!WatermarkManager.isShowPingTitle) {
            b.layerPingTitle.setVisibility(View.GONE)
        } else {
            b.layerPingTitle.setVisibility(View.VISIBLE)
        }
    }

    private fun saveVideoToGallery() {
        // videoFile must be set; a null value throws here before any copy starts.
        val f = File(activity.videoFile!!.path)
        // The name carries the current time in milliseconds, so saves made at different
        // milliseconds get different files.
        val dstFilename = "video" + System.currentTimeMillis() + ".mp4"
        try {
            val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            val dir = File(externalStorageDirectory, "Camera")
            // Creates DCIM/Camera when missing; the mkdirs result is not checked, so a failure
            // surfaces as an IOException when the output stream opens.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val dst = File(dir, dstFilename)
            // use closes both streams even when the copy throws.
            FileInputStream(f).use { fis ->
                FileOutputStream(dst).use { fos ->
                    fis.copyTo(fos)
                }
            }
            // Asks the media scanner to index the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(dst.absolutePath), null, null
            )
            FileProvider.getUriForFile(
                activity,
                activity.packageName + ".custom.fileprovider",
                dst
            )
        } catch (e: IOException) {
            // An IOException is only logged, and execution goes on to the UI step below.
            e.printStackTrace()
        }

        // Posted to the UI thread after the copy, whether it succeeded or failed.
        activity.runOnUiThread(
            MainTaskRunnable(
                activity,
                7
            )
        )
    }

    private fun clearPing() {
        activity.pingBitmapList.clear()
        // visibleCount goes to 0 along with the list, so the adapter shows no ping items.
        activity.pingAdapter.visibleCount = 0
        activity.pingAdapter.notifyDataSetChanged()
        activity.switchTab(1)
    }

    private fun removeLastPing() {
        // Does nothing on an empty list; otherwise removes the newest bitmap, which sits at the
        // end.
        if (!activity.pingBitmapList.isEmpty()) {
            activity.pingBitmapList.removeAt(activity.pingBitmapList.size - 1)
            if (activity.pingBitmapList.isEmpty()) {
                // Removing the last remaining bitmap returns the panel to normal.
                activity.applyPanelState("normal")
            }
            activity.pingAdapter.visibleCount = activity.pingBitmapList.size
            activity.pingAdapter.notifyDataSetChanged()
        }
    }

    private fun startDialogLoad() {
        Ref.BooleanRef()
        val d = LoadingDialog(activity)
        // The dialog is shown first so it stays visible while ReportSaveRunnable runs on its own
        // thread.
        d.show()
        // ReportSaveRunnable receives the dialog; this method does not dismiss it.
        val r = ReportSaveRunnable(activity, d)
        val t = Thread(r)
        t.start()
    }
}
