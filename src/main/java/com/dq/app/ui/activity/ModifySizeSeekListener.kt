/*
 * Turns seek bar progress into the watermark layer's end margin. Each change computes scale = 1 −
 * progress/100, and the margin is scale × base × 2 dp. The margin is stored on the activity and
 * applied through the layout params shared in paramsRef.
 */
package com.dq.app.ui.activity

import android.view.ViewGroup
import android.widget.SeekBar
import com.dq.app.databinding.ActivityModifySizeBinding
import com.qq.e.o.utils.DisplayUtil
import kotlin.jvm.internal.Ref

class ModifySizeSeekListener(private val activity: ModifySizeActivity, private val baseSize: Ref.IntRef, private val paramsRef: Ref.ObjectRef<*>, private val binding: ActivityModifySizeBinding):
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Example: progress 25 with base 20 gives 0.75 × 20 × 2 = 30 dp; progress 100 gives 0.
        val scale = 1f - (progress / 100f)

        val marginDp = scale * baseSize.element * 2
        activity.marginDp = marginDp

        // The shared params object is mutated and reassigned so the layout is requested again; the
        // cast fails unless the element is MarginLayoutParams.
        val lp = paramsRef.element as ViewGroup.MarginLayoutParams
        lp.marginEnd = DisplayUtil.dp2px(activity, marginDp)
        binding.layerWatermark.layoutParams = lp
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
