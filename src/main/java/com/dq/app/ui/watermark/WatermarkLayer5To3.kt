/*
 * Shows one watermark overlay as a fragment whose list adapter reads the shared
 * CurrentWatermarkData.curWatermarkData rows. The base class calls inflate, onViewCreated keeps
 * the binding, and init sets up the click listeners and the adapter. Later, refreshViews,
 * updateTime and the close-VIP click change that shared data and call notifyDataSetChanged so the
 * rows are drawn again. Each handled click goes ahead only when VipStore.isVip() is true;
 * otherwise j.d gets a context and the handler returns.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark5to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as CurrentWatermarkData
import util.AppUtils
import java.util.Date

class WatermarkLayer5To3 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    lateinit var binding: LayerWatermark5to3Binding
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark5to3Binding.inflate(inflater, container, false)
    }

    override fun init() {
        // 设置点击监听器
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.layoutFoot.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 2
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // updateTime looks up an index in the adapter data but writes into curWatermarkData at
        // that index, so the two lists must stay in the same order.
        waterItemAdapter.data = CurrentWatermarkData.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    /**
     * The footer text is always set, but the footer bar is visible only while isLeftBtmWordOpen is
     * true and is GONE, taking no space, otherwise.
     */
    override fun refreshViews() {
        waterItemAdapter.notifyDataSetChanged()
        // 顶部VIP显示控制
        CurrentWatermarkData.hideTopVip(binding.layoutHead.root)
        // logo显示控制
        CurrentWatermarkData.applyLogoView(binding.logo)
        // 左下角信息显示控制
        binding.layoutFoot.btmText.text = CurrentWatermarkData.leftBtmWordString
        MainActivity.instance?.updateMapLayer(mapIndex)
        // 底部栏显示控制
        if (CurrentWatermarkData.isLeftBtmWordOpen) {
            binding.layoutFoot.layoutFoot.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.layoutFoot.visibility = View.GONE
        }
    }

    /**
     * Only the last row with content "time" is updated: contents time, a, time give index 2, so
     * row 0 keeps its old text. If no row matches, timeIndex stays -1 and nothing is written or
     * redrawn.
     */
    override fun updateTime(date: Long) {
        with(binding) {
            val dataTime = Date(date)
            // 查找最后一个内容为 time 的条目位置
            var index = 0
            var timeIndex = -1
            for (item in waterItemAdapter.data) {
                // A row that is not a JSONObject makes the cast throw, and a missing content key
                // returns null, which never equals "time".
                if ((item as JSONObject).getString("content") == "time") {
                    timeIndex = index
                }
                index++
            }
            if (timeIndex != -1) {
                CurrentWatermarkData.curWatermarkData.getJSONObject(timeIndex).put(
                    "text", CurrentWatermarkData.formatDateWithWeekday(
                        dataTime
                    )
                )
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                    return
                }
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            }

            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(activity)
                    return
                }
                CommonHelpers.runWithAction(activity, activity)
            }

            R.id.btnCloseVip -> {
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                    return
                }
                // Row 0 must exist to hold the flag; the adapter redraws before saveWatermarkData
                // stores the change.
                CurrentWatermarkData.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                waterItemAdapter.notifyDataSetChanged()
                CurrentWatermarkData.saveWatermarkData()
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewBinding must be non-null here or `!!` throws. binding is lateinit, so it is assigned
        // before super.onViewCreated, which may lead to code that reads it.
        binding = viewBinding!! as LayerWatermark5to3Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
