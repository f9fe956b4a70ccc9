/*
 * Builds and drives one watermark overlay whose rows and settings live in the shared
 * WatermarkStore JSON. inflate checks each required child view and wraps them in a
 * LayerWatermark6to3Binding, and onViewCreated stores that binding before handing control to the
 * base fragment. init wires three click targets, attaches a WaterAdapter1To1 to
 * WatermarkStore.curWatermarkData, and sets the title and, for one type, a header image from
 * watermarkJson. updateTime and refreshViews later rewrite store rows or reapply store settings
 * and then rebind the list. onClick changes store state only when VipStore.isVip() is true and
 * otherwise calls j.d.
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
import com.dq.app.databinding.LayerWatermark6to3Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import util.AppUtils
import java.util.Date

class WatermarkLayer6To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark6to3Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Each lookup sets missingId first, so the first absent view names itself in the exception.
     * For example, if img exists but layerBtm does not, missingId is R.id.layerBtm when the chain
     * falls through. bgTop, layerBtm and layerWord are only checked for presence and are not
     * passed to the binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark6to3, container, false)
        // 依次查找布局中必需的控件，缺失时抛出包含 ID 名称的异常
        var missingId = R.id.bgTop
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop) != null) {
            missingId = R.id.bgTopInner
            val bgTopInner = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTopInner)
            if (bgTopInner != null) {
                missingId = R.id.img
                val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img)
                if (img != null) {
                    missingId = R.id.layerBtm
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                        missingId = R.id.layerWord
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                            missingId = R.id.layoutFoot
                            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                            if (footView != null) {
                                // The included foot and head layouts get their own binding objects
                                // here, which is how later code can reach layoutFoot.footText and
                                // layoutHead.btnCloseVip.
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
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose root is another type throws
                                                // ClassCastException here instead of the
                                                // missing-view message.
                                                return LayerWatermark6to3Binding(
                                                    view as ConstraintLayout, bgTopInner, img, layoutFoot,
                                                    layoutHead, logo, recyclerView, textTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and getResourceName turns the saved
        // ID into its package:type/name form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, because init and
        // refreshViews read the lateinit binding. Reading it unassigned would throw.
        binding = viewBinding!! as LayerWatermark6to3Binding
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
        waterItemAdapter = WaterAdapter1To1().apply {
            // This is set before data is attached, and index 0 of the same list is the object that
            // onClick marks with isTopVipIconClosed.
            visibleFromIndex = 1
        }

        // 设置布局管理器
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.apply {
            recyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = waterItemAdapter.apply {
                    // updateTime searches the adapter's items but writes to
                    // WatermarkStore.curWatermarkData at the same index, so both must keep the same
                    // order.
                    data = WatermarkStore.curWatermarkData
                }
            }
            // 设置标题文字
            val json = WatermarkStore.watermarkJson.getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data").getJSONObject(WatermarkStore.selectSubIndex)
            textTitle.text = json.getString("name")
            // Only type 5 with sub-index 3 to 11 replaces img, and sub-index n maps to drawable
            // kxp(n+1): 3 gives kxp4 and 11 gives kxp12. Any other index leaves the image from the
            // layout.
            if (WatermarkStore.selectTypeIndex == 5) {
                when (WatermarkStore.selectSubIndex) {
                    3 -> img.setImageResource(R.drawable.kxp4)
                    4 -> img.setImageResource(R.drawable.kxp5)
                    5 -> img.setImageResource(R.drawable.kxp6)
                    6 -> img.setImageResource(R.drawable.kxp7)
                    7 -> img.setImageResource(R.drawable.kxp8)
                    8 -> img.setImageResource(R.drawable.kxp9)
                    9 -> img.setImageResource(R.drawable.kxp10)
                    10 -> img.setImageResource(R.drawable.kxp11)
                    11 -> img.setImageResource(R.drawable.kxp12)
                }
            }
        }
    }

    override fun updateTime(timestamp: Long) {
        binding.apply {
            val date = Date(timestamp)
            // indexOfLast picks the final row whose content is "time", so with time rows at 2 and
            // 5 only row 5 gets the new text. The cast assumes every item is a JSONObject, and the
            // timestamp is read as epoch milliseconds by Date.
            val timeIndex = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
            if (timeIndex != -1) {
                WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", WatermarkStore.formatDateWithWeekday(date))
                // The store row is edited in place, so the adapter must rebind, or the visible row
                // keeps the old time.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        binding.apply {
            // At -1, textTitle keeps the name set in init.
            if (titleIndex != -1) {
                // titleIndex comes from the base fragment and points into curWatermarkData, whose
                // row at that index supplies the title text.
                textTitle.text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            }
            waterItemAdapter.notifyDataSetChanged()
            val vipBinding = this.layoutHead.root

            // These calls hand the head root and the logo view to the store, which decides how
            // they are shown.
            WatermarkStore.hideTopVip(vipBinding)

            WatermarkStore.applyLogoView(this.logo)

            layoutFoot.apply {
                footText.text = WatermarkStore.leftBtmWordString
                // The ?. call skips the map update when MainActivity.instance is null.
                MainActivity.instance?.updateMapLayer(mapIndex)
                // Visibility is set both ways on each refresh, so turning isLeftBtmWordOpen off
                // hides a footer that was shown before.
                if (WatermarkStore.isLeftBtmWordOpen) root.visibility = View.VISIBLE else root.visibility = View.GONE
            }

            if (!WatermarkStore.isSpecialWatermarkType()) {
                val skinIndex = WatermarkStore.waterAddData.colorIndex
                // colorIndex selects a colour resource, so colorIndex 2 paints bgTopInner with
                // colorResIds[2]. An index outside colorResIds throws.
                bgTopInner.setBackgroundColor(resources.getColor(WatermarkStore.colorResIds[skinIndex]))
            }
        }
    }

    override fun onClick(v: View) {
        // All three targets share this early return, so a tap that AppUtils.isRapidClick() reports
        // as rapid does nothing.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // Row 0 is flagged, the list is rebound and then saveWatermarkData persists
                    // the change. Without VIP the data stays unchanged.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
            // The footer root carries the ID of its include tag, which is why the click on
            // binding.layoutFoot.root arrives as R.id.layoutFoot.
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())
            }
            R.id.logo -> {
                val activity = requireActivity()
                // runWithAction receives the same activity as both of its arguments.
                if (VipStore.isVip()) CommonHelpers.runWithAction(activity, activity) else j.d(activity)
            }
        }
    }

}
