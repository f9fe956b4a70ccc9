/*
 * Shows an empty watermark layer: the base fragment inflates LayerWatermarkNullBinding, and
 * initView sets up nothing.
 */
package com.dq.app.ui.watermark

import com.dq.app.databinding.LayerWatermarkNullBinding
import com.hx.common.ui.base.BaseBindingFragment

class WatermarkLayerNull : BaseBindingFragment<LayerWatermarkNullBinding>(LayerWatermarkNullBinding::inflate) {

    override fun initView() {

    }
}
