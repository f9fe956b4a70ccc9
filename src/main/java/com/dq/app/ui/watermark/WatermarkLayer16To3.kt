/*
 * Shows one watermark overlay whose accent is a left line tinted in the chosen palette colour, and
 * whose title reads "name:text". inflate checks each required child in turn and throws with the
 * first missing ID. onViewCreated stores the binding before the base class runs. init attaches an
 * adapter over WatermarkStore.curWatermarkData without setting a title. updateTime fills the time
 * entry. refreshViews sets the title, the footer, the logo, the map layer and the tint. Click
 * handlers drop taps that come too fast, and each one then branches on VipStore.isVip.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark16to3Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkLayer16To3 : BaseBindingWatermarkFragment(), View.OnClickListener {
    private lateinit var binding: LayerWatermark16to3Binding
    lateinit var waterItemAdapter: WaterAdapter16To3

    /**
     * missingId moves forward before each lookup, so the error names the first child that is
     * absent. For example, with layerWord and layoutFoot present but layoutHead absent, the
     * message names layoutHead. layerWord is checked but not kept in the binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark16to3, container, false)
        // id of the first required child that is missing, reported in the error
        var missingId = R.id.layerWord
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            missingId = R.id.layoutFoot
            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
            if (footView != null) {
                val layoutFoot = LayoutFootBinding.bind(footView)
                missingId = R.id.layoutHead
                val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                if (headView != null) {
                    val layoutHead = LayoutHeadBinding.bind(headView)
                    missingId = R.id.lineLeft
                    val lineLeft = ViewBindings.findChildViewById<View>(view, R.id.lineLeft)
                    if (lineLeft != null) {
                        missingId = R.id.logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                        if (logo != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.textTitle
                                val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                if (textTitle != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    return LayerWatermark16to3Binding(view as ConstraintLayout, layoutFoot, layoutHead,
                                        lineLeft, logo, recyclerView, textTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * It uses binding, so it must run after onViewCreated has assigned it. textTitle is filled
     * only later by refreshViews, and only when a title entry exists.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // 设置 RecyclerView
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

    }
    
    override fun updateTime(currentTimeMillis: Long) {
        // fails early if the view is not bound yet
        binding
        val now = Date(currentTimeMillis)
        val sdf = SimpleDateFormat("HH:mm")
        
        // 查找时间对象的索引
        var timeObjectIndex = -1
        // Every entry is scanned, so the last item with content "time" is the one updated. Each
        // item is cast to JSONObject.
        waterItemAdapter.data.forEachIndexed { index, it ->
            if ((it as JSONObject).getString("content") == "time") {
                timeObjectIndex = index
            }
        }
        
        
        if (timeObjectIndex != -1) {

            // The entry text comes from formatDateWithWeekday, not from the HH:mm pattern above.
            val formattedTime = WatermarkStore.formatDateWithWeekday(now)

            CommonHelpers.jsonObjectAt(WatermarkStore, timeObjectIndex, "getJSONObject(...)").put("text", formattedTime)
            waterItemAdapter.notifyDataSetChanged()
        }
    }
    
    @SuppressLint("NotifyDataSetChanged")
    override fun refreshViews() {

        val titleIndex = titleIndex
        val now = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()

        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        
        // -1 from the base class means there is no title entry. The title then keeps its previous
        // text.
        if (titleIndex != -1) {
            // The title joins the entry's name and text with a colon. For example, name "Project"
            // and text "Site A" give "Project:Site A". A missing key shows as "null" in the joined
            // text.
            var title = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("name")+":"+
                    WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")

            binding.textTitle.text = title
        }
        // Redraws the list after any changes to store entries, including the time text set in
        // updateTime.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)


        binding.layoutFoot. footText.text = WatermarkStore.leftBtmWordString

        // 更新地图图层
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer is shown only while the left-bottom word option is on. Otherwise GONE frees
        // its space.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else
            binding.layoutFoot.root.visibility = View.GONE

        // For types that are not special, only lineLeft is tinted, and the colour is read from
        // colorResIds at waterAddData.colorIndex. That index must be inside the array.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            var color = resources.getColor(WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex])
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so any use of binding from that call finds it assigned.
        // viewBinding must be the object returned by inflate.
        binding = viewBinding!! as LayerWatermark16to3Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View) {
        // Taps that come too fast are dropped before the ID is checked.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot ->{
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())

            }
            R.id.logo ->{
                val activity = requireActivity()
                CurrencyInitializer.hotList
                if (VipStore.isVip())
                    CommonHelpers.runWithAction(activity, activity)
                else j.d(activity)
            }
            R.id.btnCloseVip -> {
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // Marks entry 0 as closed, redraws the list and saves, so the change lasts.
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed",true)
                    waterItemAdapter.notifyDataSetChanged()
                    // 保存数据
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
        }
    }
    
}
