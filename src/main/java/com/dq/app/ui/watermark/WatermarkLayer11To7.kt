/*
 * Builds the view binding for the layer_watermark11to7 layout by hand, then lists the rows of
 * WatermarkManager.curWatermarkData vertically through WaterAdapter1To1. onViewCreated stores the
 * binding before the base class runs, and init then wires the three click targets and the adapter.
 * After that, updateTime and refreshViews rewrite rows and views from the shared WatermarkManager
 * state. Clicks on the head close button, the foot and the logo each check VipStore.isVip before
 * acting.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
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
import com.dq.app.databinding.LayerWatermark11to7Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

/**
 * Fragment for the 11to7 watermark layout. Its list rows come from
 * WatermarkManager.curWatermarkData, and the head, foot and logo views open VIP-only actions.
 */
class WatermarkLayer11To7 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated from the base class's viewBinding. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark11to7Binding

    /**
     * Created only in init, so updateTime, refreshViews and onClick all depend on init having run
     * first.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    override fun init() {
        // This fragment listens on all three targets, and onClick tells them apart by view id.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 2  //layer_watermark11to7
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Data is assigned before the adapter is attached, so the first bind pass already sees the
        // rows.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // attachToRoot is false, so the view is not added to group here. group only supplies
        // layout params, and the view travels back inside the returned binding.
        val view = inflater.inflate(R.layout.layer_watermark11to7, group, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop)
        if (bgTop != null) {
            id = R.id.layerBtm2
            // layerBtm2 and layerWord are checked for presence only and are not passed to the
            // binding constructor.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layerBtm2) != null) {
                id = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                    id = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                    if (footView != null) {
                        // The included foot and head layouts get their own bindings, built on the
                        // found child views.
                        val layoutFoot = LayoutFootBinding.bind(footView)
                        id = R.id.layoutHead
                        val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                        if (headView != null) {
                            val layoutHead = LayoutHeadBinding.bind(headView)
                            id = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                            if (logo != null) {
                                id = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                                        R.id.recyclerView)
                                if (recyclerView != null) {
                                    id = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                            R.id.textTitle)
                                    if (textTitle != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type fails here with ClassCastException
                                        // instead of the missing-view error.
                                        return LayerWatermark11to7Binding(view as ConstraintLayout, bgTop, layoutFoot,
                                                layoutHead, logo, recyclerView, textTitle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into a
        // package:id/entry name for the message, for example ending in id/logo.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // index is overwritten on every match, so the last "time" row wins. For example,
            // matches at 1 and 4 give 4, and with no match it stays -1 and nothing is written.
            var index = -1
            var i = 0
            for (item in waterItemAdapter.data) {
                // Every item is cast to a fastjson JSONObject, so any other element type throws
                // ClassCastException.
                if ((item as JSONObject).getString("content") == "time") {
                    index = i
                }
                i++
            }
            if (index != -1) {
                // The position found in the adapter's data is applied to
                // WatermarkManager.curWatermarkData, so both must list their rows in the same
                // order.
                WatermarkManager.curWatermarkData.getJSONObject(index)
                        .put("text", WatermarkManager.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Pushes the current WatermarkManager state into every view. titleIndex and mapIndex are not
     * declared in this class.
     */
    override fun refreshViews() {
        // An titleIndex of -1 means there is no angle row, and textTitle keeps whatever text it
        // already has.
        if(titleIndex != -1) {
            val angle = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = angle
        }
        waterItemAdapter.notifyDataSetChanged()
        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)
        binding.layoutFoot.footText.text = WatermarkManager.leftBtmWordString
        // When MainActivity.instance is null, the map layer is not updated.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a closed foot takes no space in the layout.
        if(WatermarkManager.isLeftBtmWordOpen){
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }

        // For special watermark types, bgTop keeps whatever background it already has.
        if(!WatermarkManager.isSpecialWatermarkType()) {
            // colorIndex must be a valid position in colorResIds, or the array access throws.
            val color = resources.getColor(WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex])
            binding.bgTop.setBackgroundColor(color)
        }
    }


    override fun onClick(v: View) {
        // When AppUtils.isRapidClick returns true, the click is dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        val id = v.id
        // Each target follows one pattern: a VIP user gets the action, and any other user goes to
        // j.d instead.
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // 是 VIP
                WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                // 是 VIP
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.logo) {
            val activity = requireActivity()
            if (VipStore.isVip()) {
                // 是 VIP
                CommonHelpers.runWithAction(activity, activity)
            } else {
                j.d(activity)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Both init and refreshViews read the lateinit binding. It is assigned before
        // super.onViewCreated so it is ready if the base class calls them from there.
        binding = viewBinding!! as LayerWatermark11to7Binding
        super.onViewCreated(view, bundle)
    }
}
