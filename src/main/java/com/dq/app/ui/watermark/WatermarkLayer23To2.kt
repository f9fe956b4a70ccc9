/*
 * Shows a simpler watermark layout with only a header, footer, logo and a vertical list of
 * watermark entries taken from WatermarkStore.curWatermarkData. inflate verifies the required
 * children and builds the binding. onViewCreated stores that binding before the base class
 * continues, and init wires the clicks and the list adapter. updateTime rewrites the text of the
 * last "time" entry, and refreshViews reapplies header, logo and footer state and redraws the
 * list. Clicks act only for VIP users per VipStore.isVip(); anyone else gets j.d.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import config.AppConfig as WatermarkStore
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
import com.dq.app.databinding.LayerWatermark23to2Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.util.Date

import kotlin.reflect.j

import util.AppUtils

class WatermarkLayer23To2 : BaseBindingWatermarkFragment(),
    View.OnClickListener {

    /**
     * Created in init, so updateTime, onClick and refreshViews need init to have run first or the
     * lateinit read throws.
     */
    lateinit var waterItemAdapter: WaterAdapter16To2
    lateinit var binding: LayerWatermark23to2Binding

    override fun init() {

        // 闭合优惠
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        // 左下角文字
        binding.layoutFoot.root.setOnClickListener(this)
        // logo
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To2()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter



    }

    // Binds the child views of the layout; the id of the first missing required view is reported
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark23to2, container, false)
        // Six lookups run in order; layerBtm and layerWord are only checked, so removing either
        // from the layout makes inflate throw even though the binding never holds them.
        var missingId = R.id.layerBtm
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
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                // The root view is cast to ConstraintLayout, so the layout file's
                                // root must be that type.
                                return LayerWatermark23to2Binding(
                                    view as ConstraintLayout, layoutFoot, layoutHead, logo,
                                    recyclerView
                                )
                            }
                        }
                    }
                }
            }
        }
        // If, for example, logo is absent, missingId still holds R.id.logo here and its resource
        // name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(ts: Long) {

        val date = Date(ts)
        // the last item whose content is "time"
        var index = -1
        var i = 0
        // Later matches overwrite earlier ones, so with "time" entries at positions 1 and 4 only
        // the text of position 4 is replaced.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
            i++
        }
        // This layout has no separate time or date views, so when no "time" entry exists the call
        // changes nothing.
        if (index != -1) {
            val str = WatermarkStore.formatDateWithWeekday(date)
            // The write goes through WatermarkStore.curWatermarkData at an index found in the
            // adapter's list, so both must order their entries the same way.
            WatermarkStore.curWatermarkData.getJSONObject(index).put("text", str)
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        // A click flagged by AppUtils.isRapidClick is ignored before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {

                if (VipStore.isVip()) {
                    // 隐藏优惠水印
                    WatermarkStore.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    // The flag on entry 0 is set first, then the list is redrawn and
                    // saveWatermarkData is called, so the change reaches both the screen and the
                    // saved data.
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }

            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // Opens LeftBtmFragment as a dialog under the tag "LeftBtmFragment", for VIP
                    // users only.
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                // Returning after j.d keeps non-VIP users from reaching
                // CommonHelpers.runWithAction.
                if (!VipStore.isVip()) {
                    j.d(activity)
                    return
                }

                CommonHelpers.runWithAction(activity, activity)
            }
        }
    }

    override fun refreshViews() {
        // No date or time text is formatted here; the entries carry it, so a redraw of the list is
        // enough.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo )

        WatermarkStore.leftBtmWordString.apply {
            binding.layoutFoot.footText.text = this
        }

        (MainActivity.instance)
            ?.updateMapLayer(mapIndex)

        // When isLeftBtmWordOpen is false the footer is GONE, so it leaves no gap.
        binding.layoutFoot.root.apply {
            if (WatermarkStore.isLeftBtmWordOpen
            ) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so that call can already use binding; the !! and cast
        // require the base class to hold a LayerWatermark23to2Binding at this point.
        binding = viewBinding!! as LayerWatermark23to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
