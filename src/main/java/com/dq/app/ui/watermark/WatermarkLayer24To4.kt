/*
 * Shows a watermark layer fragment: a vertical list of items from WatermarkManager's shared data,
 * a title, a subtitle framed by dashes, a logo, a footer address bar and a tinted top background.
 * onViewCreated assigns the typed binding before the base class runs, init wires the clicks and
 * the adapter, updateTime fills in the "time" item, and refreshViews reapplies the shared
 * settings. The top tint comes from colorResIds unless isSpecialWatermarkType() is true, with no
 * per-template overrides. The footer, logo and VIP-close clicks act only when VipStore.isVip() is
 * true.
 */
package com.dq.app.ui.watermark

import com.dq.vip.CurrencyInitializer
import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark24to4Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import util.AppUtils
import config.AppConfig as WatermarkManager

class WatermarkLayer24To4 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark24to4Binding
    /**
     * Created in init, so updateTime and onClick need init to have run first.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // The view is inflated without being attached, so the root is not yet added to container.
        return LayerWatermark24to4Binding.inflate(inflater, container, false)
    }

    /**
     * The adapter's list is WatermarkManager.curWatermarkData, so adapter positions match indexes
     * into that array.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.layoutFoot.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Takes the template at selectSubIndex within the type at selectTypeIndex; its "name" is
        // the title until refreshViews finds a title item.
        val watermarkObj = WatermarkManager.watermarkJson
            .getJSONObject(WatermarkManager.selectTypeIndex)
            .getJSONArray("data")
            .getJSONObject(WatermarkManager.selectSubIndex)

        binding.textTitle.text = watermarkObj.getString("name")
    }

    override fun updateTime(millis: Long) {
        // fails early while the view is not bound yet
        binding
        val date = Date(millis)

        // 动态初始化 idTime
        var idTime = -1
        var i = 0
        // Scans every item without breaking, so the last "time" item is the one updated: with time
        // items at 1 and 4, idTime ends at 4. Any element that is not a JSONObject makes the cast
        // throw.
        for (item in waterItemAdapter.data) {
            val obj = item as JSONObject
            if (obj.getString("content") == "time") {
                idTime = i
            }
            i++
        }

        // Nothing is written or redrawn when no time item exists.
        if (idTime != -1) {
            val textTimeObj = WatermarkManager.curWatermarkData.getJSONObject(idTime)
            val textTime = WatermarkManager.formatDateWithWeekday(date)
            textTimeObj.put("text", textTime)
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        // A titleIndex of -1 keeps the template name from init.
        if (titleIndex != -1) {
            binding.textTitle.text =
                WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }

        // A subTitleIndex of -1 leaves the subtitle as the layout has it; otherwise the text is
        // framed by dashes, so "North Gate" shows as "-  North Gate  -".
        if (subTitleIndex != -1) {
            val subTitle = WatermarkManager.curWatermarkData.getJSONObject(subTitleIndex).getString("text")
            binding.textSubTitle.text = "-  " + subTitle + "  -"
        }

        waterItemAdapter.notifyDataSetChanged()

        val layerBtmAndTopIcon = binding.layoutHead.layerBtmAndTopIcon

        WatermarkManager.hideTopVip(layerBtmAndTopIcon)

        WatermarkManager.applyLogoView(binding.logo)

        val layoutFoot = binding.layoutFoot

        layoutFoot.textAddress.text = WatermarkManager.leftBtmWordString

        // No map update happens when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The address text is updated even while the bar is hidden; GONE also frees the bar's
        // space.
        if (WatermarkManager.isLeftBtmWordOpen) {
            layoutFoot.layoutFoot.visibility = View.VISIBLE
        } else {
            layoutFoot.layoutFoot.visibility = View.GONE
        }

        // colorIndex must be in range for colorResIds; for special types the previous tint is
        // kept.
        if(!WatermarkManager.isSpecialWatermarkType()){
            val colorRes = WatermarkManager.colorResIds[WatermarkManager.waterAddData.colorIndex]
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(resources.getColor(colorRes))
        }
    }

    override fun onClick(v: View) {
        // Returns at once when AppUtils.isRapidClick() is true.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    // Marks the first item in the shared list, then redraws and saves the data;
                    // users who are not VIP reach j.d instead.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.layoutFoot -> {
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    val editDialog = LeftBtmFragment()
                    // A new dialog instance is shown on every accepted click.
                    editDialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val requireActivity = requireActivity()
                val list = CurrencyInitializer.hotList
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(requireActivity, requireActivity)
                } else {
                    j.d(requireActivity)
                }
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before super.onViewCreated so that binding is set for anything the base
        // runs from there; a null or mismatched viewBinding throws.
        binding = viewBinding!! as LayerWatermark24to4Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
