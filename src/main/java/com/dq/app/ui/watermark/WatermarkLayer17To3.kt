/*
 * Shows a watermark made of fixed date, time, good-word and high-net text views above a vertical
 * list of rows from WatermarkStore.curWatermarkData, drawn by a WaterAdapter17To3. onViewCreated
 * stores the binding before the base class runs; init wires clicks and gives the adapter the
 * store's list. refreshViews fills the fixed views from the current clock and from rows picked by
 * titleIndex, subTitleIndex and timeIndex, then sets the background. updateTime is the periodic
 * path: it rewrites the time and date views and the list's "time" row. Tap handling matches the
 * other layers: VIP users act, and others go to j.d.
 */
package com.dq.app.ui.watermark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark17to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.alibaba.fastjson.JSONObject
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * Watermark layer that shows date, time, good-work and high-net text in fixed views above a list
 * of rows from WatermarkStore.curWatermarkData.
 */
class WatermarkLayer17To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Taken from viewBinding in onViewCreated; any access before then throws, because it is
     * lateinit.
     */
    private lateinit var binding: LayerWatermark17to2Binding
    private lateinit var waterItemAdapter: WaterAdapter17To3
    val watermarkAdapter: WaterAdapter17To3
        get() = waterItemAdapter


    override fun init() {
        // The three views share one listener, and onClick branches on their ids.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter17To3()
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.listView.adapter = waterItemAdapter
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark17to2Binding.inflate(inflater, container, false)
    }

    override fun updateTime(time: Long) {
        val currentDate = Date(time)
        // timeText gets HH:mm; dateText gets the date followed by the weekday, as refreshViews
        // shows it.
        CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), currentDate, binding.timeText, "yyyy/MM/dd")
        binding.dateText.setText(WatermarkStore.formatDateWithWeekday(currentDate))

        // 更新时间
        var idx = -1
        // The last row whose content is "time" wins, and if there is none idx stays -1 and the
        // list is not redrawn. The row is then read back by position from curWatermarkData, so the
        // adapter's items and the store's list must keep the same order.
        for ((i, item) in waterItemAdapter.data.withIndex()) {
            if ((item as JSONObject).getString("content") == "time") {
                idx = i
            }
        }
        if (idx != -1) {
            val jsonObject = WatermarkStore.curWatermarkData.getJSONObject(idx)
            jsonObject.put("text", WatermarkStore.formatDateWithWeekday(currentDate))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val currentDate = Date()
        val sdfTime = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()
        val weekDay = calendar[Calendar.DAY_OF_WEEK]
        // Maps Calendar's day constant to a Chinese weekday name, so on a Monday dateText ends
        // with a space and "星期一". The else branch is a fallback for any value outside
        // SUNDAY..SATURDAY.
        val weekString = when (weekDay) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val timeString = sdfTime.format(currentDate).toString() + " " + weekString
        binding.dateText.text = timeString

        val dateFormat = SimpleDateFormat("HH:mm")
        var currentTime = dateFormat.format(currentDate)
        // With a time row present, timeText shows that row's text. Without one, it shows the
        // current HH:mm directly.
        if(timeIndex != -1) {
            // The check is keyed by the selected type and sub index joined with "_" and looked up
            // in WatermarkStore.extraCache, so each watermark variant keeps its own setting.
            val isModifyTime = CommonHelpers.hasIndexedKey(
                "isModifyTime",
                WatermarkStore.selectTypeIndex,
                "_",
                WatermarkStore.selectSubIndex,
                WatermarkStore.extraCache
            )
            // Only when the check is false is the row's text overwritten with the current HH:mm. A
            // time the user set is left as stored.
            if(!isModifyTime) {
                CommonHelpers.putFormattedDate(WatermarkStore.curWatermarkData.getJSONObject(timeIndex), "getJSONObject(...)", dateFormat, currentDate, "text")
            }
            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex,"text", binding.timeText)
        }else{
            binding.timeText.text = currentTime
        }

        // These reads expect titleIndex and subTitleIndex to point at existing rows, because
        // neither is checked against -1 here.
        var telsaVel = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
        // Both rows are read again on every refresh, so edits made to them elsewhere appear here
        // on the next call.
        binding.goodWordText.text = telsaVel
        var highNet = WatermarkStore.curWatermarkData.getJSONObject(subTitleIndex).getString("text")
        binding.highNetText.text = highNet
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)

        val foot = binding.layoutFoot
        foot.text.setText(WatermarkStore.leftBtmWordString)

        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkStore.isLeftBtmWordOpen) {
            foot.root.visibility = View.VISIBLE
        } else {
            foot.root.visibility = View.GONE
        }


        // Type 20 with sub index 3 or 4 gets a fixed rounded drawable and returns early, which
        // skips the colour tint below. Any other sub index of type 20 falls through to the tint
        // check.
        val idx = WatermarkStore.selectTypeIndex
        if(idx == 20){
            // 背景
            val bgView  = binding.bgView
            val idSub = WatermarkStore.selectSubIndex
            if(idSub == 3){
                bgView.setBackgroundResource(R.drawable.bg_box_round_r)
                return
            }else if(idSub == 4){
                bgView.setBackgroundResource(R.drawable.bg_box_round_gr)
                return
            }
        }
        // For non-special types, bgView is tinted with the colour at waterAddData.colorIndex in
        // colorResIds, so colorIndex must be a valid index into that array.
        if(!WatermarkStore.isSpecialWatermarkType()) {
            val bgView = binding.bgView
            val colorId =
                WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex].toInt()
            bgView.backgroundTintList =
                android.content.res.ColorStateList.valueOf(resources.getColor(colorId))
        }
    }



    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        val permissionCodes = CurrencyInitializer.hotList
        val id = v.id
        // A non-VIP tap on any of the three views goes to j.d instead of running the action.
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // This expects at least one row in curWatermarkData; the flag goes on row 0 and is
                // saved at once so it persists.
                WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                waterItemAdapter.notifyDataSetChanged()
                WatermarkStore.saveWatermarkData()
            } else {
                j.d(requireContext())
            }

        } else if (id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                j.d(requireContext())
            }
        }else if (id == R.id.logo) {
            val activity = requireActivity()
            if (!VipStore.isVip()) {
                j.d(activity)
            } else {
                // The activity is passed as both arguments.
                CommonHelpers.runWithAction(activity, activity)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be assigned before super.onViewCreated so that base-class calls into
        // init or refreshViews find it set; the cast throws if the base class holds a different
        // binding type.
        binding = viewBinding!! as LayerWatermark17to2Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
