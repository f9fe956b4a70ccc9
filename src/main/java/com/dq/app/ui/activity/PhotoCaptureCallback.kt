/*
 * Consumer used for two camera results, chosen by kind. Kind 0 receives a SurfaceRequest.Result
 * and releases the Surface it captured. Any other kind treats captured as the MainActivity and
 * value as the taken photo. It caps the photo's width, caches it and reports the click by mode. It
 * then either composes and saves the photo at once or shows it as a preview, and finally schedules
 * a follow-up task on the main thread.
 */
package com.dq.app.ui.activity

import events.EventReporter
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import config.AppConfig as AppPrefs

class PhotoCaptureCallback(
    val kind: Int,
    val captured: Any
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val activity = captured as Surface
                (value as SurfaceRequest.Result)
                val activity2 = MainActivity.instance
                // The result arrives once the camera has finished with the request, so the Surface
                // can be released here.
                activity.release()
            }

            else -> {
                val activity = captured as MainActivity
                var bitmap = value as Bitmap
                val activity2 = MainActivity.instance
                // Limit the captured photo to a width of 3000px, keeping its aspect ratio
                if (bitmap.width > 3000) {
                    bitmap =
                        Bitmap.createScaledBitmap(bitmap, 3000, bitmap.height * 3000 / bitmap.width, true)
                }
                activity.cachedBitmap = bitmap
                if (!activity.pingMode) {
                    EventReporter.reportEvent(activity, "click_photo_mode_take_photo")
                } else {
                    EventReporter.reportEvent(activity, "click_shoot_and_collage_mode_take_photo")
                }
                // Collage mode or auto-save skip the preview and save immediately; otherwise the
                // panel is lowered and the photo is held in savedBitmap for display.
                if (activity.pingMode || AppPrefs.isAutoSave) {
                    activity.composeAndSave(bitmap)
                } else {
                    activity.applyPanelState("down")
                    activity.binding.imageCaptured.visibility = View.VISIBLE
                    activity.savedBitmap = bitmap
                    activity.binding.imageCaptured.setImageBitmap(activity.savedBitmap)
                }
                activity.binding.spacerM0.visibility = View.VISIBLE
                // Posting through the main looper runs MainTaskRunnable on the UI thread 60 ms
                // later, whatever thread delivered the photo.
                Handler(Looper.getMainLooper())
                    .postDelayed(MainTaskRunnable(activity, 3), 60)
            }
        }
    }
}
