/*
 * Draws a watermark style whose header carries the time, the date with its weekday, a big title
 * and a title, above a vertical RecyclerView bound to the shared AppConfig.curWatermarkData list.
 * init wires the listeners and the adapter and may swap the root background for two specific
 * styles. refreshViews rebuilds the header texts, logo, footer and top tint from AppConfig.
 * updateTime refreshes the time, the date and the list item whose content is "time". The big title
 * and the title are copied from the list items at subTitleIndex and titleIndex, so those rows and
 * the header show the same text.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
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
import com.lanbemex.syxjdwzs.R
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig

/**
 * Watermark layer for LayerWatermark2to4Binding. Besides the list it shows the time, the date with
 * weekday, a big title and a title taken from AppConfig.curWatermarkData.
 */
class WatermarkLayer2To4() : BaseBindingWatermarkFragment(), View.OnClickListener {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark2to4Binding.inflate(inflater, container, false)
    }


    /**
     * Created in init; updateTime, refreshViews and onClick all read it, so calling them before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1


    override fun init() {

        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 3
        val layoutManager1 = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.layoutManager = layoutManager1
        // Later writes go to AppConfig.curWatermarkData and are followed only by
        // notifyDataSetChanged, so rows reflect them only while the adapter holds that same list.
        waterItemAdapter.data = AppConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        val selectTypeIndex1To1 = AppConfig.selectTypeIndex
        val selectSubIndex1To1 = AppConfig.selectSubIndex

        // Only the type/sub pairs 1/9 and 1/10 replace the root background with
        // bg_box_round_green40; every other pair keeps the layout's own background.
        if (selectTypeIndex1To1 == 1 && (selectSubIndex1To1 == 9 || selectSubIndex1To1 == 10)) {
            binding.bgRoot.setBackgroundResource(R.drawable.bg_box_round_green40)

        }


    }


    /**
     * The header time is always HH:mm; the list changes only if some item has content "time".
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val sdf = SimpleDateFormat("HH:mm")
        binding.textTime.text = sdf.format(date)
        // Year/month/day followed by the weekday, as refreshViews shows it.
        binding.textDate.text = AppConfig.formatDateWithWeekday(date)

        var position = -1
        // Scans the adapter's list but writes through AppConfig.curWatermarkData, which lines up
        // only while both are the same list. The last "time" item wins; with none, nothing is
        // written or redrawn.
        waterItemAdapter.data.forEachIndexed { index, it ->
            if ((it as JSONObject).getString("content") == "time") {
                position = index
            }
        }
        if (position != -1) {
            AppConfig.curWatermarkData.getJSONObject(position).put(
                "text", AppConfig.formatDateWithWeekday(date)
            )
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {

        val date = Date()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val cal = Calendar.getInstance()
        // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, so 4 maps to 星期三; the
        // else branch covers any other value.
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

        // The yyyy/MM/dd text, one space, then the weekday label.
        val dateString = "${sdf.format(date)} $weekDayStr"

        binding.textDate.text = dateString
        val sdf3 = SimpleDateFormat("HH:mm")
        //设置时间
        if (timeIndex != -1) {
            val timeMap = AppConfig.extraCache
            // A time the user edited for this style is not overwritten
            val key = "isModifyTime${AppConfig.selectTypeIndex}_${AppConfig.selectSubIndex}"
            // The key joins type and sub index, so type 1, sub 10 gives isModifyTime1_10;
            // getBooleanValue yields false for a missing key, so an unedited style gets the
            // current HH:mm.
            if (!timeMap.getBooleanValue(key)) {
                AppConfig.curWatermarkData.getJSONObject(timeIndex).put(
                    "text", sdf3.format(date)
                )
            }
            // Read back from the list so that an edited time is shown exactly as stored.
            binding.textTime.text = AppConfig.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            binding.textTime.text = sdf3.format(date)
        }

        // subTitleIndex and titleIndex must lie within the AppConfig.curWatermarkData list, or getJSONObject
        // fails.
        val topTime1 = AppConfig.curWatermarkData.getJSONObject(subTitleIndex).getString("text")
        binding.textBigTitle.text = topTime1

        val topTime2 = AppConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
        binding.textTitle.text = topTime2

        // Redraws all rows, since the time item may have just been rewritten.
        waterItemAdapter.notifyDataSetChanged()

        AppConfig.hideTopVip(binding.layoutHead.root)
        // Unlike WatermarkLayer2To3, this layer ignores the Boolean result and toggles no views
        // from it.
        AppConfig.applyLogoView(binding.logo)

        binding.layoutFoot.titleText.text = AppConfig.leftBtmWordString

        var activity = MainActivity.instance
        // With no MainActivity instance the map layer is simply not updated.
        activity?.updateMapLayer(mapIndex)
        binding.layoutFoot.root.visibility = if (AppConfig.isLeftBtmWordOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Special types keep the layout's own tint; for the others, colorIndex must be a valid
        // index into colorResIds or the lookup throws.
        if (!AppConfig.isSpecialWatermarkType()) {
            val colorRes = AppConfig.colorResIds[AppConfig.waterAddData.colorIndex]
            val color = resources.getColor(colorRes)
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils.isRapidClick flags are dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on item 0 of the shared list, so the adapter is refreshed
                    // to show it and saveWatermarkData is then called on the same data.
                    AppConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    AppConfig.saveWatermarkData()
                } else j.d(
                    requireContext()
                )

            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    // Shown on the activity's fragment manager under the tag "LeftBtmFragment".
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(
                    requireContext()
                )

            }

            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {

                    j.d(
                        activity,
                    )
                }

            }
        }
    }


    /**
     * Set in onViewCreated; the cast only succeeds because inflate returns a
     * LayerWatermark2to4Binding.
     */
    lateinit var binding: LayerWatermark2to4Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that any override the superclass calls from there
        // finds binding set; the !! throws if viewBinding is still null.
        binding = viewBinding!! as LayerWatermark2to4Binding
        super.onViewCreated(view, savedInstanceState)
    }


}
