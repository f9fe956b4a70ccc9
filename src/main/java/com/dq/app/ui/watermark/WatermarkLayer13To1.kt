/*
 * Builds and runs one watermark overlay. inflate checks every required child view and builds the
 * binding. onViewCreated stores that binding before calling the base class, and init wires the
 * clicks, the item list and the title. updateTime writes the formatted clock into
 * WatermarkStore.curWatermarkData, and refreshViews pushes the store's title, logo, footer and map
 * state into the views. Both use waterItemAdapter, so init must run first.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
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
import com.dq.app.databinding.LayerWatermark13to1Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils
import java.util.Date

class WatermarkLayer13To1 : BaseBindingWatermarkFragment(),
    View.OnClickListener {

    /**
     * Set in onViewCreated from the base class's viewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark13to1Binding

    /**
     * Created only in init; updateTime, refreshViews and the close-button branch of onClick throw
     * if they run before it.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 2
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The rows come from the store's current items; updateTime and onClick write to
        // WatermarkStore.curWatermarkData and then call notifyDataSetChanged on this adapter.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Both selected indices must resolve to an existing entry with a "data" array, or this
        // chain throws. The name is only the initial title; refreshViews may replace it.
        val bigTitle =
            WatermarkStore.watermarkJson.getJSONObject(WatermarkStore.selectTypeIndex)
                .getJSONArray("data").getJSONObject(WatermarkStore.selectSubIndex)
                .getString("name")
        binding.textTitle.text = bigTitle

        // Only type index 11 gets its own top background, picked by sub index: 1 gives jz2, 2
        // gives jz3, 3 gives jz4 and 4 gives jz5. For example, type 11 with sub 2 shows jz3, while
        // sub 0 or type 12 keeps the layout's image.
        if (WatermarkStore.selectTypeIndex == 11) {
            if (WatermarkStore.selectSubIndex == 1) {
                binding.bgTop.setImageResource(R.drawable.jz2)
            } else if (WatermarkStore.selectSubIndex == 2) {
                binding.bgTop.setImageResource(R.drawable.jz3)
            } else if (WatermarkStore.selectSubIndex == 3) {
                binding.bgTop.setImageResource(R.drawable.jz4)
            } else if (WatermarkStore.selectSubIndex == 4) {
                binding.bgTop.setImageResource(R.drawable.jz5)
            }
        }
    }

    /**
     * Sets missingId before each lookup in a fixed order, so a failure names the first absent
     * view. For example, if all views up to logo exist but recyclerView does not, the exception
     * names recyclerView. layerBtm and layerWord are only checked and are not passed to the
     * binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark13to1, container, false)
        // Id of the first required child view found missing
        var missingId = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<ImageView>(view, R.id.bgTop)
        if (bgTop != null) {
            missingId = R.id.layerBtm
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm) != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (footView != null) {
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
                                    missingId = R.id.textTitle
                                    val textTitle =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                    if (textTitle != null) {
                                        // A layout whose root is not a ConstraintLayout throws
                                        // ClassCastException here.
                                        return LayerWatermark13to1Binding(
                                            view as ConstraintLayout, bgTop, layoutFoot,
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(time: Long) {
        // Fails early when the view has not been bound yet
        binding
        val currentDate = Date(time)
        var timeIndex: Int = -1
        // The loop never stops early, so the last item whose "content" is "time" wins. With
        // matches at positions 0 and 3, timeIndex ends as 3. Every element must be a JSONObject or
        // the cast throws.
        for ((index, jsonObject) in waterItemAdapter.data.withIndex()) {
            val content = (jsonObject as JSONObject).getString("content")
            if (content == "time") {
                timeIndex = index
            }
        }

        if (timeIndex != -1) {
            // timeIndex is a position in the adapter's list, which init set from
            // WatermarkStore.curWatermarkData. It is used here as the index into the store's items.
            WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", WatermarkStore.formatDateWithWeekday(currentDate))

            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Syncs the whole layer from the store in one pass: title, list rows, header VIP control,
     * logo, footer text, map layer and footer visibility.
     */
    override fun refreshViews() {
        val binding1 = binding
        // -1 keeps the title from init; otherwise the title follows that item's "text".
        if (titleIndex != -1) {
            binding1.textTitle.text =
                WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding1.layoutHead.root)
        WatermarkStore.applyLogoView(binding1.logo)
        binding1.layoutFoot.locationText.text = WatermarkStore.leftBtmWordString
        // When MainActivity.instance is null, the map layer is left unchanged.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding1.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding1.layoutFoot.root.visibility = View.GONE
        }
    }


    /**
     * Taps that AppUtils.isRapidClick() flags are ignored. Each of the three targets acts only for
     * VIP users; otherwise the tap calls j.d with a context.
     */
    override fun onClick(v: View) {
        if (!AppUtils.isRapidClick()) {
            val id = v.id
            if (id == R.id.btnCloseVip) {
                if (VipStore.isVip()) {
                    // Sets the flag on the first item, redraws the list, then saves the store. An
                    // empty item list makes getJSONObject(0) throw.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            } else if (id == R.id.layoutFoot) {
                if (VipStore.isVip()) {
                    // Each allowed tap creates a new dialog and shows it under the tag
                    // "LeftBtmFragment".
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager, "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            } else if (id == R.id.logo) {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {
                    j.d(activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewBinding!! throws if no binding exists, and the cast must match what inflate
        // returned. The field is set before super.onViewCreated so it is ready for anything that
        // call reaches.
        binding = viewBinding!! as LayerWatermark13to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
