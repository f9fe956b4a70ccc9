/*
 * Shows a watermark layer with a header logo, a list of watermark items and an optional bottom
 * word strip. The list is bound directly to WatermarkConfig.curWatermarkData. Unlike the 2-to-5
 * layer, it has no header clock, time-of-day label or background tint, so time appears only
 * through the list's time item. The base fragment creates the binding, onViewCreated stores it,
 * and init wires listeners and the adapter. init must run before refreshViews or updateTime,
 * because both use waterItemAdapter. Taps are debounced and then split on VIP status.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark2to6Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer2To6 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * attachToRoot is false, so the inflated root is not added to container here.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark2to6Binding {
        return LayerWatermark2to6Binding.inflate(inflater, container, false)
    }
    lateinit var binding: LayerWatermark2to6Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be set before super.onViewCreated, in case the base calls init from
        // there.
        binding = viewBinding!! as LayerWatermark2to6Binding  // 取出基类创建的绑定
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
        // waterItemAdapter.data and curWatermarkData are expected to hold the same items in the
        // same order. updateTime finds an index in one and writes through the other.
        waterItemAdapter.data = WatermarkConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    /**
     * The refresh reads only config: logo, bottom word text and visibility, and the map layer for
     * mapIndex. It redraws the list first so config edits made elsewhere appear.
     */
    override fun refreshViews() {
        waterItemAdapter.notifyDataSetChanged()
        WatermarkConfig.hideTopVip(binding.layoutHead.root)
        WatermarkConfig.applyLogoView(binding.logo)
        binding.layoutFoot.textWord.text = WatermarkConfig.leftBtmWordString
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE hides the strip and also removes the space it takes up in the layout.
        if (WatermarkConfig.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }

    /**
     * Only the list's time item changes here, and it gets the formatted date with weekday.
     */
    override fun updateTime(time: Long) {

        val currentDate = Date(time)
        val formattedDate = WatermarkConfig.formatDateWithWeekday(currentDate)
        // 更新时间项（取最后一个 content 为 time 的项）
        var index = -1
        var position = 0
        // The scan keeps the last item whose content is "time". With [time, address, time] the
        // index is 2.
        for (i in waterItemAdapter.data) {
            if ((i as JSONObject).getString("content") == "time") {
                index = position
            }
            position++
        }
        // If no time item exists, nothing is written and the list is not redrawn.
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
                    // Item 0 must exist. The flag is saved through saveWatermarkData after the
                    // list redraws.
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
