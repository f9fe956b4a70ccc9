/*
 * A watermark overlay fragment that lists the entries of WatermarkStore.curWatermarkData in a
 * vertical RecyclerView, with a title, a logo, a foot location line and a tinted left line around
 * it. onViewCreated stores the typed binding before the base class runs, and init wires the click
 * listener and the adapter to the shared store list. updateTime rewrites the text of the "time"
 * entry, and refreshViews re-reads the title, logo, foot text, map layer and colour from
 * WatermarkStore. onClick sends logo, close-VIP and foot taps to their actions only for VIP users
 * and to j.d otherwise.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import config.AppConfig as WatermarkStore
import util.AppUtils
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark20to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

class WatermarkLayer20To3 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Created in init; updateTime, refreshViews and onClick all use it, so calling them before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    /**
     * The cast in onViewCreated expects the base class's viewBinding to be this layout's binding
     * type, so it must be inflated from LayerWatermark20to3Binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark20to3Binding.inflate(inflater, container, false)
    }

    lateinit var binding: LayerWatermark20to3Binding

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // A new adapter is made on each init, so any earlier adapter is dropped together with its
        // RecyclerView.
        waterItemAdapter = WaterAdapter16To3()

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime writes by adapter position into curWatermarkData, so the adapter's data must
        // come from the store.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun updateTime(timestamp: Long) {
        binding // fails if the view has not been bound yet
        val date = Date(timestamp)
        val timeFormat = SimpleDateFormat("HH:mm")
        var index = -1
        // The whole list is scanned without a break; for items [title, time, address, time], index
        // ends as 3.
        for ((i2, item) in waterItemAdapter.data.withIndex()) {
            // A non-JSONObject item throws ClassCastException; an item with no "content" key gives
            // null and is not matched.
            val jsonObject = item as JSONObject
            val content = jsonObject.getString("content")
            if (content == "time") {
                index = i2
            }
        }
        if (index != -1) {
            // The index comes from the adapter's list but is written into
            // WatermarkStore.curWatermarkData; init hands that same list to the adapter, so
            // positions line up. Only the last item whose content is "time" gets updated, and with
            // none nothing changes.
            WatermarkStore.curWatermarkData.getJSONObject(index).put("text", WatermarkStore.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }


    override fun refreshViews() {
        val binding = this.binding
        // 获取当前日期
        val currentDate = Date()

        // 定义一个日期格式化器
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()

        // 获取星期几
        val dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK)


        // Example: if the entry at titleIndex has name "Project" and text "Bridge", the title
        // shows "Project:Bridge".
        if (titleIndex != -1) {
            // 根据选中的位置更新标题
            val selectedItem = WatermarkStore.curWatermarkData.getJSONObject(titleIndex)
            val selectedText = selectedItem.getString("name") + ":" + selectedItem.getString("text")
            binding.textTitle.text = selectedText
        }


        // A full redraw, because refreshViews does not track which entries changed.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)


        WatermarkStore.applyLogoView(binding.logo)


        binding.layoutFoot.textLocation.text = WatermarkStore.leftBtmWordString
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE, unlike INVISIBLE, also frees the foot's space in the layout.
        val b = WatermarkStore.isLeftBtmWordOpen
        if (b) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
        if (!WatermarkStore.isSpecialWatermarkType()) {
            // colorIndex picks a resource from colorResIds; an index past the array's end throws
            // ArrayIndexOutOfBoundsException.
            val color = resources.getColor(WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex])
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(color)
        }

    }


    override fun onClick(view: View) {
        // Rapid repeat taps are dropped before any VIP check runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        // Ids not listed here fall through and are ignored.
        when (view.id) {

            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(activity)
                } else {

                    CommonHelpers.runWithAction(activity, activity)
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on the first entry, so an empty list throws here; the
                    // adapter is redrawn before saveWatermarkData persists the change.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }


            R.id.layoutFoot -> {

                if (VipStore.isVip()) {

                    // A new dialog is shown on every VIP tap under the tag "LeftBtmFragment".
                    val dialogFragment = LeftBtmFragment()
                    dialogFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")

                }else{
                    j.d(requireContext())
                }
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast must run before super.onViewCreated, because base-class code reached from there
        // may use binding; a null viewBinding throws NullPointerException.
        binding = viewBinding!! as LayerWatermark20to3Binding
        super.onViewCreated(view, savedInstanceState)
    }


}
