/*
 * Handles the two photos of a two-camera capture. Kind 0 takes the first shot, stores it in one of
 * two shared refs picked by the flag, switches cameras and, 500 ms later, takes the second shot
 * with a kind-1 consumer sharing the same refs. Kind 1 stores the second shot in the other ref. It
 * then draws firstRef's photo as a framed inset over the secondRef photo and either saves the
 * result or shows it for review. Any other kind does nothing.
 */
package com.dq.app.ui.activity

import events.EventReporter
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.util.Consumer
import config.AppConfig as AppSettings
import kotlin.jvm.internal.Ref

/**
 * The constructor arguments are untyped and get cast by kind. Kinds 0 and 1 store photos in the
 * shared refs.
 */
class PhotoResultConsumer(
    private val activity: Any,
    private val flag: Any,
    private val firstRef: Any,
    private val secondRef: Any,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(bitmap: Any) {
        when (kind) {
            0 -> {
                var photo = bitmap as Bitmap
                val act = activity as MainActivity
                val second = flag as Ref.BooleanRef
                val first = firstRef as Ref.ObjectRef<Bitmap?>
                val ref = secondRef as Ref.ObjectRef<Bitmap?>
                // Caps the width at 3000 and keeps the aspect ratio with integer math: a 4000x3000
                // photo becomes 3000x2250.
                if (photo.width > 3000) {
                    photo = Bitmap.createScaledBitmap(photo, 3000, photo.height * 3000 / photo.width, true)
                }
                // Kind 1 tests the flag the opposite way, so whatever its value, the two shots
                // always land in different refs.
                if (second.element) {
                    first.element = photo
                } else {
                    ref.element = photo
                }
                act.cameraXHelper.toggleCamera()
                // Handler() binds to the current thread's Looper. The same refs go to the second capture
                // posted 500 ms later.
                val handler = Handler()
                handler.postDelayed({ act.cameraXHelper.takePhoto(act, act.binding.previewView, PhotoResultConsumer(act, second, first, ref, 1)) }, 500L)
            }

            1 -> {
                var photo = bitmap as Bitmap
                val act = activity as MainActivity
                val second = flag as Ref.BooleanRef
                val first = firstRef as Ref.ObjectRef<Bitmap?>
                val ref = secondRef as Ref.ObjectRef<Bitmap?>
                if (photo.width > 3000) {
                    photo = Bitmap.createScaledBitmap(photo, 3000, photo.height * 3000 / photo.width, true)
                }
                if (!second.element) {
                    first.element = photo
                } else {
                    ref.element = photo
                }
                // The inset is always firstRef's photo and the background always secondRef's.
                // Which camera each came from depends on the flag.
                val bmB = first.element!!
                val bmT = ref.element!!
                // The inset is a third of the background width and keeps its own aspect ratio. For
                // a 3000-wide background and a 3000x4000 inset, that is 1000 wide and 4000 / 3000
                // * 1000 = 1333 high.
                val newWidth = bmT.width / 3
                val scale = (bmB.height.toFloat() / bmB.width.toFloat() * newWidth).toInt()
                val cropped = Bitmap.createScaledBitmap(bmB, newWidth, scale, true)
                // The frame is 40 px larger in each dimension. The black rounded rectangle fills
                // it, and the inset is drawn 20 px in, which leaves a 20 px border with 40 px
                // corner radii.
                val resultFinal = Bitmap.createBitmap(newWidth + 40, scale + 40, Bitmap.Config.ARGB_8888)
                val cv = Canvas(resultFinal)
                val p = Paint(Paint.ANTI_ALIAS_FLAG)
                p.color = Color.BLACK
                cv.drawRoundRect(RectF(0.0f, 0.0f, (newWidth + 40).toFloat(), (scale + 40).toFloat()), 40.0f, 40.0f, p)
                // CLAMP repeats the inset's edge pixels wherever the rounded rectangle reaches
                // past the bitmap's bounds.
                val sh = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                val cp = Paint(Paint.ANTI_ALIAS_FLAG)
                cp.shader = sh
                cv.drawRoundRect(RectF(20.0f, 20.0f, newWidth + 20.0f, scale + 20.0f), 40.0f, 40.0f, cp)
                // The output copies the background's size and config, and the framed inset is
                // placed 100 px from its top-left corner.
                val out = Bitmap.createBitmap(bmT.width, bmT.height, bmT.config!!)
                val canvas = Canvas(out)
                canvas.drawBitmap(bmT, 0.0f, 0.0f, null)
                canvas.drawBitmap(resultFinal, 100.0f, 100.0f, null)
                // Only the intermediate bitmaps are recycled, once they are drawn into out. The
                // two captured photos stay referenced by the refs.
                cropped.recycle()
                resultFinal.recycle()
                act.cachedBitmap = out
                // Switches back to the camera that was active before kind 0 toggled it.
                act.cameraXHelper.toggleCamera()
                if (!act.pingMode) {
                    EventReporter.reportEvent(act, "click_photo_mode_take_photo")
                } else {
                    EventReporter.reportEvent(act, "click_shoot_and_collage_mode_take_photo")
                }
                // In collage mode or with auto-save on, the photo is saved at once. Otherwise it
                // stays in imageCaptured for review.
                if (act.pingMode || AppSettings.isAutoSave) {
                    // composeAndSave receives the finished composite.
                    val saved = act.cachedBitmap!!
                    act.composeAndSave(saved)
                } else {
                    act.applyPanelState("down")
                    act.binding.imageCaptured.visibility = View.VISIBLE
                    act.savedBitmap = act.cachedBitmap
                    act.binding.imageCaptured.setImageBitmap(act.savedBitmap)
                }
                act.binding.spacerM0.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(MainTaskRunnable(act, 10), 60L)
            }
        }
    }
}
