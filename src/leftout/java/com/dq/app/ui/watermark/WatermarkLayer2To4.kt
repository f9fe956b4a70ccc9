package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark2to4Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.AppSession
import com.lanbemex.syxjdwzs.R
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.WatermarkManager.applyLogoView
import util.WatermarkManager.colorResIds
import util.WatermarkManager.formatDateWithWeekday
import util.WatermarkManager.getData1To1
import util.WatermarkManager.getFootText
import util.WatermarkManager.getSelectSubIndex1To1
import util.WatermarkManager.getSelectTypeIndex1To1
import util.WatermarkManager.getTimeConfig
import util.WatermarkManager.getWaterData
import util.WatermarkManager.hideTopVip
import util.WatermarkManager.isLeftBtmWordOpen1To1
import util.WatermarkManager.isSpecialStyle
import util.WatermarkManager.saveWatermarkData

/**
 * Watermark layer for LayerWatermark2to4Binding. Besides the list it shows the time, the date with
 * weekday, a big title and a title taken from getData1To1().
 */
class WatermarkLayer2To4() : BaseBindingWatermarkFragment(), View.OnClickListener {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark2to4Binding.inflate(inflater, container, false)
    }


    lateinit var waterItemAdapter: WaterAdapter1To1


    override fun init() {

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        // Row variant for this layer; WatermarkLayer2To3 uses 1.
        waterItemAdapter.viewType = 3
        val layoutManager1 = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.layoutManager = layoutManager1
        waterItemAdapter.items = getData1To1()
        binding.recyclerView.adapter = waterItemAdapter
        val selectTypeIndex1To1 = getSelectTypeIndex1To1()
        val selectSubIndex1To1 = getSelectSubIndex1To1()

        // Only type 1 with sub-style 9 or 10 gets the green rounded background. Every other
        // combination keeps the background from the layout.
        if (selectTypeIndex1To1 == 1 && (selectSubIndex1To1 == 9 || selectSubIndex1To1 == 10)) {
            binding.bgRoot.setBackgroundResource(R.drawable.bg_box_round_green40)

        }


    }


    override fun updateTime(time: Long) {
        val date = Date(time)
        val sdf = SimpleDateFormat("HH:mm")
        // Year/month/day with zero-padded month and day. Here the weekday is not added, while
        // refreshView adds it.
        val sdf2 = SimpleDateFormat("yyyy/MM/dd")
        binding.textTime.text = sdf.format(date)
        binding.textDate.text = sdf2.format(date)

        var position = -1
        // The last "time" item wins. If there is none, position stays -1 and the list is left as
        // it is.
        waterItemAdapter.items.forEachIndexed { index, it ->
            if ((it as JSONObject).getString("content") == "time") {
                position = index
            }
        }
        if (position != -1) {
            getData1To1().getJSONObject(position).put(
                "text", formatDateWithWeekday(date)
            )
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {

        val date = Date()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val cal = Calendar.getInstance()
        // Calendar numbers Sunday as 1 through Saturday as 7, so the else branch is not hit for
        // Calendar values.
        val weekDay = cal.get(Calendar.DAY_OF_WEEK)


        val weekDayStr = when (weekDay) {

            1 -> "星期天"

            2 -> "星期一"

            3 -> "星期二"

            4 -> "星期三"

            5 -> "星期四"

            6 -> "星期五"

            7 -> "星期六"
            else -> "Unknown"
        }

        val dateString = "${sdf.format(date)} $weekDayStr"

        binding.textDate.text = dateString
        val sdf3 = SimpleDateFormat("HH:mm")
        //设置时间
        if (selectedIndex != -1) {
            val timeMap = getTimeConfig()
            // A time the user edited for this style is not overwritten
            val key = "isModifyTime${getSelectTypeIndex1To1()}_${getSelectSubIndex1To1()}"
            // Same rule as the selected time: the key must be present, or !! throws on the null.
            if (!timeMap.getBoolean(key)!!) {
                getData1To1().getJSONObject(selectedIndex).put(
                    "text", sdf3.format(date)
                )
            }
            binding.textTime.text = getData1To1().getJSONObject(selectedIndex).getString("text")
        } else {
            binding.textTime.text = sdf3.format(date)
        }

        // bigTitleIndex and titleIndex must lie within the getData1To1() list, or getJSONObject
        // fails.
        val topTime1 = getData1To1().getJSONObject(bigTitleIndex).getString("text")
        binding.textBigTitle.text = topTime1

        val topTime2 = getData1To1().getJSONObject(titleIndex).getString("text")
        binding.textTitle.text = topTime2

        waterItemAdapter.notifyDataSetChanged()

        hideTopVip(binding.layoutHead.root)
        // The result is not used here, because this layout has no add button to toggle.
        applyLogoView(binding.logo)

        binding.layoutFoot.titleText.text = getFootText()

        var activity = MainActivity.instance
        activity?.updateLocation(refreshCallback)
        binding.layoutFoot.root.visibility = if (isLeftBtmWordOpen1To1()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (!isSpecialStyle()) {
            val colorRes = colorResIds[getWaterData().getColorIndex()]
            val color = resources.getColor(colorRes)
            // Here the color tints bgTop, while WatermarkLayer2To3 tints layerSubBtm.
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are dropped.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {

            R.id.btnCloseVip -> {
                // Each action needs isVipUserOrWork(). Otherwise j.d is called instead.
                if (AppSession.isVipUserOrWork()) {
                    getData1To1().getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    // Called after the flag is set on item 0 so that saveWatermarkData stores it
                    // with the rest of the data.
                    saveWatermarkData()
                } else j.d(
                    requireContext()
                )

            }

            R.id.layoutFoot -> {
                if (AppSession.isVipUserOrWork()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(
                    requireContext()
                )

            }

            R.id.logo -> {
                val activity = requireActivity()
                if (AppSession.isVipUserOrWork()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {

                    j.d(
                        activity,
                    )
                }

            }
        }
    }


    lateinit var binding: LayerWatermark2to4Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before super.onViewCreated so binding is set if the base class builds the view
        // there. viewBinding must be non-null and of this type, or this line throws.
        binding = viewBinding!! as LayerWatermark2to4Binding
        super.onViewCreated(view, savedInstanceState)
    }


}
