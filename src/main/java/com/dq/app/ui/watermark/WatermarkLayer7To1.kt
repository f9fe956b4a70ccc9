/*
 * Builds and drives a second watermark overlay backed by the same WatermarkStore rows, with a
 * WaterAdapter3To13 instead of WaterAdapter1To1. Its binding has no top inner view or header
 * image, so init only wires the clicks and the list and sets no title. onViewCreated stores the
 * binding before the base fragment runs. updateTime and onClick follow the same store edits and
 * VipStore.isVip() checks as the 6-to-3 layer, and refreshViews applies the skin colour as a tint
 * on the title background.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import config.AppConfig as WatermarkStore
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
import com.dq.app.databinding.LayerWatermark7to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import util.AppUtils
import java.util.Date

class WatermarkLayer7To1 : BaseBindingWatermarkFragment(), View.OnClickListener{

    lateinit var binding: LayerWatermark7to1Binding
    lateinit var waterItemAdapter:WaterAdapter3To13

    /**
     * missingId changes just before each lookup, so a missing layoutHead gives an exception naming
     * layoutHead even though bgTop, layerBtm2 and layerWord were found. Those three are presence
     * checks only and do not reach the binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark7to1, container, false)
        // 依次查找布局中必需的控件，缺失时抛出包含 ID 名称的异常
        var missingId = R.id.bgTop
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgTop) != null) {
            missingId = R.id.layerBtm2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm2) != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (footView != null) {
                        // The include views are wrapped in their own bindings so that footText and
                        // btnCloseVip are reachable through layoutFoot and layoutHead.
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
                                        // Here bgTop is looked up as a LinearLayout while the root
                                        // is cast to ConstraintLayout. A root of another type
                                        // throws ClassCastException rather than the missing-view
                                        // error.
                                        return LayerWatermark7to1Binding(
                                            view as ConstraintLayout, layoutFoot, layoutHead,
                                            logo, recyclerView, textTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs only after a null lookup. getResourceName gives the package:type/name form of
        // the missing ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, because init and
        // refreshViews read the lateinit binding.
        binding = viewBinding!! as LayerWatermark7to1Binding
        super.onViewCreated(view, savedInstanceState)

    }

    override fun init() {

        // VIP icon 点击监听
        binding.layoutHead.btnCloseVip.setOnClickListener(this)

        // 左下角文字点击监听
        binding.layoutFoot.root.setOnClickListener(this)

        // Logo 点击监听
        binding.logo.setOnClickListener(this)

        // 初始化 RecyclerView Adapter
        waterItemAdapter = WaterAdapter3To13().apply {
            // This is set before data is attached, and row 0 of that list is where onClick stores
            // isTopVipIconClosed.
            visibleFromIndex = 1
        }

        // 设置布局管理器
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.apply {
            recyclerView.apply {
                layoutManager = linearLayoutManager
                // updateTime searches the adapter's items but writes to
                // WatermarkStore.curWatermarkData at the same index, so both must keep the same
                // order.
                adapter = waterItemAdapter.apply { data = WatermarkStore.curWatermarkData }
            }
        }
    }

    override fun updateTime(timestamp: Long) {
        binding.apply {
            val date = Date(timestamp)
            // The last row with content "time" wins, so with matches at 1 and 4 only row 4
            // changes. Every item must be a JSONObject for the cast to pass.
            val timeIndex = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
            if (timeIndex != -1) {
                WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", WatermarkStore.formatDateWithWeekday(date))
                // The row object was changed in place, so without this rebind the list keeps
                // showing the old time.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        binding.apply {
            // init sets no title here, so at -1 textTitle keeps whatever text it already has.
            if (titleIndex != -1) textTitle.text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            // The rebind runs whether or not the title changed, so store edits made elsewhere also
            // reach the rows.
            waterItemAdapter.notifyDataSetChanged()
            val vipBinding = this.layoutHead.root
            WatermarkStore.hideTopVip(vipBinding)
            WatermarkStore.applyLogoView(this.logo)
            layoutFoot.apply {
                footText.text = WatermarkStore.leftBtmWordString
                // When MainActivity.instance is null, the ?. call skips updateMapLayer and the
                // rest of the refresh still runs.
                MainActivity.instance?.updateMapLayer(mapIndex)
                // Setting visibility on each refresh lets the footer hide again after
                // isLeftBtmWordOpen turns false.
                if (WatermarkStore.isLeftBtmWordOpen) root.visibility = View.VISIBLE else root.visibility = View.GONE
            }

            if (!WatermarkStore.isSpecialWatermarkType()) {
                val skinIndex = WatermarkStore.waterAddData.colorIndex
                // Unlike the 6-to-3 layer, the colour tints the title background, with colorIndex
                // 3 giving colorResIds[3]. An index past the end of colorResIds throws.
                textTitle.backgroundTintList = android.content.res.ColorStateList.valueOf(
                    resources.getColor(WatermarkStore.colorResIds[skinIndex])
                )
            }
        }
    }

    override fun onClick(v: View) {
        // A tap that isRapidClick reports as rapid returns before any of the three targets is
        // handled.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // Only VIP taps mark row 0, rebind the list and save the data. Other taps
                    // leave the store as it is and call j.d.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
            // Because the include's ID replaces its root's ID, clicks on layoutFoot.root match
            // R.id.layoutFoot.
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())
            }
            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) CommonHelpers.runWithAction(activity, activity) else j.d(activity)
            }
        }
    }
}
