/*
 * Shows a watermark layer built from the rows in WatermarkStore.curWatermarkData: a list of rows,
 * a title, a logo, an optional footer line and a tinted top bar. onViewCreated stores the binding
 * and then calls super. init wires the click listeners and the WaterAdapter1To1 list. refreshViews
 * re-reads store state (titleIndex, logo, footer text and visibility, map layer, colour) and
 * redraws. updateTime rewrites the text of the time row. Footer, logo and close-icon clicks each
 * branch on VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark2to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.util.Date

import kotlin.reflect.j

import config.AppConfig as WatermarkStore
import util.AppUtils

class WatermarkLayer2To1 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark2to1Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        LayerWatermark2to1Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super runs, so anything super.onViewCreated triggers can already read
        // binding. The cast holds only while inflate inflates LayerWatermark2to1Binding.
        binding = viewBinding!! as LayerWatermark2to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Routes the three clickable views to onClick and sets up a vertical list over
     * curWatermarkData.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        // Checked index is one ahead of the selection. refreshViews keeps this offset:
        // titleIndex 0 checks row 1.
        waterItemAdapter.visibleFromIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // The title path is watermarkJson[selectTypeIndex].data[selectSubIndex].name, so both
        // indices must be valid for the current template. For example, type 0 and sub 2 read the
        // "name" of the third entry in the first type's "data" array.
        val title = WatermarkStore.watermarkJson.getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data")
            .getJSONObject(WatermarkStore.selectSubIndex).getString("name")
        binding.textTitle.text = title
    }

    /**
     * A titleIndex of -1 means there is no title row, and textTitle keeps the text set earlier.
     * With titleIndex 2, the list shows from row 3 and the title reads row 2's "text".
     */
    override fun refreshViews() {
        if (titleIndex != -1) {
            waterItemAdapter.visibleFromIndex = titleIndex + 1
            val title = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = title

        }
        // Redraws every row, since any row's text or flags may have changed in the store since the
        // last refresh.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        binding.layoutFoot.textFoot.setText(WatermarkStore.leftBtmWordString)
        // Does nothing when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        val mWordState = WatermarkStore.isLeftBtmWordOpen
        if (mWordState) {
            binding.layoutFoot.root.isVisible = true
        } else {
            binding.layoutFoot.root.isVisible = false
        }
        // Only types that are not special get the tint. colorIndex picks a resource from
        // colorResIds, so colorIndex 2 tints the top bar with the third colour.
        if (!WatermarkStore.isSpecialWatermarkType()) {
            val typeColorResIds = WatermarkStore.colorResIds

            val colorIndex = WatermarkStore.waterAddData.colorIndex
            val color = resources.getColor(typeColorResIds[colorIndex])
            binding.bgTop.backgroundTintList = ColorStateList.valueOf(color)
        }


    }

    /**
     * If rows 1 and 4 both have content "time", only row 4 gets the new text. If no row matches,
     * nothing is written and no redraw happens. The match is found in the adapter's data, but the
     * write goes to curWatermarkData at the same index, so the two must line up row for row.
     */
    override fun updateTime(time: Long) {
        with(binding) {
            val date = Date(time)
            // Find the last item whose content is the time
            var itemIndex = -1
            waterItemAdapter.data.forEachIndexed { index, it ->
                if ((it as JSONObject).getString("content") == "time") {
                    itemIndex = index
                }
            }
            val now = date
            if (itemIndex != -1) {
                WatermarkStore.curWatermarkData.getJSONObject(itemIndex).put("text", WatermarkStore.formatDateWithWeekday(now))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        // Returns before any branch when AppUtils.isRapidClick() reports true.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(requireContext())
            }

            R.id.logo -> {
                val rootActivity = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(rootActivity)
                } else {
                    CommonHelpers.runWithAction(rootActivity, rootActivity)
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The closed flag is stored on row 0, the same row for every template. The
                    // list is redrawn and then saveWatermarkData is called.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else j.d(requireContext())
            }
        }
    }
}
