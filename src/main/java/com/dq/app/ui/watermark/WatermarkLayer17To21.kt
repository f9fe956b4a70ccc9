/*
 * Shows one watermark overlay as a fragment with a title, a logo, a footer, a coloured line and a
 * vertical list filled from WatermarkStore. onViewCreated stores the binding before the base class
 * runs, init wires the close button, footer and logo to onClick and attaches a WaterAdapter16To1
 * to the store's current data, refreshViews fills the bound views from the store, and updateTime
 * changes only the list's time item. Taps are dropped when rapid, and each action runs only for
 * VIP users, otherwise j.d is called.
 */
package com.dq.app.ui.watermark

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark17to21Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore

class WatermarkLayer17To21 : BaseBindingWatermarkFragment(), View.OnClickListener {

    /**
     * Created in init; its data comes from WatermarkStore.curWatermarkData, and later edits reach
     * the screen through notifyDataSetChanged.
     */
    lateinit var waterItemAdapter: WaterAdapter16To1
    /**
     * lateinit, so init, refreshViews and updateTime must not run before onViewCreated sets it.
     */
    lateinit var binding: LayerWatermark17to21Binding


    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false for attachToParent means the root is not added to container here.
        return LayerWatermark17to21Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so binding is already set if the base class calls init or
        // refreshViews from onViewCreated.
        binding = viewBinding!! as LayerWatermark17to21Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter16To1()
        // A vertical, non-reversed list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

    }

    /**
     * No bound text view is touched here; the timestamp reaches the screen only through the list
     * item whose content is time.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val outTimeFormat = SimpleDateFormat("HH:mm")

        // Position of the last item whose content is "time"
        val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" }
        // Skips the update when no item has content time; with duplicates only the last one
        // changes. Each item must be a JSONObject or the cast throws.
        if (index != -1) {
            val dateString = WatermarkStore.formatDateWithWeekday(date)
            // The date-with-weekday text is put on the object the helper returns for that index,
            // then the whole list is redrawn.
            val clone = CommonHelpers.jsonObjectAt(WatermarkStore, index, "getJSONObject(...)")
            clone.put("text", dateString)

            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val date = Date()
        val format = SimpleDateFormat("yyyy/MM/dd")
        val day = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        // The title is set only when titleIndex points at an item; otherwise textTitle is left
        // unchanged.
        if (titleIndex != -1) {
            binding.textTitle.text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
        }

        // Redraws the list so item edits made since the last refresh appear.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkStore.hideTopVip(binding.layoutHead.root)

        WatermarkStore.applyLogoView(binding.logo)

        val textFoot = WatermarkStore.leftBtmWordString
        binding.layoutFoot.footText.text = textFoot

        // When MainActivity.instance is null the map layer is not updated.
        MainActivity.instance?.updateMapLayer(mapIndex)
        val leftBtmWordOpen =
            WatermarkStore.isLeftBtmWordOpen

        val view = binding.layoutFoot.root
        // GONE instead of INVISIBLE, so the hidden footer takes no space.
        if (leftBtmWordOpen) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        if (!WatermarkStore.isSpecialWatermarkType()) {
            // colorIndex is used directly as an index into colorResIds, so it must lie within that
            // array or the lookup throws.
            val index =
                WatermarkStore.waterAddData.colorIndex
            val textColor = resources.getColor(WatermarkStore.colorResIds[index])
            binding.lineLeft.backgroundTintList =
                ColorStateList.valueOf(textColor)

        }
    }


    override fun onClick(v: View) {
        // Rapid repeated taps return before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    fragment.show(
                        requireActivity().supportFragmentManager, "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // Sets isTopVipIconClosed on the object at index 0, redraws the list, then
                    // persists with saveWatermarkData.
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {
                    j.d(activity)
                }
            }
        }
    }


}
