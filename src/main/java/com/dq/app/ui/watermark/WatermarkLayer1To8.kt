/*
 * Works like the 1-7 layer and adds a date line and a tinted left bar. refreshViews does the
 * time-row update inline rather than in a helper. It then builds "date weekday" text from the
 * device calendar and, unless the type is special, tints lineLeft from
 * WatermarkManager.colorResIds. updateTime keeps the header time and the date line current between
 * refreshes. It also rewrites the last "time" row through the shared curWatermarkData array.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark1to8Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

class WatermarkLayer1To8 : BaseBindingWatermarkFragment(), View.OnClickListener {
    
    /**
     * Assigned in init; updateTime or refreshViews called earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Taken from the base class's viewBinding in onViewCreated, before super runs.
     */
    private lateinit var binding: LayerWatermark1to8Binding

    
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The false flag leaves attaching the root to the fragment's container.
        return LayerWatermark1to8Binding.inflate(inflater, container, false)
    }
    
    override fun init() {
        
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        
        // Starts the adapter at index 1; row 0 of the shared array holds the isTopVipIconClosed
        // flag set in onClick.
        waterItemAdapter = WaterAdapter1To1().apply { visibleFromIndex = 1 }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Rows are located by position in this same array later, so the adapter and the writes
            // must share it.
            adapter = waterItemAdapter.apply { data = WatermarkManager.curWatermarkData }
        }
    }

    /**
     * The header, the date line and the last "time" row are all derived from the one moment passed
     * in.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val format: DateFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = format.format(date)
        // The date followed by the weekday, e.g. "yyyy/MM/dd 星期五", as refreshViews shows it.
        binding.textDate.text = WatermarkManager.formatDateWithWeekday(date)
        // With several "time" rows only the last one is rewritten; -1 means none exists, and the
        // list is then left untouched.
        val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" } // 查找索引
        // 如果找到了索引
        if (index != -1) {
            WatermarkManager.curWatermarkData.getJSONObject(index)["text"] = WatermarkManager.formatDateWithWeekday(date) // 直接修改值
            waterItemAdapter.notifyDataSetChanged() // 通知适配器数据已更改
        }
    }

    /**
     * Rebuilds the header time, the date line, the rows, the VIP header, the logo, the footer and
     * the bar tint from shared state and the current clock.
     */
    override fun refreshViews() {
        val date = Date()
        val currentDate: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        // 创建 Calendar 实例
        val calendar = Calendar.getInstance()
        // 获取星期几（1 表示星期天，2 表示星期一，...，7 表示星期六）
        val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // 将数字转换为对应的星期几名称
        val dayOfWeekText: String = when (dayOfWeek) {
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a Friday maps to 星期五.
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }

        val currentTimeFormat: DateFormat = SimpleDateFormat("HH:mm")
        // A timeIndex of -1 means no row is selected, so the header falls back to the current
        // clock.
        if (timeIndex != -1) {
            // A missing key reads as false, so the row follows the clock until the
            // "isModifyTime<type>_<sub>" flag is set; type 2 and sub 0 give "isModifyTime2_0".
            if (!WatermarkManager.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkManager.selectTypeIndex + "_" + WatermarkManager.selectSubIndex
                )
            ) {
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)["text"] = currentTimeFormat.format(date)
            }
            // The header copies the row, so a user-edited time stays visible.
            binding.textTime.text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            val currentTime = currentTimeFormat.format(date).toString()
            binding.textTime.text = currentTime
        }
        val currentDateString2 = currentDate.format(date)
        val combinedText2 = "$currentDateString2 $dayOfWeekText"
        // This replaces the date line with the refresh moment, in the same form updateTime writes.
        binding.textDate.text = combinedText2

        // Runs after the time row may have been rewritten, so the list picks up the new text.
        waterItemAdapter.notifyDataSetChanged()

        val manager = WatermarkManager
        manager.hideTopVip(binding.layoutHead.root)
        manager.applyLogoView(binding.logo)
        binding.layoutFoot.apply {
            text.text = manager.leftBtmWordString
        }
        // The map layer follows every refresh and is skipped while MainActivity.instance is
        // null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer text was already set above, so showing the footer later needs no extra
        // update.
        binding.layoutFoot.root.visibility = if (manager.isLeftBtmWordOpen) View.VISIBLE else View.GONE

        // colorIndex must be a valid index into colorResIds, e.g. 2 tints the bar with
        // colorResIds[2]. For special types the bar keeps its layout tint.
        if (!WatermarkManager.isSpecialWatermarkType()) binding.lineLeft.backgroundTintList = ColorStateList.valueOf(resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]))

    }




    /**
     * Rapid taps are ignored. Each branch below acts only for VIP users and calls j.d for anyone
     * else.
     */
    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> if (!VipStore.isVip()) {
                j.d(requireContext())
            } else {
                // The flag is written to row 0 of the shared array, the list is redrawn and
                // saveWatermarkData is called.
                WatermarkManager.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            }
            R.id.layoutFoot -> {
                // VIP users get LeftBtmFragment, shown on the activity's fragment manager under
                // the tag "LeftBtmFragment".
                if (!VipStore.isVip()) j.d(requireContext())
                else LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            }
            R.id.logo -> {
                val context = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(context)
                } else {
                    CommonHelpers.runWithAction(context, context)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that anything the base class runs from there can
        // use binding.
        binding = viewBinding as LayerWatermark1to8Binding
        super.onViewCreated(view, savedInstanceState)

    }
}
