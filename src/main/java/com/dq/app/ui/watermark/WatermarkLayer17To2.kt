/*
 * Shows one watermark overlay as a fragment whose bound layout has a time, a date with weekday, a
 * title, a subtitle, a logo, a footer and a vertical list, all filled from WatermarkStore.
 * onViewCreated stores the binding before the base class runs, init wires clicks and the list
 * adapter, refreshViews fills every field from the store, and updateTime pushes a new timestamp
 * into the time and date views and the list's time item. Taps are dropped when rapid, and each
 * action runs only for VIP users; otherwise j.d is called with the context.
 */
package com.dq.app.ui.watermark

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ad.bridge.concatThree
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark17to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore

class WatermarkLayer17To2 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Created in init, with its data taken from WatermarkStore.curWatermarkData; updateTime,
     * refreshViews and onClick call notifyDataSetChanged after that data may have changed.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    /**
     * lateinit, so init, refreshViews and updateTime must not run before onViewCreated has set it.
     */
    lateinit var binding: LayerWatermark17to2Binding

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false for attachToParent means the inflated root is not added to container here.
        return LayerWatermark17to2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so binding is already set if the base class calls init or
        // refreshViews from onViewCreated.
        binding = viewBinding!! as LayerWatermark17to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * All three click targets share onClick, which branches on view id, so the footer root must
     * carry the id R.id.layoutFoot for its branch to match.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter16To3()
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.listView.adapter = waterItemAdapter
    }

    /**
     * The time argument is epoch milliseconds, turned into a Date once and used for every field
     * below.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        // HH:mm is a 24-hour pattern, so 2:05 pm formats as 14:05.
        CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), date, binding.timeText, "yyyy/MM/dd")
        // The date followed by the weekday, as refreshViews shows it.
        binding.dateText.text = WatermarkStore.formatDateWithWeekday(date)
        // Position of the last item whose content is "time"
        val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
        // indexOfLast gives -1 when no item has content time, and the list is then left untouched;
        // with duplicates only the last one is updated. Every item must be a JSONObject or the
        // cast throws.
        if (index != -1) {
            // The item gets the same date-with-weekday text as dateText, then the whole list is
            // redrawn.
            CommonHelpers.jsonObjectAt(WatermarkStore, index, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the current clock itself instead of taking a timestamp, then refills every bound view
     * from WatermarkStore.
     */
    override fun refreshViews() {

        val date = Date()
        val format = SimpleDateFormat("yyyy/MM/dd")
        // DAY_OF_WEEK runs from 1 for SUNDAY to 7 for SATURDAY, and each of those values has its
        // own branch below.
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val week = when (day) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        // Passed the yyyy/MM/dd date, one space and the weekday label.
        val dateString = concatThree(format.format(date), " ", week)
        binding.dateText.text = dateString

        val timeFormat = SimpleDateFormat("HH:mm")
        // When timeIndex is -1 there is no time item, and timeText just shows the current HH:mm.
        if (timeIndex != -1) {
            // Unless hasIndexedKey reports an isModifyTime entry for the selected type and sub
            // index in extraCache, the time item's text is overwritten with the current time;
            // otherwise its stored text is kept.
            if (!CommonHelpers.hasIndexedKey(
                    "isModifyTime",
                    WatermarkStore.selectTypeIndex,
                    "_",
                    WatermarkStore.selectSubIndex,
                    WatermarkStore.extraCache
                )
            ) {
                CommonHelpers.putFormattedDate(
                    WatermarkStore.curWatermarkData.getJSONObject(timeIndex),
                    "getJSONObject(...)",
                    timeFormat,
                    date,
                    "text"
                )
            }
            // In this branch timeText always shows the item's text field, whether or not it was
            // just overwritten.
            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex, "text", binding.timeText)
        } else {
            binding.timeText.text = timeFormat.format(date)
        }

        // titleIndex and subTitleIndex are used without a -1 check, so both must point at existing
        // items here.
        binding.titleText.text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
        binding.subtitleText.text = WatermarkStore.curWatermarkData.getJSONObject(subTitleIndex).getString("text")
        // Redraws the whole list because the time item's text may have changed above.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)

        WatermarkStore.applyLogoView(binding.logo)

        val textFoot = WatermarkStore.leftBtmWordString
        binding.layoutFoot.footText.text = textFoot
        // When MainActivity.instance is null the map layer is not updated.
        MainActivity.instance?.updateMapLayer(mapIndex)

        val leftBtmWordOpen =
            WatermarkStore.isLeftBtmWordOpen

        val view = binding.layoutFoot.root
        // GONE instead of INVISIBLE, so the footer takes no space when the bottom-left words are
        // switched off.
        if (leftBtmWordOpen) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

        // colorIndex is used directly as an index into colorResIds, so it must lie within that
        // array or the lookup throws; only lineLeft is tinted.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            val index = WatermarkStore.waterAddData.colorIndex
            val textColor = resources.getColor(WatermarkStore.colorResIds[index])
            binding.lineLeft.backgroundTintList =
                ColorStateList.valueOf(textColor)

        }
    }

    override fun onClick(v: View) {
        // Rapid repeated taps return before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(
                        requireActivity().supportFragmentManager, "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // Sets isTopVipIconClosed on the object at index 0, redraws the list, then
                    // persists with saveWatermarkData.
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {
                    j.d(activity)
                }
            }
        }
    }


}
