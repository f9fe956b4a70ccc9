/*
 * Shows a watermark overlay whose rows come from WatermarkConfig.curWatermarkData through a
 * WaterAdapter1To1 list, with a header VIP strip, a logo and a footer note. onViewCreated stores
 * the binding before the superclass runs. init wires the click handlers and the list. refreshViews
 * reapplies config-driven text, visibility and line color, and updateTime rewrites the date row.
 * Edits made through CommonHelpers.jsonObjectAt are followed by notifyDataSetChanged so the list
 * redraws. Footer, close-button and logo taps are each gated by VipStore.isVip().
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark11to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

@SuppressLint("NotifyDataSetChanged")
class WatermarkLayer11To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var binding: LayerWatermark11to1Binding
    lateinit var waterItemAdapter: WaterAdapter1To1

    @SuppressLint("SetTextI18n")
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        // Set to 0 here, while the 11To5 layer starts at 1 and later moves it past its title row.
        waterItemAdapter.visibleFromIndex = 0

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            // Data is assigned before the adapter is attached, so the RecyclerView binds against
            // the config list from its first layout pass.
            waterItemAdapter.data = WatermarkConfig.curWatermarkData
            adapter = waterItemAdapter
        }

        // Only type 10 swaps the background, choosing one of three drawables for sub-indexes 1 to
        // 3. Any other type or sub-index keeps the image set in the layout.
        if (WatermarkConfig.selectTypeIndex == 10) {
            if (WatermarkConfig.selectSubIndex == 1) {
                binding.bgImg.setImageResource(R.drawable.jzzs2)
            } else if (WatermarkConfig.selectSubIndex == 2) {
                binding.bgImg.setImageResource(R.drawable.jzzs3)
            } else if (WatermarkConfig.selectSubIndex == 3) {
                binding.bgImg.setImageResource(R.drawable.jzzs4)
            }

        }
    }

    /**
     * attachToRoot is false, so the returned root is not yet added to container.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark11to1Binding.bind(
            inflater.inflate(
                R.layout.layer_watermark11to1,
                container,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun updateTime(time: Long) {
        binding.apply {
            val currentDate = Date(time)
            // The last item whose content is "time" gets the new date
            var index = -1
            // Scans every item without stopping early, so contents [title, time, address, time]
            // leave index at 3. Each item must be a JSONObject or the cast throws
            // ClassCastException.
            waterItemAdapter.data.forEachIndexed { i, item ->
                if ((item as JSONObject).getString("content") == "time") {
                    index = i
                }
            }
            // With no time row, index stays -1 and neither the data nor the list changes.
            if (index != -1) {
                CommonHelpers.jsonObjectAt(WatermarkConfig, index, "getJSONObject(...)")
                    .put("text", WatermarkConfig.formatDateWithWeekday(currentDate))
                waterItemAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun refreshViews() {
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val dayOfWeek = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> "Unknown"
        }
        // NotifyDataSetChanged
        waterItemAdapter.notifyDataSetChanged()
        // The list is redrawn first, then the VIP header, logo, footer and line color are applied
        // from the current config.
        WatermarkConfig.hideTopVip(binding.layoutHead.root)
        //logo
        WatermarkConfig.applyLogoView(binding.logo)

        //右下提示
        binding.layoutFoot.let {
            // Footer text is refreshed even while hidden, so it is already current when
            // isLeftBtmWordOpen turns on.
            it.textView.text = WatermarkConfig.leftBtmWordString
            // With no MainActivity instance the safe call skips this. Otherwise the activity is
            // told to use this fragment's inherited mapIndex.
            MainActivity.instance?.updateMapLayer(mapIndex)
            if (WatermarkConfig.isLeftBtmWordOpen) {
                it.root.visibility = View.VISIBLE
            } else {
                it.root.visibility = View.GONE
            }
        }

        //线的颜色
        if (!WatermarkConfig.isSpecialWatermarkType()) {
            // Special types keep the line's existing tint. Otherwise colorIndex picks a resource
            // id from colorResIds and must lie within that table's range.
            val ms = WatermarkConfig.waterAddData.colorIndex
            val cl = WatermarkConfig.colorResIds[ms]
            val cll = resources.getColor(cl)
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(cll)
        }
    }

    @SuppressLint("NewApi")
    override fun onClick(v: View) {
        // Taps that isRapidClick flags are dropped before any branch runs.
        if (AppUtils.isRapidClick())
            return
        when (v.id) {
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val currentIndex = 0
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager, "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    //去除
                    val item = CommonHelpers.jsonObjectAt(
                        WatermarkConfig, 0, "getJSONObject(...)"
                    )
                    // The flag is set on the first data item, the list is redrawn, and then
                    // saveWatermarkData is called so the change is stored with the rest of the
                    // data.
                    item["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkConfig.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                // VIP users get CommonHelpers.runWithAction with the activity passed as both
                // arguments. Others take the same non-VIP call as the other buttons.
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(
                        activity, activity
                    )
                } else {
                    j.d(activity)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base viewBinding is cast and stored before super.onViewCreated, so binding is
        // already set if that call leads into init or refreshViews. The !! throws if viewBinding
        // is still null.
        binding = viewBinding!! as LayerWatermark11to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
