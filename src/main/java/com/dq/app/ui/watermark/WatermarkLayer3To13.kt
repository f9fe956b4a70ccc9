/*
 * Shows one watermark style as a fragment: a title, a list of watermark items, an optional bottom
 * text strip and a logo, with no count line. All of it is drawn from WatermarkManager's global
 * state. Once onViewCreated has stored the binding, init wires the click targets, fills the list
 * from curWatermarkData and picks the title and backgrounds from the selected style. refreshViews
 * redraws from the current data and tints bgTop, while updateTime rewrites only the time item.
 * onClick runs its three actions only after a VipStore.isVip check.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark3to13Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

/**
 * One listener instance serves the close button, the footer and the logo, and onClick tells them
 * apart by view id.
 */
class WatermarkLayer3To13 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter3To13

    lateinit var binding: LayerWatermark3to13Binding

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The root is not attached to container here, because attachToParent is false.
        return LayerWatermark3to13Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the super call: init and refreshViews read this lateinit field, so it
        // must be assigned first.
        binding = viewBinding!! as LayerWatermark3to13Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun refreshViews() {
        // 动态数字
        if (titleIndex != -1) {
            // When a dynamic number item exists, its text replaces the style name set in
            // init.
            binding.textTitle.text = WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }

        // Every row is rebound, since this method does not track which items changed.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)

        val bottomBinding = binding.layoutFoot
        bottomBinding.textBottom.text = WatermarkManager.leftBtmWordString
        // The ?. call skips the map layer update when MainActivity has no live instance.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE hides the strip and frees its space in the layout.
        bottomBinding.root.visibility = if (WatermarkManager.isLeftBtmWordOpen) View.VISIBLE else View.GONE
        // Special styles skip tinting. Otherwise colorIndex picks from colorResIds, and the tint
        // recolours whatever drawable init gave bgTop.
        if (!WatermarkManager.isSpecialWatermarkType()) {
            var color2 = WatermarkManager.colorResIds.get(WatermarkManager.waterAddData.colorIndex)
            val color = resources.getColor(color2)
            binding.bgTop.setBackgroundTintList(
                ColorStateList.valueOf(
                    color
                )
            )
        }

    }

    /**
     * Expects milliseconds since the epoch, as Date(Long) does. Only the item whose content is
     * time is touched, and the last match wins.
     */
    override fun updateTime(time: Long) {
        binding.apply {
            val now = Date(time)

            // 查找时间项的索引
            var timeIndex = -1
            // The index found in the adapter's items is applied to waterAddData. This only lines
            // up because init made waterAddData the adapter's dataList.
            waterItemAdapter.data.forEachIndexed { index, item ->
                if ((item as JSONObject).getString("content") == "time") {
                    timeIndex = index
                }
            }

            // 如果找到时间项，直接更新
            if (timeIndex != -1) {
                // The weekday-formatted date replaces the item's text, and the list is then
                // redrawn. If no time item exists, neither step runs.
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
                    .put("text", WatermarkManager.formatDateWithWeekday(now))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        // A tap flagged by isRapidClick ends here, before any id is checked.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {

                // VIP users get the bottom text dialog, under the tag LeftBtmFragment. Anyone else
                // gets j.d instead.
                if (VipStore.isVip()) {
                    // 创建左下角弹窗
                    val leftBottomFragment = LeftBtmFragment()
                    leftBottomFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                    return
                }

            }

            R.id.logo -> {
                val activity = requireActivity()
                // Users who are not VIP go to j.d and stop here.
                if (!VipStore.isVip()) {
                    j.d(activity)
                    return
                }
                // The same activity fills both parameters.
                CommonHelpers.runWithAction(activity, activity)
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag lives on item 0 only. Redrawing comes before saveWatermarkData
                    // stores it.
                    WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkManager.saveWatermarkData()
                } else {
                    val context = requireContext()
                    j.d(context)
                }
            }
        }
    }

    /**
     * Called once binding is set. Listeners are attached before the adapter exists.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)

        //logo
        binding.logo.setOnClickListener(this)

        // The adapter is created here, so refreshViews and updateTime depend on init having
        // run.
        waterItemAdapter = WaterAdapter3To13().apply {
            visibleFromIndex = 2
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The data is set before the adapter is attached, so the first layout pass already
            // shows the items.
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            adapter = waterItemAdapter
        }
        // Takes the name of entry selectSubIndex inside the data array of group selectTypeIndex.
        // For example, group 2, sub 12 reads watermarkJson[2].data[12].name.
        var s = WatermarkManager.watermarkJson.getJSONObject(WatermarkManager.selectTypeIndex)
            .getJSONArray("data").getJSONObject(WatermarkManager.selectSubIndex).getString("name")

        binding.textTitle.text=s

        // Only group 2 alters backgrounds: sub 1 gets blue1, sub 2 gets blue2, and subs 4 to 10
        // and 12 get blue3. Subs 0, 3 and 11 keep the layout defaults.
        if (WatermarkManager.selectTypeIndex == 2) {

            if (WatermarkManager.selectSubIndex == 1) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
            } else if (WatermarkManager.selectSubIndex == 2) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
            } else if (WatermarkManager.selectSubIndex >= 4 && WatermarkManager.selectSubIndex <= 10) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
            } else if (WatermarkManager.selectSubIndex == 12) {
                // Sub 12 also gives layerBtm the half white box, which no other sub changes.
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)

                binding.layerBtm.setBackgroundResource(R.drawable.bg_box_half_white)
            }
        }
    }
}
