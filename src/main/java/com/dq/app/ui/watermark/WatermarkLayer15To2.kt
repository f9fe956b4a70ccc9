/*
 * Shows a watermark with an editable word, the date and the full English weekday name, built from
 * LayerWatermark15to2Binding. onViewCreated stores the binding, and init attaches click handling
 * to the close button and textWord. refreshViews writes the date and weekday from the current
 * clock, while updateTime rewrites only the date from a given epoch value.
 */
package com.dq.app.ui.watermark

import util.AppUtils
import config.AppConfig as WatermarkState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dq.app.databinding.LayerWatermark15to2Binding
import com.dq.app.ui.fragment.EditFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

class WatermarkLayer15To2 : BaseBindingWatermarkFragment(),View.OnClickListener {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the root is not added to container by this call.
        return LayerWatermark15to2Binding.inflate(inflater, container, false)
    }

    lateinit var binding : LayerWatermark15to2Binding

    override fun onClick(v: View) {
        // A click flagged by AppUtils.isRapidClick() is dropped before any branch runs.
        if (AppUtils.isRapidClick()) return


        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    // Only non-VIP users reach j.d; VIP users get no action from this button.
                    j.d(requireContext())
                }
            }
            R.id.textWord -> {
                // The editor starts from the current textWord text, and its callback writes the
                // edited result straight back into textWord.
                val isd =EditFragment("编辑文本", binding.textWord.text.toString()){
                    binding.textWord.text = it
                }
                isd.show(requireActivity().supportFragmentManager, "EditFragment")
            }
        }

    }

    override fun refreshViews() {
        val binding = this.binding
        val today = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()
        // The weekday is read from the current Calendar and mapped to its full name, so
        // Calendar.WEDNESDAY gives "Wednesday". "Unknown" appears only for a value outside the
        // seven constants.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val day = when (dayOfWeek) {
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            Calendar.SUNDAY -> "Sunday"
            else -> "Unknown"
        }
        // The yyyy/MM/dd pattern uses the default locale and time zone.
        binding.textDate.text = dateFormat.format(today)


        binding.textXq.text = day

        WatermarkState.hideTopVip(binding.layoutHead.root)
    }

    /**
     * Only the date is refreshed here. textXq keeps the weekday from the last refreshViews, so
     * it can lag after midnight until the next refresh.
     */
    override fun updateTime(timeNum: Long) {
        val bing = binding

        val today = Date(timeNum)

        // This uses the same pattern as refreshViews, so both methods produce identical text for
        // the same moment.
        val format2 = SimpleDateFormat("yyyy/MM/dd")

        val time2 = format2.format(today)
        bing.textDate.text = time2
    }

    override fun init() {
        val mark = binding
        // These two views are the only click targets, and both go to onClick.
        mark.layoutHead.btnCloseVip.setOnClickListener(this)
        mark.textWord.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before the super call so that init and the refresh methods
        // find it set. A null viewBinding throws here.
        binding = (viewBinding as LayerWatermark15to2Binding?)!!
        super.onViewCreated(view, savedInstanceState)
    }
}
