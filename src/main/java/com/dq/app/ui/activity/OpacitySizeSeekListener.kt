/*
 * One listener type serves two screens through untyped targets whose order depends on kind. Kind 0
 * expects an ActivityModifyOpacityBinding followed by a ModifyOpacityActivity; other kinds expect
 * a ModifySizeActivity followed by an ActivityModifySizeBinding. Kind 0 writes progress into the
 * shared WaterSettings.waterAddData.opacity, labels it, and sets the alpha on the watermark
 * fragment's root; other kinds scale previewLayout. Passing the targets in the wrong order throws
 * ClassCastException on the first progress change.
 */
package com.dq.app.ui.activity

import android.widget.SeekBar
import com.dq.app.databinding.ActivityModifyOpacityBinding
import com.dq.app.databinding.ActivityModifySizeBinding
import config.AppConfig as WaterSettings

class OpacitySizeSeekListener(
    val kind: Int,
    val firstTarget: Any,
    val secondTarget: Any
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, from_user: Boolean) {
        when (kind) {
            0 -> {
                // The casts let the rest of the branch use each target's members; the fragment's
                // viewBinding must be non-null, or the !! throws.
                firstTarget as ActivityModifyOpacityBinding
                secondTarget as ModifyOpacityActivity
                firstTarget.textOpacity.text = "${progress}%"
                WaterSettings.waterAddData.opacity = progress
                secondTarget.watermarkFragment.viewBinding!!.root.alpha =
                    WaterSettings.waterAddData.opacity / 100f
            }
            else -> {
                firstTarget as ModifySizeActivity
                secondTarget as ActivityModifySizeBinding
                // Same mapping as ModifySeekBarListener: progress 30 gives a scale of 0.8.
                val scale = (progress + 50f) / 100f
                firstTarget.scale = scale
                secondTarget.previewLayout.also {
                    it.scaleX = scale
                    it.scaleY = firstTarget.scale
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
