/*
 * Renders another watermark layout as a Fragment: a tinted top bar with a title, a vertical list
 * of watermark items, a logo slot with an add placeholder, and a footer. init binds the list
 * adapter to the shared WatermarkConfig.curWatermarkData list, and updateTime and refreshViews
 * read from or write into that list before redrawing the rows. refreshViews also sets the title,
 * the logo or placeholder, the footer and the top bar tint. The close, footer and add-logo actions
 * only proceed for VIP users.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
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
import com.dq.app.databinding.LayerWatermark19to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer19To1 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated before super runs; any access before that throws.
     */
    private lateinit var binding: LayerWatermark19to1Binding
    lateinit var waterItemAdapter: WaterAdapter16To3
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val binding =
            LayerWatermark19to1Binding.inflate(inflater, container, false)

        return binding
    }


    /**
     * No TextView is updated here; only the last time item's text in the shared list changes, e.g.
     * with time items at positions 0 and 2, only position 2 is rewritten.
     */
    override fun updateTime(now: Long) {
        val date = Date(now)

        // Position of the last item whose content is "time"
        val iterator: Iterator<Any> = waterItemAdapter.data.iterator()
        var index = 0
        var i = -1
        while (iterator.hasNext()) {
            val item = iterator.next()
            if ((item as JSONObject).getString("content") == "time") {
                i = index
            }
            index++
        }
        if (i != -1) {
            WatermarkConfig.curWatermarkData.run {
                // The index is found in the adapter's list and applied to curWatermarkData; init
                // gives the adapter this same list, so both point at the same item.
                getJSONObject(i)
                    .put("text", WatermarkConfig.formatDateWithWeekday(date))
            }
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        // onClick matches this view through R.id.layoutFoot, so the footer's root view must carry
        // that id.
        binding.layoutFoot.root.setOnClickListener(this)
        binding.btnAddLogo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime reads indices from this list but writes into waterData(), so both must keep
        // the same order.
        waterItemAdapter.data = WatermarkConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun refreshViews() {
        val date = Date()

        val formatter2 = SimpleDateFormat("yyyy/MM/dd")
        val weekdayCalendar: Calendar = Calendar.getInstance()
        val weekdayIndex = weekdayCalendar.get(Calendar.DAY_OF_WEEK)
        // titleIndex must be a valid position in curWatermarkData or getJSONObject throws.
        val content = WatermarkConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
        binding.textTitle.text = content
        waterItemAdapter.notifyDataSetChanged()
        WatermarkConfig.hideTopVip(binding.layoutHead.root)
        val hasLogo = WatermarkConfig.applyLogoView(binding.logo)

        // applyLogoView's result decides which is shown: the logo alone, or the add icon and text
        // in its place.
        if (hasLogo) {
            binding.logo.visibility = View.VISIBLE
            binding.imageAdd.visibility = View.GONE
            binding.textAdd.visibility = View.GONE
        } else {
            binding.logo.visibility = View.GONE
            binding.imageAdd.visibility = View.VISIBLE
            binding.textAdd.visibility = View.VISIBLE
        }
        binding.layoutFoot.textFoot.text = WatermarkConfig.leftBtmWordString
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (WatermarkConfig.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
        // Special watermark types skip the tint and keep the layout's own background.
        if (!WatermarkConfig.isSpecialWatermarkType()) {
            // colorIndex must be a valid index into colorResIds; e.g. colorIndex 2 selects the
            // third color.
            val colorRes = WatermarkConfig.colorResIds[WatermarkConfig.waterAddData.colorIndex]
            // ColorStateList.valueOf applies one color to every view state.
            binding.bgTop.setBackgroundTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        colorRes
                    )
                )
            )
        }
    }

    override fun onClick(v: View) {
        // Returns early when AppUtils.isRapidClick() reports true, so no branch runs for that tap.
        if (AppUtils.isRapidClick())return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    WatermarkConfig.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkConfig.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val dialog = LeftBtmFragment()
                    dialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
                    j.d(requireContext())
                }
            }

            R.id.btnAddLogo -> {
                // Non-VIP users are passed to j.d and return before runWithAction is reached.
                if (!VipStore.isVip()) {
                    j.d(requireContext())
                    return
                }
                CommonHelpers.runWithAction(requireActivity(), requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that anything the base class runs from there
        // finds binding set; the !! throws if viewBinding is null, and the cast fails on any other
        // binding type.
        binding = viewBinding!! as LayerWatermark19to1Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
