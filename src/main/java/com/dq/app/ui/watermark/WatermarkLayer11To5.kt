/*
 * Shows a watermark overlay with fixed time, date, weather and title views above a
 * WaterAdapter1To1 list built from WatermarkConfig.curWatermarkData. onViewCreated stores the
 * binding before the superclass runs, and init wires clicks and the list. refreshViews fills the
 * fixed views from the clock and config, moves the list's visibleFromIndex past the title row and
 * redraws it. updateTime rewrites the date text and the time row. The inherited titleIndex,
 * weatherIndex and mapIndex decide which items and map layer refreshViews uses.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.bridge.concatThree
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark11to5Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

@SuppressLint("NotifyDataSetChanged")
class WatermarkLayer11To5 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var binding: LayerWatermark11to5Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    @SuppressLint("SetTextI18n")
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        // Starts at position 1. refreshViews replaces this with titleIndex + 1 once a
        // selection exists.
        waterItemAdapter.visibleFromIndex = 1

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            waterItemAdapter.data = WatermarkConfig.curWatermarkData
            adapter = waterItemAdapter
        }
    }

    /**
     * attachToRoot is false, so the returned root is not yet added to container.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark11to5Binding.bind(
            inflater.inflate(
                R.layout.layer_watermark11to5,
                container,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun updateTime(time: Long) {
        val currentDate = Date(time)
        val timeFormat = SimpleDateFormat("HH:mm")
        // textDate receives currentDate formatted by the format object that
        // CommonHelpers.showDateAndCreateFormat returns. That helper is also given the HH:mm
        // format, the textTime view and the yyyy/MM/dd pattern.
        binding.textDate.text = CommonHelpers.showDateAndCreateFormat(
            timeFormat, currentDate, binding.textTime, "yyyy/MM/dd").format(currentDate)
        // The last item whose content is "time" gets the new date
        var index = -1
        // Contents [time, weather, time] leave index at 2. An item that is not a JSONObject makes
        // the cast throw.
        waterItemAdapter.data.forEachIndexed { i, item ->
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
        }
        // -1 means there is no time row, so the list is left unchanged.
        if (index != -1) {
            CommonHelpers.jsonObjectAt(WatermarkConfig, index, "getJSONObject(...)")
                .put("text", WatermarkConfig.formatDateWithWeekday(currentDate))
            waterItemAdapter.notifyDataSetChanged()
        }

    }

    override fun refreshViews() {

        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        // The weekday is read from a fresh Calendar at the present moment, like currentDate. The
        // else branch is reached only if DAY_OF_WEEK falls outside Sunday to Saturday.
        val dayOfWeek = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> "Unknown"
        }
        val timeFormat = SimpleDateFormat("HH:mm")

        // HH is the 24-hour clock, so a quarter past two in the afternoon shows as 14:15.
        binding.textTime.text = timeFormat.format(currentDate)
        binding.textDate.text = dateFormat.format(currentDate)
        // weatherIndex must be a valid position in waterData for this lookup to succeed.
        binding.textWeather.text = concatThree(
            dayOfWeek, " ", WatermarkConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")
        )

        binding.textTitle.let { titleView ->
            if (titleIndex != -1) {
                // The adapter's selection is one past this fragment's titleIndex, so a
                // titleIndex of 2 selects adapter position 3. -1 means nothing is selected and
                // leaves both the adapter and the title untouched.
                waterItemAdapter.visibleFromIndex = titleIndex + 1
                CommonHelpers.showJsonString(
                    WatermarkConfig.curWatermarkData, titleIndex, "text", titleView
                )
            }
        }
        // The list is redrawn on every pass, even when titleIndex is -1 and visibleFromIndex stays
        // unchanged.
        waterItemAdapter.notifyDataSetChanged()

        // The VIP header, logo and footer follow the same config-driven steps as the other layers.
        WatermarkConfig.hideTopVip(binding.layoutHead.root)
        // Logo
        WatermarkConfig.applyLogoView(binding.logo)
        binding.layoutFoot.let {
            val footText = WatermarkConfig.leftBtmWordString
            // Footer text is refreshed even while hidden, so it is already current when
            // isLeftBtmWordOpen turns on.
            it.textView.text = footText
            // With no MainActivity instance the safe call skips this. Otherwise the activity is
            // told to use this fragment's mapIndex.
            MainActivity.instance?.updateMapLayer(mapIndex)
            if (WatermarkConfig.isLeftBtmWordOpen) {
                it.root.visibility = View.VISIBLE
            } else {
                it.root.visibility = View.GONE
            }
        }

        if (!WatermarkConfig.isSpecialWatermarkType()) {
            // colorIndex picks the title background from colorResIds and must index within it.
            // Special types keep the color set in the layout.
            val ms2 = WatermarkConfig.waterAddData.colorIndex
            val cl = WatermarkConfig.colorResIds[ms2]
            val cll = resources.getColor(cl)
            binding.textTitle.setBackgroundColor(cll)
        }
    }

    @SuppressLint("NewApi")
    override fun onClick(v: View) {
        // Taps that isRapidClick flags are ignored before any branch runs.
        if (AppUtils.isRapidClick())
            return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val currentIndex = 0
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager, "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    val item = CommonHelpers.jsonObjectAt(
                     WatermarkConfig, 0, "getJSONObject(...)"
                    )
                    // The close flag goes on data item 0, the list is redrawn, and
                    // saveWatermarkData is called afterward so the flag is written together with
                    // the rest of the data.
                    item["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkConfig.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                // VIP users get CommonHelpers.runWithAction with the activity passed as both
                // arguments. Others take the shared non-VIP call.
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(
                        activity, activity
                    )
                } else {
                    j.d(activity)
                }
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is cast and stored before super.onViewCreated, so it is already set if that call
        // reaches init or refreshViews. The !! throws on a null viewBinding.
        binding = viewBinding!! as LayerWatermark11to5Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
