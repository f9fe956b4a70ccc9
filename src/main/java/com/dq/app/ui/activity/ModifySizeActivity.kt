/*
 * Lets the user adjust the watermark size and end margin with two seek bars, previewing the result
 * in layerWatermark. initView copies the saved size and width into scale and marginDp and hands
 * this activity to both seek listeners. The back button writes the copies back to config and asks
 * any open MainActivity, ImageActivity and EditActivity to redraw their watermark. The close
 * button finishes without saving.
 */
package com.dq.app.ui.activity

import android.view.View
import android.view.ViewGroup
import com.dq.app.databinding.ActivityModifySizeBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.DisplayUtil
import config.AppConfig as WatermarkConfig
import helper.DispatchRunnable as WatermarkLayoutTask
import kotlin.jvm.internal.Ref
import util.AppUtils

class ModifySizeActivity : BaseBindingActivity<ActivityModifySizeBinding>(ActivityModifySizeBinding::inflate),
    View.OnClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * These are working copies of the saved values, written back only from the back button.
     */
    var scale=0f
    var marginDp=0f
    override fun initView() {
         with(binding) {
             btnBack.setOnClickListener(this@ModifySizeActivity)
             btnClose.setOnClickListener(this@ModifySizeActivity)
             scale=WatermarkConfig.curSize
             marginDp=WatermarkConfig.curWidth

             // Posting defers the task to the UI thread's queue instead of running it during
             // initView.
             layerWatermark.post(WatermarkLayoutTask(25, binding, this@ModifySizeActivity))

             // Size 0.5..1.5 maps onto progress 0..100
             seekBarSize.progress=(scale*100).toInt()-50
             seekBarSize.setOnSeekBarChangeListener(OpacitySizeSeekListener(1, this@ModifySizeActivity, binding))

             val padding = Ref.IntRef()
             padding.element = 150
             val rvLayoutParams = Ref.ObjectRef<ViewGroup.MarginLayoutParams>()
             rvLayoutParams.element = layerWatermark.layoutParams as ViewGroup.MarginLayoutParams
             // Applies the saved width as an end margin before the seek bar is touched. For
             // example, a marginDp of 20f becomes 20dp converted to pixels.
             rvLayoutParams.element.marginEnd = DisplayUtil.dp2px(this@ModifySizeActivity, marginDp)
             seekBarWidth.setOnSeekBarChangeListener(ModifySizeSeekListener( this@ModifySizeActivity, padding, rvLayoutParams, binding))

             // commitNow attaches the watermark fragment synchronously, before initView returns.
             supportFragmentManager.beginTransaction().replace(R.id.layerWatermark, WatermarkConfig.createWatermarkFragment()).commitNow()

        }
    }


    override fun onClick(v: View) {
        // Taps that come too quickly after the previous one are dropped.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnClose -> {
                // Leaving here discards any changes made to scale and marginDp.
                finish()
            }

            R.id.btnBack -> {
                // Save the new values and let the open screens redraw their watermark
                WatermarkConfig.curSize = scale
                WatermarkConfig.curWidth = marginDp
                // The safe calls skip any screen whose instance is null.
                MainActivity.instance?.applyWatermarkScale()
                ImageActivity.instance?.setTopDrawableLayout()
                EditActivity.instance?.updateWatermarkLayout()
                finish()
            }
        }
    }

}
