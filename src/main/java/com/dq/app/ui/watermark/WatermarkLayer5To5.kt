/*
 * Shows one watermark style as a fragment layer. inflate checks each required child view and
 * builds the binding, onViewCreated stores that binding, and init wires the click targets and
 * attaches a WaterAdapter1To1. updateTime rewrites the text of the last "time" entry in the shared
 * WatermarkStore.curWatermarkData list and redraws. refreshViews pushes WatermarkStore settings
 * onto the head, logo and footer, and asks MainActivity to update the map layer. binding must be
 * assigned before init runs, and init must run before updateTime, refreshViews or onClick use the
 * adapter.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark5to5Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * Watermark layer backed by LayerWatermark5to5Binding. Its list rows come from
 * WatermarkStore.curWatermarkData. Taps on the head close button, the footer and the logo only act for
 * VIP users and otherwise call j.d.
 */
class WatermarkLayer5To5 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Assigned only in init; updateTime, refreshViews and onClick all read it, so any of them
     * running first throws.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Assigned in onViewCreated from the base class's viewBinding, before the base onViewCreated
     * call runs.
     */
    lateinit var binding: LayerWatermark5to5Binding

    override fun init() {
        val binding = binding

        // All three views share this fragment as listener, and onClick picks the branch by view
        // id, so the ids matched there must be the ids of these views.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // The adapter is created here, so updateTime and refreshViews must not run before init,
        // or the lateinit read throws.
        waterItemAdapter = WaterAdapter1To1()
        // Fixed at 2 for this layout, while WatermarkLayer6To1 resets the value from titleIndex on
        // every refresh.
        waterItemAdapter.visibleFromIndex = 2
        var linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The data is assigned before the adapter is attached, so the first layout pass already
        // has rows to bind.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the view is returned detached and the caller decides where it
        // goes.
        val view = inflater.inflate(R.layout.layer_watermark5to5, parent, false)
        // 记录当前检查的子视图 id，缺失时用于报错
        var missingId = R.id.layerBtm
        // Each required child is looked up in turn. missingId is advanced before each lookup so
        // that, at the first null, it names the view that was not found. layerBtm, layerBtm2 and
        // layerWord are only checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
            missingId = R.id.layerBtm2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm2) != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (footView != null) {
                        // The included foot and head layouts get their own bindings, bound to the
                        // child views just found.
                        val layoutFoot = LayoutFootBinding.bind(footView)
                        missingId = R.id.layoutHead
                        val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                        if (headView != null) {
                            val layoutHead = LayoutHeadBinding.bind(headView)
                            missingId = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                            if (logo != null) {
                                missingId = R.id.recyclerView
                                val recyclerView =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root throws ClassCastException.
                                    return LayerWatermark5to5Binding(
                                        view as ConstraintLayout, layoutFoot, layoutHead,
                                        logo, recyclerView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, if logo is absent, missingId is
        // still R.id.logo and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun updateTime(currentTime: Long) {
        with(binding) {
            val dateTime = Date(currentTime)
            // 取最后一个时间项的位置
            val iterator = waterItemAdapter.data.iterator()
            var position = 0
            var index = -1
            // index is overwritten on every match, so with "time" rows at positions 1 and 4 the
            // result is 4; with no match it stays -1 and nothing is written.
            while (iterator.hasNext()) {
                val item = iterator.next() as JSONObject
                if (item.getString("content") == "time") {
                    index = position
                }
                position++
            }
            if (index != -1) {
                // The index comes from the adapter's items but is written through
                // WatermarkStore.curWatermarkData, so both must keep the same order.
                WatermarkStore.curWatermarkData.getJSONObject(index)
                    .put("text", WatermarkStore.formatDateWithWeekday(dateTime))
                // A full redraw rebinds every row, including the one whose text was just replaced.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        val binding = binding
        // Rows are redrawn first; then the head, logo and footer are set from WatermarkStore.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)

        binding.layoutFoot.addressText.text = WatermarkStore.leftBtmWordString

        // mapIndex comes from the base class, and the call is skipped while MainActivity.instance
        // is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a hidden footer takes no layout space.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }

    }


    override fun onClick(view: View) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }

        when (view.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on the first entry of the shared list, the rows are
                    // redrawn, and the list is saved, so the closed state persists.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    // In each branch, a tap from a non-VIP user goes to j.d instead of the action.
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val fragmentActivity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(fragmentActivity)
                } else {
                    // The same activity is passed as both arguments.
                    CommonHelpers.runWithAction(fragmentActivity, fragmentActivity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is assigned before super.onViewCreated, so binding is already set if that call
        // reaches init or refreshViews. viewBinding!! throws if no binding was inflated.
        binding = viewBinding!! as LayerWatermark5to5Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
