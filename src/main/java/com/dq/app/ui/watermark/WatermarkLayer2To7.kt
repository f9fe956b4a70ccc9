/*
 * A fragment that shows a watermark made of a header, a footer, a logo, a title and a vertical
 * list of items, all fed from the shared WatermarkManager data. inflate builds the typed binding,
 * and onViewCreated stores it before the base class takes over. init then wires the click
 * listeners and creates waterItemAdapter. updateTime and refreshViews read waterItemAdapter, so
 * init must have run before either is called. onClick sends the logo, footer and header-close
 * clicks down a VIP branch or a j.d branch, depending on VipStore.isVip().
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
import com.dq.app.databinding.LayerWatermark2to7Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import util.AppUtils
import config.AppConfig as WatermarkManager

class WatermarkLayer2To7 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Typed view of the base class's viewBinding, assigned in onViewCreated; every later method
     * reads views through it.
     */
    lateinit var binding: LayerWatermark2to7Binding
    /**
     * Created in init, where its data is assigned from WatermarkManager.curWatermarkData, so the
     * updateTime, refreshViews and onClick edits made through WatermarkManager reach the list once
     * notifyDataSetChanged is called.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the root goes back inside the binding and the caller attaches
        // it.
        val view = inflater.inflate(R.layout.layer_watermark2to7, container, false)
        // Every required child is checked in turn; the first missing id is reported
        var id = R.id.img
        // img and layerWord are only checked for presence; neither is passed to the binding
        // constructor.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.img) != null) {
            id = R.id.layerWord
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                id = R.id.layoutFoot
                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                if (footView != null) {
                    val layoutFoot = LayoutFootBinding.bind(footView)
                    id = R.id.layoutHead
                    val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                    if (headView != null) {
                        val layoutHead = LayoutHeadBinding.bind(headView)
                        id = R.id.lineLeft
                        val lineLeft = ViewBindings.findChildViewById<View>(view, R.id.lineLeft)
                        if (lineLeft != null) {
                            id = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                            if (logo != null) {
                                id = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    id = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                    if (textTitle != null) {
                                        return LayerWatermark2to7Binding(
                                            view as ConstraintLayout, layoutFoot, layoutHead,
                                            lineLeft, logo, recyclerView, textTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried; if logo is absent, for example, id is R.id.logo and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must be set before the super call, in case the base's onViewCreated reaches
        // init or refreshViews here. Reading the lateinit field unset throws. The cast fails if
        // viewBinding holds another layout's binding.
        binding = viewBinding!! as LayerWatermark2to7Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer2To7)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer2To7)
            logo.setOnClickListener(this@WatermarkLayer2To7)
            // This layer passes visibleFromIndex 1, where WatermarkLayer2To8 passes 3.
            waterItemAdapter = WaterAdapter1To1().apply { visibleFromIndex = 1 }
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            // apply sets data before the adapter is handed to the RecyclerView, so the first
            // layout pass already has items.
            recyclerView.adapter = waterItemAdapter.apply { data = WatermarkManager.curWatermarkData }
        }
    }

    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // Find the last item whose content is the time
            var dateIndex = -1
            // The loop has no break, so if items 2 and 5 both have content "time", dateIndex ends
            // at 5. Every item must be a JSONObject, or the cast throws.
            waterItemAdapter.data.forEachIndexed { index, any ->
                if ((any as JSONObject).getString("content") == "time"){
                    dateIndex = index
                }
            }
            if (dateIndex != -1) {
                // The list is redrawn only when a time item exists; with none, updateTime changes
                // nothing.
                CommonHelpers.jsonObjectAt(WatermarkManager, dateIndex, "getJSONObject(...)").put("text", WatermarkManager.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        val ins = WatermarkManager
        binding.apply {
            // titleIndex comes from the base class and must be a valid position in
            // curWatermarkData.
            textTitle.text = ins.curWatermarkData.getJSONObject(titleIndex).getString("text")
            waterItemAdapter.notifyDataSetChanged()
            WatermarkManager.hideTopVip(layoutHead.root)
            WatermarkManager.applyLogoView(logo)
            layoutFoot.apply {
                textFoot.text = ins.leftBtmWordString
                // When MainActivity.instance is null, the safe call skips the map update and the
                // rest of refreshViews still runs.
                MainActivity.instance?.updateMapLayer(mapIndex)
                if (ins.isLeftBtmWordOpen) root.visibility = View.VISIBLE else root.visibility = View.GONE
            }
            if (!WatermarkManager.isSpecialWatermarkType()) {
                // colorIndex is used directly as an index into colorResIds, so it must lie within
                // that array's bounds. Special watermark types keep lineLeft's own tint.
                val accentColor = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
                lineLeft.backgroundTintList = ColorStateList.valueOf(accentColor)
            }
        }
    }

    override fun onClick(v: View) {
        // A click that AppUtils counts as too close to the last one is dropped before any branch
        // runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.logo -> {
                val activity = requireActivity()
                val currencies = CurrencyInitializer.hotList
                if (!VipStore.isVip()) j.d(activity)
                else {
                    val logoActivity = SelectLogoActivity.instance
                    CommonHelpers.runWithAction(activity, activity)
                }
            }
            R.id.layoutFoot -> {
                val currencies = CurrencyInitializer.hotList
                if (VipStore.isVip()) LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                else j.d(requireContext())
            }
            R.id.btnCloseVip -> {
                val currencies = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // Item 0 gets isTopVipIconClosed set to true; the list is then redrawn and the
                    // data saved, so the flag survives later loads.
                    CommonHelpers.jsonObjectAt(WatermarkManager, 0, "getJSONObject(...)")
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                }
                else j.d(requireContext())
            }
        }
    }
}
