/*
 * Runs a watermark overlay whose header is only a title above a list of rows from
 * WatermarkStore.curWatermarkData. inflate binds the layer_watermark21to4 layout by hand. init
 * sets the click listeners, the vertical list and a title taken from the selected watermark's
 * name. refreshViews may replace that title with a row's text before it applies the VIP, logo,
 * footer and map settings. updateTime only rewrites the row whose content is "time", and
 * waterItemAdapter exists only once init has run.
 */
package com.dq.app.ui.watermark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark21to4Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkLayer21To4 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Set in onViewCreated; all view access in this class goes through it.
     */
    lateinit var binding: LayerWatermark21to4Binding
    lateinit var waterItemAdapter: WaterAdapter16To3

    /**
     * Same hand binding as the 21To3 layer, but with seven lookups and a six-argument binding.
     */
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {

        val root = inflater.inflate(R.layout.layer_watermark21to4, container, false)
        // 依次查找必需的子视图，缺失时报告对应的资源名
        var missingId = R.id.bgTop
        // bgTop, layerBtm and layerWord only have to exist; none of them is passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bgTop) != null) {
            missingId = R.id.layerBtm
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layerBtm) != null) {
                missingId = R.id.layerWord
                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.layerWord) != null) {
                    missingId = R.id.layoutFoot
                    val footView = ViewBindings.findChildViewById<View>(root, R.id.layoutFoot)
                    if (footView != null) {
                        val layoutFoot = LayoutFootBinding.bind(footView)
                        missingId = R.id.layoutHead
                        val headView = ViewBindings.findChildViewById<View>(root, R.id.layoutHead)
                        if (headView != null) {
                            val layoutHead = LayoutHeadBinding.bind(headView)
                            missingId = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(root, R.id.logo)
                            if (logo != null) {
                                missingId = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
                                if (recyclerView != null) {
                                    missingId = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textTitle)
                                    if (textTitle != null) {
                                        // Reached only when every lookup succeeded; the cast needs
                                        // the layout's top view to be a ConstraintLayout.
                                        return LayerWatermark21to4Binding(
                                            root as ConstraintLayout,
                                            layoutFoot,
                                            layoutHead,
                                            logo,
                                            recyclerView,
                                            textTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the id being looked up when the chain stopped, for example the recyclerView
        // resource if that child is absent.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }


    /**
     * Unlike the 21To3 layer, this writes no header text; the timestamp only reaches the "time"
     * row.
     */
    override fun updateTime(it: Long) {
        val currentDate = Date(it)

        var timeIndex = -1
        // return@forEachIndexed only skips to the next item, so the last item with content "time"
        // wins. This local shadows the timeIndex read in refreshViews and does not change it.
        waterItemAdapter.data.forEachIndexed { index, any ->
            val jsonObject = any as JSONObject
            // Rows with no "content" key give null here and simply don't match.
            if (jsonObject.getString("content") == "time") {
                timeIndex = index
                return@forEachIndexed
            }
        }

        // The index comes from the adapter's data but is applied to curWatermarkData, which init
        // gave to the adapter, so the two line up.
        if (timeIndex != -1) {
            WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", WatermarkStore.formatDateWithWeekday(currentDate))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // 初始化 RecyclerView
        waterItemAdapter = WaterAdapter16To3()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The rows are read from the store's current watermark data, the same list that updateTime
        // and refreshViews write to or read from.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // 标题显示当前水印的名称
        val text = WatermarkStore.watermarkJson.getJSONObject(WatermarkStore.selectTypeIndex)
            .getJSONArray("data")
            .getJSONObject(WatermarkStore.selectSubIndex)
            .getString("name")
        // The name comes from watermarkJson: entry selectTypeIndex, its "data" array, then entry
        // selectSubIndex. With indexes 1 and 0 it reads watermarkJson[1].data[0].name.
        binding.textTitle.text= text
    }

    /**
     * Applies the current store state to the views and, unlike init, may replace the title.
     */
    override fun refreshViews() {
        val currentDate = Date()
        val timeFormat = SimpleDateFormat("yyyy/MM/dd")
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        timeFormat.format(currentDate)

        // When timeIndex != -1, the name set in init is replaced by that item's text.
        if (timeIndex != -1) {
            val weatherText = WatermarkStore.curWatermarkData.getJSONObject(timeIndex).getString("text")
            binding.textTitle.text = weatherText
        }

        // 更新 UI
        waterItemAdapter.notifyDataSetChanged()

        // Head, logo and footer are reapplied from store values on every refresh, so changes to
        // those values show after the next call.
        WatermarkStore.hideTopVip(binding.layoutHead.root);

        WatermarkStore.applyLogoView(binding.logo);

        binding.layoutFoot.textFoot.text = WatermarkStore.leftBtmWordString
        // The ?. skips the map update when MainActivity.instance is null; the next line uses GONE,
        // so a hidden footer leaves no gap.
        MainActivity.instance?.updateMapLayer(mapIndex)
        binding.layoutFoot.root.visibility = if (WatermarkStore.isLeftBtmWordOpen) View.VISIBLE else View.GONE

    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick() flags are ignored.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                // For non-VIP users j.d is called with the context and the action is skipped; the
                // same check guards all three branches.
                if (!VipStore.isVip()){
                    j.d(requireContext());
                    return;
                }
                // Row 0 carries the closed flag, so this needs a non-empty list; the change is
                // redrawn and then saved through saveWatermarkData.
                WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed",true)
                waterItemAdapter.notifyDataSetChanged()
                WatermarkStore.saveWatermarkData()
            }

            R.id.layoutFoot -> {

                if (!VipStore.isVip()){
                    j.d(requireContext());
                    return;
                }
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            }
            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()){
                    j.d(activity);
                    return;
                }
                // The host activity is read once and used both for the gate and to launch
                // SelectLogoActivity.
                activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set before super.onViewCreated so it is ready if the base class calls
        // init or refreshViews from there. Reading a lateinit property before assignment
        // throws.
        this.binding = super.viewBinding as LayerWatermark21to4Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
