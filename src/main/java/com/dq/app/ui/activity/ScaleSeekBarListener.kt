/*
 * Rescales the logo bitmap as the LogoEditActivity seek bar moves, for kind 0 only; other kinds do
 * nothing, and the touch start and stop callbacks are empty.
 */
package com.dq.app.ui.activity

import android.graphics.Bitmap
import android.widget.SeekBar
import config.AppConfig as WatermarkManager

class ScaleSeekBarListener(
    private val kind: Int,
    private val target: Any
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seek: SeekBar?, progress: Int, fromTouch: Boolean) {
        when (kind) {
            0 -> {
                // The factor is progress / 50.0, so 50 keeps the original size, 100 doubles it and
                // 25 halves it; it reads the activity's seek bar rather than the progress
                // argument.
                val sf = (target as LogoEditActivity).binding.seekBar.getProgress() / 50.0
                val img1 = LogoEditActivity.sourceBitmap!!
                val img2 = LogoEditActivity.sourceBitmap!!
                // Each change scales from sourceBitmap rather than the last result, so sizes do
                // not compound. Width and height are kept at least 1 because createScaledBitmap
                // rejects zero, which progress 0 would give.
                val w = (img2.width * sf).toInt().coerceAtLeast(1)
                val img3 = LogoEditActivity.sourceBitmap!!
                val bmp = Bitmap.createScaledBitmap(img1, w, (img3.height * sf).toInt().coerceAtLeast(1), true)
                WatermarkManager.logoBitmap = bmp
                // logoView must be set, or this throws.
                val img4 = WatermarkManager.logoView!!
                img4.setImageBitmap(WatermarkManager.logoBitmap)
            }
        }
    }

    override fun onStartTrackingTouch(seek: SeekBar?) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onStopTrackingTouch(seek: SeekBar?) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
