/*
 * Shows a watermark whose rows come from the shared WatermarkStore.curWatermarkData list, drawn by
 * a WaterAdapter16To1 in a vertical RecyclerView, with a title view, a logo and a footer beside
 * it. onViewCreated stores the binding first; init then wires clicks and gives the adapter the
 * store's list. After that, refreshViews and updateTime read or edit rows through the store and
 * call notifyDataSetChanged so the list redraws. The footer's visibility and text follow the
 * store's left-bottom word settings.
 */
package com.dq.app.ui.watermark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark17to24Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * Watermark layer whose list rows come from WatermarkStore.curWatermarkData. Every tap handler here
 * sends non-VIP users to j.d instead of performing the action.
 */
class WatermarkLayer17To24 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Taken from the base class's viewBinding in onViewCreated; it is lateinit, so touching it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayerWatermark17to24Binding
    private lateinit var waterItemAdapter: WaterAdapter16To1
    /**
     * Read-only access to the adapter from outside; reading it before init has run throws, because
     * the backing field is lateinit.
     */
    val watermarkAdapter: WaterAdapter16To1
        get() = waterItemAdapter

    override fun init() {
        // This fragment listens on all three tappable views, and onClick tells them apart by view
        // id.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To1()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark17to24Binding.inflate(inflater, container, false)
    }

    override fun updateTime(time: Long) {
        val currentDate = Date(time)
        // 更新时间
        SimpleDateFormat("HH:mm")
        var idx = -1
        // When several rows have content "time", idx is overwritten each time, so the last one
        // wins; with no such row idx stays -1 and nothing is redrawn.
        for ((i, item) in waterItemAdapter.data.withIndex()) {
            if ((item as JSONObject).getString("content") == "time") {
                idx = i
            }
        }
        if (idx != -1) {
            // The position found in the adapter's items addresses WatermarkStore.curWatermarkData, so
            // both must keep the same row order.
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

        // A titleIndex of -1 skips the title, and textTitle keeps whatever it showed before.
        if (titleIndex != -1) {
            val telsaVel = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.setText(telsaVel)
        }
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)

        val foot = binding.layoutFoot
        foot.text.setText(WatermarkStore.leftBtmWordString)

        // The map layer is updated only when MainActivity.instance is non-null; otherwise this
        // step is silently skipped.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkStore.isLeftBtmWordOpen) {
            // GONE rather than INVISIBLE, so a closed footer takes no room in the layout.
            foot.root.visibility = View.VISIBLE
        } else {
            foot.root.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before super.onViewCreated, so any call the base class makes from
        // there into init or refreshViews finds it ready; viewBinding!! throws if the base class
        // has none.
        binding = viewBinding!! as LayerWatermark17to24Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View) {
        // A tap that AppUtils.isRapidClick reports as too quick does nothing at all.
        if (AppUtils.isRapidClick()) {
            return
        }
        val permissionCodes = CurrencyInitializer.hotList
        val id = v.id
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // This expects curWatermarkData to have at least one row; the flag is written to
                // row 0 and then saved so the closed state persists.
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
                CommonHelpers.runWithAction(activity, activity)
            }
        }
    }
}
