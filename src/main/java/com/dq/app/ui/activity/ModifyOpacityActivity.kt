/*
 * Edits watermark opacity with a seek bar beside a live preview fragment. initView loads the
 * stored opacity into the bar and label, attaches the seek listener and swaps the preview into
 * layerWatermark; both buttons run the shared closeAction, then finish.
 */
package com.dq.app.ui.activity

import android.view.View
import com.dq.app.databinding.ActivityModifyOpacityBinding
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import misc.LazyProvider
import config.AppConfig as WatermarkManager
import helper.DispatchRunnable as WatermarkPostTask
import util.AppUtils

class ModifyOpacityActivity : BaseBindingActivity<ActivityModifyOpacityBinding>(ActivityModifyOpacityBinding::inflate),
    View.OnClickListener {

    /**
     * Assigned only in initView; reading it earlier throws.
     */
    lateinit var watermarkFragment: BaseBindingWatermarkFragment

    companion object {
        /**
         * Mutable, so other code can replace the callback run on close.
         */
        @JvmField
        var closeAction: () -> Any = LazyProvider(13)
    }

    override fun initView() {
        val binding = binding
        binding.btnClose.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)


        // Posted tasks run after initView returns, so commitNow below has already attached the
        // fragment by then.
        binding.layerWatermark.post(
            WatermarkPostTask(
                24,
                binding, this@ModifyOpacityActivity
            )
        )
        val watermarkWidthData = WatermarkManager.waterAddData
        //透明度
        var opacityProgress = watermarkWidthData.opacity
        binding.seekBar.progress = opacityProgress

        // Read back from the bar, so a clamped value is what shows; opacity 30 reads "30%".
        var text = "${binding.seekBar.progress}%"
        binding.textOpacity.text = text
        binding.seekBar.setOnSeekBarChangeListener(
            OpacitySizeSeekListener(
                0,
                binding,
                this@ModifyOpacityActivity
            )
        )
        watermarkFragment = WatermarkManager.createWatermarkFragment()
        supportFragmentManager.beginTransaction().replace(R.id.layerWatermark, watermarkFragment)
            .commitNow()
    }


    override fun onClick(v: View) {
        // When AppUtils.isRapidClick reports true, the tap is ignored and closeAction is not
        // invoked.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnClose -> {
                closeAction.invoke()
                finish()
            }

            R.id.btnBack -> {
                closeAction.invoke()
                finish()
            }
        }
    }
}
