/*
 * Shows a watermark layer made of a fixed header (time, time-of-day label, logo), a list of
 * watermark items and an optional bottom word strip. The list is the shared
 * WatermarkConfig.curWatermarkData, drawn by WaterAdapter1To1. The base fragment creates the
 * binding, onViewCreated stores it, and init wires the click listeners and the adapter.
 * refreshViews and updateTime both use waterItemAdapter, so init must have run before either is
 * called. Taps on the header VIP button, the logo and the bottom strip go through a rapid-click
 * guard and then split on VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark2to5Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer2To5 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * attachToRoot is false, so the inflated root is not added to container here.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark2to5Binding {
        return LayerWatermark2to5Binding.inflate(inflater, container, false)
    }
    lateinit var binding: LayerWatermark2to5Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be assigned before super.onViewCreated. If the base class calls
        // init or refreshViews from there, the lateinit binding would otherwise throw
        // UninitializedPropertyAccessException.
        binding = viewBinding!! as LayerWatermark2to5Binding  // 取出基类创建的绑定
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex=1
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime searches waterItemAdapter.data but writes through curWatermarkData at the
        // index it finds, so both must list the same items in the same order.
        waterItemAdapter.data = WatermarkConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override
    fun refreshViews() {
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val dataText = dateFormat.format(currentDate)
        val zhouText = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val shiText = SimpleDateFormat("HH:mm").format(currentDate)
        // A timeIndex of -1 means the list has no time item, so only the header text is set.
        if (timeIndex != -1) {
            // The flag is stored per watermark type and subtype. For type 2 and subtype 5 the key
            // is "isModifyTime2_5". A missing key reads as false, so the time is auto-filled until
            // the flag is set.
            val isModify = WatermarkConfig.extraCache.getBooleanValue(
                "isModifyTime" +
                WatermarkConfig.selectTypeIndex +
                "_" +
                WatermarkConfig.selectSubIndex
            )
            // The item text is overwritten with the current HH:mm only when the user has not
            // edited it. Otherwise the edited text is kept and copied to the header.
            if (!isModify) {
                WatermarkConfig.curWatermarkData.getJSONObject(timeIndex).put("text", shiText)
            }
            binding.textTime.text = WatermarkConfig.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            binding.textTime.text = shiText
        }
        // Date.hours is the local hour from 0 to 23. Hours 0–11 give 早晨, 12–17 give 下午 and 18–23
        // give 晚上, so 17:59 shows 下午 and 18:00 shows 晚上.
        val hour = currentDate.hours
        if (hour < 12) {
            binding.textTimeType.text = "早晨"
        } else if (currentDate.hours < 18) {
            binding.textTimeType.text = "下午"
        } else {
            binding.textTimeType.text = "晚上"
        }
        // Redraws the list so a time item changed above shows the new text.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkConfig.hideTopVip(binding.layoutHead.root)

        WatermarkConfig.applyLogoView(binding.logo)
        binding.layoutFoot.textWord.text = WatermarkConfig.leftBtmWordString
        // The map layer follows every refresh.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE hides the strip and also removes the space it takes up in the layout.
        if (WatermarkConfig.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
        // The tint is applied only for non-special watermark types. waterAddData.colorIndex must
        // be a valid index into colorResIds.
        if (!WatermarkConfig.isSpecialWatermarkType()) {
            val colorResId = WatermarkConfig.colorResIds[WatermarkConfig.waterAddData.colorIndex]
            val color = resources.getColor(colorResId)
            binding.layerSubBtm.setBackgroundTintList(ColorStateList.valueOf(color))
        }
    }

    /**
     * The header gets HH:mm, and the list's time item gets the full formatted date with weekday.
     */
    override fun updateTime(time: Long) {
        val currentDate = Date(time)
        val formattedDate = WatermarkConfig.formatDateWithWeekday(currentDate)
        val formattedTime = SimpleDateFormat("HH:mm").format(currentDate)
        binding.textTime.text = formattedTime
        // 更新时间项（取最后一个 content 为 time 的项）
        var index = -1
        var position = 0
        // The scan keeps the last match. For items whose content is [title, time, address, time],
        // index ends at 3.
        for (i in waterItemAdapter.data) {
            if ((i as JSONObject).getString("content") == "time") {
                index = position
            }
            position++
        }
        // If no item has content "time", the list is not changed or redrawn.
        if (index != -1) {
            val item = WatermarkConfig.curWatermarkData.getJSONObject(index)
            item.put("text", formattedDate)
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {

        if (AppUtils.isRapidClick()) {
            return // 如果是快速点击，则直接返回
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                CurrencyInitializer.hotList
                // All three buttons follow the same split: VIP users get the action, and everyone
                // else goes to j.d.
                if (VipStore.isVip()) {
                    // Writes to the first item, so the list must not be empty. saveWatermarkData
                    // persists the flag after the redraw.
                    WatermarkConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkConfig.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(requireActivity(), requireActivity())
                } else {
                    j.d(requireActivity())
                }
            }

            R.id.layoutFoot -> {
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The tag "LeftBtmFragment" names the dialog in the activity's fragment
                    // manager.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }
        }
    }


}
