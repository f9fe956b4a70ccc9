/*
 * Shows a watermark layer like WatermarkLayer2To1, with the same footer, logo and close-icon
 * handling and the same shared row data. It adds a time, a date and a line made of the weekday and
 * a weather row's text. refreshViews builds all three from the current clock. updateTime builds
 * the date and time from a given timestamp and rewrites the time row. The binding is stored in
 * onViewCreated before super runs. timeIndex, weatherIndex and mapIndex choose which rows and map
 * layer refreshViews uses.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ad.bridge.concatThree
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark2to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkLayer2To2 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark2to2Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LayerWatermark2to2Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super runs, so anything super.onViewCreated triggers can read binding. The
        // cast depends on inflate inflating LayerWatermark2to2Binding.
        binding = viewBinding!! as LayerWatermark2to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // Unlike WatermarkLayer2To1, refreshViews here never changes this, so the list starts at
        // row 1.
        waterItemAdapter.visibleFromIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun refreshViews() {
        // The time and date text both come from this single Date, so they describe the same
        // moment.
        val now = Date()
        // Both SimpleDateFormat instances use the device's default time zone.
        val dateSdf = SimpleDateFormat("yyyy/MM/dd")


        // 获取今天是星期几
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // DAY_OF_WEEK gives one of the seven Calendar constants, so "Unknown" is only a fallback.
        val dayOfWeekStr = when (dayOfWeek) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val timeSdf = SimpleDateFormat("HH:mm")
        // With no time row (timeIndex -1), textTime shows the clock directly, for example "09:05".
        // Otherwise the row's text is the source.
        if (timeIndex != -1) {
            // The key is built from "isModifyTime", the type index, "_" and the sub index, and is
            // checked in extraCache. The row's text is overwritten with the current time only when
            // hasIndexedKey returns false.
            if (!CommonHelpers.hasIndexedKey("isModifyTime", WatermarkStore.selectTypeIndex, "_", WatermarkStore.selectSubIndex, WatermarkStore.extraCache)) {
                CommonHelpers.putFormattedDate(WatermarkStore.curWatermarkData.getJSONObject(timeIndex), "getJSONObject(...)", timeSdf, now, "text")
            }

            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex, "text", binding.textTime)
        } else {
            binding.textTime.text = timeSdf.format(now)
        }
        binding.textDate.text = dateSdf.format(now)
        // Weather line is the weekday, a space, then the text of item weatherIndex. weatherIndex
        // must be a valid index.
        binding.textWeather.text = concatThree(dayOfWeekStr, " ", WatermarkStore.curWatermarkData.getJSONObject(weatherIndex).getString("text"))
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        binding.layoutFoot.textFoot.setText(WatermarkStore.leftBtmWordString)
        MainActivity.instance?.updateMapLayer(mapIndex)
        val mWordState = WatermarkStore.isLeftBtmWordOpen
        // The footer row is shown or hidden to match isLeftBtmWordOpen on every refresh.
        binding.layoutFoot.root.isVisible = mWordState

    }

    /**
     * Uses the given timestamp rather than the current clock. The date label gets the "yyyy/MM/dd"
     * text, and textTime is passed to the helper together with the "HH:mm" format.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        binding.textDate.text = CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), date, binding.textTime, "yyyy/MM/dd").format(date)
        // Find the last item whose content is the time
        var itemIndex = -1
        // Keeps the last matching row. For example, matches at rows 0 and 3 leave itemIndex at 3.
        // The index found in the adapter's data is then used to write into curWatermarkData.
        waterItemAdapter.data.forEachIndexed { index, it ->

            if ((it as JSONObject).getString("content") == "time") {
                itemIndex = index
            }
        }
        val now = date
        if (itemIndex != -1) {
            WatermarkStore.curWatermarkData.getJSONObject(itemIndex).put("text", WatermarkStore.formatDateWithWeekday(now))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        // Returns before any branch when AppUtils.isRapidClick() reports true.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())
            }

            R.id.logo -> {
                val rootActivity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(rootActivity)
                } else {
                    CommonHelpers.runWithAction(rootActivity, rootActivity)
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The closed flag is always written to row 0, whichever row holds the close
                    // icon. The list is redrawn and then saveWatermarkData is called.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
        }
    }

}
