/*
 * Shows another watermark template as a fragment with the same head, footer, logo and list
 * structure as the brand layout, backed by the shared WatermarkManager.curWatermarkData list. init
 * does no logo or brand-name selection; it only wires clicks and the adapter, and the title can
 * also be tapped. updateTime rewrites the entry tagged as time. refreshViews re-reads the shared
 * settings, but it never sets the top background color. binding is assigned in onViewCreated
 * before the base class runs, and init and refreshViews read it.
 */
package com.dq.app.ui.watermark

import util.AppUtils

import config.AppConfig as WatermarkManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark5to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.util.Date

import kotlin.reflect.j

/**
 * <p>
 *     水印布局5
 * </p>
 */
class WatermarkLayer5To1 : BaseBindingWatermarkFragment(),View.OnClickListener {
    private lateinit var binding: LayerWatermark5to1Binding
    /**
     * Created in init; updateTime and onClick read it, so they must not run before init.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return LayerWatermark5to1Binding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        binding.textTitle.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // Set before the data is attached; this fragment reads index 0 of the same list directly
        // for the top VIP close flag.
        waterItemAdapter.visibleFromIndex = 3
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime and onClick index curWatermarkData directly. That works only because the
        // adapter holds this same list, so positions match.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

    }

    /**
     * Scans every entry, and the last one whose content is "time" wins. For example, if entries 2
     * and 5 are both tagged time, only 5 gets the formatted date; with no match, nothing is
     * updated or redrawn.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        var putIndex = -1
        waterItemAdapter.data.forEachIndexed { index, any ->
            val obj = any as JSONObject
            if (obj.getString("content") == "time")
                putIndex = index
        }
        if (putIndex != -1) {
            WatermarkManager.curWatermarkData.getJSONObject(putIndex).put("text", WatermarkManager.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        // A titleIndex of -1 means there is no title entry, so the title keeps its current text
        // instead of indexing the list with -1.
        if (titleIndex != -1) {
            val text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = text
        }

        waterItemAdapter.notifyDataSetChanged()

        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)

        binding.layoutFoot.titleText.text = WatermarkManager.leftBtmWordString
        // mapIndex comes from the base class; nothing happens when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkManager.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick())
            return
        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // Entry 0 must exist. The list is redrawn before saveWatermarkData runs, so
                    // the save includes the flag.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            // The listener is on layoutFoot's root, so this branch depends on that root having the
            // id layoutFoot.
            R.id.layoutFoot -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    val leftBtmFragment = LeftBtmFragment()
                    leftBtmFragment.show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                val list = CurrencyInitializer.hotList
                if (!VipStore.isVip()) {
                    j.d(activity)
                } else {
                    CommonHelpers.runWithAction(activity, activity)
                }
            }

            // Unlike the other branches, this one has no VIP check.
            R.id.textTitle -> {
                AppUtils.startEditActivity(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast relies on inflate returning a LayerWatermark5to1Binding. Assigning binding
        // before super.onViewCreated makes it available to whatever the base class runs from
        // there.
        binding = viewBinding as LayerWatermark5to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
