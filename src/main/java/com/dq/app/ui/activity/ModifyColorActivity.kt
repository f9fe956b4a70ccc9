/*
 * Lets the user pick one of seven watermark colours and stores the choice as an index from 0 to 6
 * in AppConfig.waterAddData.colorIndex, which is shared state rather than activity state. initView
 * wires the buttons and builds the marker array in the same order as the colour buttons. It then
 * shows the marker for the stored index and places a watermark fragment from AppConfig into
 * layerWatermark. Each colour click writes its index and then re-runs updateColorViews. Close and
 * back both call finishListener before finishing.
 */
package com.dq.app.ui.activity

import android.view.View
import com.dq.app.databinding.ActivityModifyColorBinding
import com.dq.app.ui.watermark.BaseBindingWatermarkFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WATERMARK_NOTICE
import helper.DispatchRunnable as WatermarkPostTask
import util.AppUtils

class ModifyColorActivity : BaseBindingActivity<ActivityModifyColorBinding>(
    ActivityModifyColorBinding::inflate
), View.OnClickListener {

    companion object{
        /**
         * Static and shared by every instance, with a no-op default. A callback assigned here
         * stays in place after this activity finishes and runs on both close and back.
         */
        var finishListener : () ->Unit = {  }
    }

    /**
     * The position in this array must match the index that onClick writes: viewSelect1 is 0, and
     * so on through viewSelect7, which is 6.
     */
    lateinit var selectViewArray: Array<View>
    lateinit var waterFragment : BaseBindingWatermarkFragment
    override fun initView() {
        binding.btnClose.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)

        // Posting defers the preview scaling until after layout. Run directly in initView, the
        // height used for the pivot would still be 0.
        binding.layerWatermark.post(WatermarkPostTask(23, binding, this@ModifyColorActivity))

        binding.btnColor1.setOnClickListener(this)
        binding.btnColor2.setOnClickListener(this)
        binding.btnColor3.setOnClickListener(this)
        binding.btnColor4.setOnClickListener(this)
        binding.btnColor5.setOnClickListener(this)
        binding.btnColor6.setOnClickListener(this)
        binding.btnColor7.setOnClickListener(this)
        // This must be assigned before updateColorViews runs below, because reading an unassigned
        // lateinit property throws.
        selectViewArray = arrayOf(
            binding.viewSelect1,
            binding.viewSelect2,
            binding.viewSelect3,
            binding.viewSelect4,
            binding.viewSelect5,
            binding.viewSelect6,
            binding.viewSelect7
        )
        // Shows the stored choice when the screen opens; for example, a colorIndex of 2 leaves
        // only viewSelect3 visible.
        updateColorViews()

        waterFragment = WATERMARK_NOTICE.createWatermarkFragment()
        // commitNow runs the transaction synchronously, so waterFragment is attached by the time
        // initView returns, while the task posted above still waits for layout.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layerWatermark, waterFragment)
            .commitNow()
    }

    /**
     * At most one marker is visible afterwards, and an index outside 0 to 6 hides all seven.
     */
    fun updateColorViews() {
        // 遍历数组来更新每个View的可见性
        selectViewArray.forEachIndexed { index, view ->
            if (WATERMARK_NOTICE.waterAddData.colorIndex == index) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        // A click is dropped whenever isRapidClick reports true, so repeated taps cannot finish
        // the activity twice or change the colour twice.
        if (AppUtils.isRapidClick()) {
            return
        }
        val viewId = v.id
        if (R.id.btnClose == viewId) {
            finishListener()
            finish()
        } else if (R.id.btnBack == viewId) {
            finishListener()
            finish()
        } else if (R.id.btnColor1 == viewId) {
            // The index is written before updateColorViews is called because that method reads it
            // back from AppConfig.
            WATERMARK_NOTICE.waterAddData.colorIndex = 0
            updateColorViews()
        } else if (R.id.btnColor2 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 1
            updateColorViews()
        } else if (R.id.btnColor3 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 2
            updateColorViews()
        } else if (R.id.btnColor4 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 3
            updateColorViews()
        } else if (R.id.btnColor5 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 4
            updateColorViews()
        } else if (R.id.btnColor6 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 5
            updateColorViews()
        } else if (R.id.btnColor7 == viewId) {
            WATERMARK_NOTICE.waterAddData.colorIndex = 6
            updateColorViews()
        }
    }
}
