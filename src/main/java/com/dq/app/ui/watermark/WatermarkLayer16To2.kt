/*
 * Builds and runs one watermark overlay from the shared WatermarkStore settings. inflate binds the
 * layout by hand, checking each required child in turn, and throws with the name of the first one
 * that is missing. onViewCreated stores that binding before the base class runs. init then wires
 * the click handlers and gives the list adapter WatermarkStore.curWatermarkData. updateTime and
 * refreshViews later rewrite entries and views from the store and redraw the list. Clicks on the
 * footer, logo and close button are dropped when they come too fast, and each one then branches on
 * VipStore.isVip.
 */
package com.dq.app.ui.watermark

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
import com.dq.app.databinding.LayerWatermark16to2Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkLayer16To2 : BaseBindingWatermarkFragment(), View.OnClickListener {
    private lateinit var binding: LayerWatermark16to2Binding
    lateinit var waterItemAdapter: WaterAdapter16To2

    /**
     * Each level sets missingId before its lookup, so a null result leaves the ID of exactly that
     * view for the error message. For example, if bgTop and layerBtm exist but layerWord does not,
     * the message names layerWord. layerBtm and layerWord are checked but not passed to the
     * binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark16to2, container, false)
        // id of the first required child that is missing, reported in the error
        var missingId = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop)
        if (bgTop != null) {
            missingId = R.id.layerBtm
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (footView != null) {
                        // The included footer and header are bound through their own binding
                        // classes, which is how footText and btnCloseVip are reached later.
                        val layoutFoot = LayoutFootBinding.bind(footView)
                        missingId = R.id.layoutHead
                        val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                        if (headView != null) {
                            val layoutHead = LayoutHeadBinding.bind(headView)
                            missingId = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                            if (logo != null) {
                                missingId = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    missingId = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                    if (textTitle != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type throws ClassCastException here instead
                                        // of returning.
                                        return LayerWatermark16to2Binding(view as ConstraintLayout, bgTop, layoutFoot,
                                            layoutHead, logo, recyclerView, textTitle)
                                    }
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
     * This reads binding, so it must run only after onViewCreated has assigned it.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // 设置 RecyclerView
        waterItemAdapter = WaterAdapter16To2()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // refreshViews and updateTime redraw this list with notifyDataSetChanged after they change
        // store entries.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // The title comes from the watermarkJson catalog: entry selectTypeIndex, then its "data"
        // array, then item selectSubIndex. For example, type 20 and sub 6 read
        // watermarkJson[20].data[6].name. An index out of range throws here.
        var name = WatermarkStore.watermarkJson
                .getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data")
                .getJSONObject(WatermarkStore.selectSubIndex).getString("name")
        binding.textTitle.text = name
    }
    
    override fun updateTime(currentTimeMillis: Long) {
        // fails early if the view is not bound yet
        binding
        val now = Date(currentTimeMillis)
        
        // 查找时间对象的索引
        var timeObjectIndex = -1
        // The scan does not stop at the first match, so when several entries have content "time"
        // the last index wins. The cast assumes every item is a JSONObject.
        waterItemAdapter.data.forEachIndexed { index, it ->
            if ((it as JSONObject).getString("content") == "time") {
                timeObjectIndex = index
            }
        }
        
        if (timeObjectIndex != -1) {
            // 更新 RecyclerView 数据
            CommonHelpers.jsonObjectAt(WatermarkStore, timeObjectIndex, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(now))

            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        // titleIndex comes from the base class. -1 means there is no title entry, and the title
        // text is then left as it is.
        val titleIndex = titleIndex
        if (titleIndex != -1) {
            // Reading the lateinit adapter throws UninitializedPropertyAccessException if init has
            // not run yet.
            waterItemAdapter
            var title = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = title
        }
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)

        
        binding.layoutFoot. footText.text = WatermarkStore.leftBtmWordString
        
        // 更新地图图层
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer is shown only while the left-bottom word option is on. GONE also removes its
        // space from the layout.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else
            binding.layoutFoot.root.visibility = View.GONE


        // Type 20 with sub 6, 7 or 8 gets a fixed top tint and returns at once, which skips the
        // palette tint below. For example, sub 7 gives R.color.rrr. Any other sub index of type 20
        // falls through to the general rule.
        if (WatermarkStore.selectTypeIndex==20){
            if (WatermarkStore.selectSubIndex==6) {
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.three))
                return
            }
            if (WatermarkStore.selectSubIndex==7) {
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.rrr))
                return
            }
            if (WatermarkStore.selectSubIndex==8) {
                binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.green))
                return
            }
        }
        // Types that are not special take their tint from colorResIds at waterAddData.colorIndex,
        // so that index must be inside the array.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(
                WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex]))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so any use of binding from that call finds it set.
        // viewBinding must be the object returned by inflate, or the cast fails.
        binding = viewBinding!! as LayerWatermark16to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View) {
        // Taps that come too fast are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot ->{
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // Shows LeftBtmFragment() for VIP users. Other users get j.d instead.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())

            }
            R.id.logo ->{
                val activity = requireActivity()
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else j.d(activity)
            }
            R.id.btnCloseVip -> {
                CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // The close flag is set on entry 0 and the list is redrawn. The data is then
                    // saved, so the flag lasts beyond this view.
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed",true)
                    waterItemAdapter.notifyDataSetChanged()
                    // 保存数据
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
        }
    }
    
}
