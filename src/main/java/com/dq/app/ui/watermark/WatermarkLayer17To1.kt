/*
 * A watermark overlay fragment that lists the current watermark items in a RecyclerView and also
 * fills its own time, date, weekday and title views. onViewCreated binds the layout before the
 * superclass runs, and init must create waterItemAdapter before updateTime or refreshViews use it.
 * updateTime writes the given instant into textTime, textDate and the last "time" item.
 * refreshViews rebuilds every view from WatermarkManager, and it keeps a stored time when a
 * per-type modify flag is set. Both methods edit curWatermarkData in place and redraw the list.
 * Taps act only for VIP users and otherwise call j.d.
 */
package com.dq.app.ui.watermark

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark17to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WatermarkLayer17To1 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark17to1Binding
    lateinit var waterItemAdapter: WaterAdapter16To1

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false here; onViewCreated casts the returned binding to
        // LayerWatermark17to1Binding, so the two types must stay in step.
        return LayerWatermark17to1Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lateinit binding has to be set before super runs, because init, updateTime and
        // refreshViews all read it.
        binding = viewBinding as LayerWatermark17to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The three listeners route into onClick by view id. The adapter displays the shared
     * curWatermarkData, so indexes found in its data also address WatermarkManager's list.
     */
    override fun init() {
        // 设置点击监听器
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // 初始化适配器
        waterItemAdapter = WaterAdapter16To1()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            adapter = waterItemAdapter
        }
    }

    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // Both header fields come from the same instant, so a time of 9:05 shows "09:05"
            // together with that day's yyyy/MM/dd date.
            textTime.text = SimpleDateFormat("HH:mm").format(date)
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            textDate.text = dateFormat.format(date)
            //  更新time条目
            val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
            if (index != -1) {
                WatermarkManager.curWatermarkData.getJSONObject(index).put("text", WatermarkManager.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        binding.apply {
            val date = Date()
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            val calendar = Calendar.getInstance()
            // The weekday comes from the current Calendar instance. It is placed in front of the
            // text of the item at weatherIndex.
            val dayOfWeek = when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> "星期天"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                else -> "Unknown"
            }
            val timeFormat = SimpleDateFormat("HH:mm")
            // 更新时间文本.
            if (timeIndex != -1) {
                with(WatermarkManager) {
                    //初始化时间
                    if (!extraCache.getBooleanValue("isModifyTime" + selectTypeIndex + "_" + selectSubIndex)) {

                        curWatermarkData.getJSONObject(timeIndex).put("text", timeFormat.format(date))
                    }
                    // textTime always mirrors the stored item text, whether it was just written or
                    // was edited earlier.
                    textTime.text = curWatermarkData.getJSONObject(timeIndex).getString("text")

                }
            } else {
                textTime.text = timeFormat.format(date)
            }

            if (titleIndex != -1) {
                textTitle.visibility = View.VISIBLE
                textTitle.text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("name") + ":" + WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            } else {
                textTitle.visibility = View.GONE
            }
            // The date line always shows today's date and is not read from any item.
            textDate.text = dateFormat.format(date)
            // weatherIndex is used as an index into waterData and must point to an existing item.
            // With Monday and an item text "X", this shows "星期一 X".
            textWeather.text = "$dayOfWeek ${WatermarkManager.curWatermarkData.getJSONObject(weatherIndex).getString("text")}"

            // A full redraw, so any in-place edit above, such as a rewritten time item, reaches
            // the list.
            waterItemAdapter.notifyDataSetChanged()

            WatermarkManager.hideTopVip(layoutHead.root)
            // Logo配置
            WatermarkManager.applyLogoView(logo)
            //设置底部
            layoutFoot.apply {
                footText.setText(WatermarkManager.leftBtmWordString)
                // This does nothing when MainActivity.instance is null.
                MainActivity.instance?.updateMapLayer(mapIndex)
                root.visibility = if (WatermarkManager.isLeftBtmWordOpen) View.VISIBLE else View.GONE
            }
            if (!WatermarkManager.isSpecialWatermarkType()) {
                // colorIndex must fall inside colorResIds, and the resolved color tints viewLine.
                // Special watermark types skip this and keep their existing tint.
                val lineColor = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
                viewLine.backgroundTintList = ColorStateList.valueOf(lineColor)
            }
        }
    }

    override fun onClick(v: View) {
        // A rapid repeat tap returns before any VIP check.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The close flag lives on item 0, so the data must hold at least one item. It
                    // is redrawn and then saved with saveWatermarkData.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                // The same activity starts SelectLogoActivity for VIP users and is otherwise
                // passed to j.d.
                val activity: FragmentActivity = requireActivity()
                if (VipStore.isVip()) {
                    activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
                } else {
                    j.d(activity)
                }
            }
        }
    }
}
