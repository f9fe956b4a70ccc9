/*
 * Seek bar listener for ModifyRightBtmActivity. Kind 0 maps progress to a scale that is stored in
 * bean.size and applied to layoutH; any other kind stores progress as bean.opacity and applies it
 * as alpha. Touch start and stop do nothing.
 */
package com.dq.app.ui.activity

import android.widget.SeekBar
import com.dq.app.databinding.ActivityModifyRightBtmBinding

class ModifySeekBarListener(
    val activity: ModifyRightBtmActivity,
    val binding: ActivityModifyRightBtmBinding,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, from_user: Boolean) {
        when (kind) {
            0 -> {
                // Progress is shifted by 50 so the scale never reaches 0: progress 0 gives 0.5 and
                // progress 100 gives 1.5.
                activity.bean.size = (progress + 50f) / 100f
                binding.layoutH.scaleX = activity.bean.size
                binding.layoutH.scaleY = activity.bean.size
            }
            else -> {
                activity.bean.opacity = progress
                // Opacity is stored as a whole percent and divided by 100 for alpha; for example,
                // 40 becomes alpha 0.4.
                binding.layoutH.alpha = activity.bean.opacity / 100f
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
