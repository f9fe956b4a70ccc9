/*
 * Shows a watermark with the date, a camera-style text line and coordinates, built from
 * LayerWatermark15to3Binding. refreshViews fills all three from the current clock and
 * WatermarkState. updateTime later rewrites only the date from a given epoch value. The close
 * button is the only click target, and it calls j.d for non-VIP users.
 */
package com.dq.app.ui.watermark

import util.AppUtils
import config.AppConfig as WatermarkState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dq.app.databinding.LayerWatermark15to3Binding
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer15To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so this call leaves attaching the root to the caller.
        return LayerWatermark15to3Binding.inflate(inflater, container, false)
    }

    lateinit var binding: LayerWatermark15to3Binding

    override fun onClick(v: View) {
        // A click flagged by AppUtils.isRapidClick() is dropped before the branch is checked.
        if (AppUtils.isRapidClick()) return


        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    // VIP users get no action from this button.
                    j.d(requireContext())
                }
            }
        }

    }

    override fun refreshViews() {
        val binding = this.binding
        val today = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        binding.textDate.text = dateFormat.format(today)

        val heightText = WatermarkState.heightText

        // heightText is joined to a fixed suffix. For example, a heightText of "28" gives "28MM
        // f/4.1    1/100    ISO90".
        binding.textMsg.text = heightText + "MM    f/4.1    1/100    ISO90"

        // Latitude and longitude are joined with one space, each shown through its string form.
        binding.textPos.text = "${WatermarkState.latitude} ${WatermarkState.longitude}"

        // The head layout root goes to WatermarkState.hideTopVip after the fields are filled.
        WatermarkState.hideTopVip(binding.layoutHead.root)
    }

    /**
     * Only textDate follows the supplied time. textMsg and textPos change only in
     * refreshViews.
     */
    override fun updateTime(timeNum: Long) {
        val bing = binding


        val today = Date(timeNum)



        val format2 = SimpleDateFormat("yyyy/MM/dd")

        val time2 = format2.format(today)
        bing.textDate.text = time2

    }

    override fun init() {
        val mark = binding
        mark.layoutHead.btnCloseVip.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null viewBinding throws here. The assignment comes before the super call so that
        // binding is set for anything that call runs.
        binding = (viewBinding as LayerWatermark15to3Binding?)!!
        super.onViewCreated(view, savedInstanceState)
    }
}
