/*
 * Draws one watermark style: a vertical RecyclerView over the shared AppConfig.curWatermarkData
 * list, plus a header time, a part-of-day label, a logo, a footer and a tinted bottom strip. init
 * wires the click listeners and the adapter. refreshViews rebuilds every shown value from
 * AppConfig, and updateTime rewrites the header time and the list item whose content is "time".
 * Both use binding and waterItemAdapter, so onViewCreated must set binding and init must build the
 * adapter before they run. Every click action is open only to VIP users; others get a call to j.d
 * instead.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark2to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig

/**
 * Watermark layer for LayerWatermark2to3Binding. It shows the AppConfig.curWatermarkData items in a vertical
 * list, plus a time, a part-of-day label, a logo and an optional footer.
 */
class WatermarkLayer2To3() : BaseBindingWatermarkFragment(), View.OnClickListener {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark2to3Binding.inflate(inflater, container, false)
    }


    /**
     * Created in init; updateTime, refreshViews and onClick all read it, so calling them before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun init() {


        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 1

        val layoutManager1 = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        binding.recyclerView.layoutManager = layoutManager1
        // Later edits go through AppConfig.curWatermarkData and are followed only by notifyDataSetChanged, so
        // rows change only if items is that same list.
        waterItemAdapter.data = AppConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }


    /**
     * Takes a millisecond timestamp; the header always shows HH:mm, while the list changes only if
     * some item has content "time".
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val sdf = SimpleDateFormat("HH:mm")
        binding.textTime.text = sdf.format(date)
        var position = -1
        // position is overwritten on each match, so with several "time" items the last one wins;
        // contents [title, time, address] give 1. With no match it stays -1, and neither the data
        // nor the adapter is touched.
        waterItemAdapter.data.forEachIndexed { index, it ->
            if ((it as JSONObject).getString("content") == "time") {
                position = index
            }
        }
        if (position != -1) {
            AppConfig.curWatermarkData.getJSONObject(position).put(
                "text", AppConfig.formatDateWithWeekday(date)
            )
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {

        val date = Date()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val cal = Calendar.getInstance()
        cal.get(Calendar.DAY_OF_WEEK)
        val sdf3 = SimpleDateFormat("HH:mm")

        // timeIndex is -1 when the style has no time item; the header then shows the current clock
        // directly.
        if (timeIndex != -1) {
            val timeMap = AppConfig.extraCache

            // A time the user edited for this style is not overwritten
            val key = "isModifyTime${AppConfig.selectTypeIndex}_${AppConfig.selectSubIndex}"
            // The key joins type and sub index, so type 1, sub 9 gives isModifyTime1_9; fastjson's
            // getBooleanValue yields false for a missing key, so an unedited style gets the
            // current HH:mm.
            if (!timeMap.getBooleanValue(key)) {
                AppConfig.curWatermarkData.getJSONObject(timeIndex).put(
                    "text", sdf3.format(date)
                )
            }
            // Read back from the list so that an edited time is shown exactly as stored.
            binding.textTime.text = AppConfig.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            binding.textTime.text = sdf3.format(date)
        }
        val formattedDate = sdf.format(date)
        // Date.hours is the local hour 0–23: 0–11 picks 早晨, 12–17 picks 下午 and 18–23 picks 晚上, so
        // 14 gives 下午.
        var hours = date.hours
        if (hours < 12) {
            binding.textTimeType.text = "早晨"
        } else if (hours < 18) {
            binding.textTimeType.text = "下午"
        } else {
            binding.textTimeType.text = "晚上"
        }
        // Redraws all rows, since the time item may have just been rewritten.
        waterItemAdapter.notifyDataSetChanged()

        AppConfig.hideTopVip(binding.layoutHead.root)
        // The Boolean result decides the add button and its text: both are hidden when it is true
        // and shown when it is false.
        val hasLogo = AppConfig.applyLogoView(binding.logo)
        val buttonAdd = binding.add
        val textAdd = binding.addWord
        if (hasLogo) {
            buttonAdd.visibility = View.GONE
            textAdd.visibility = View.GONE

        } else {
            buttonAdd.visibility = View.VISIBLE
            textAdd.visibility = View.VISIBLE
        }

        binding.layoutFoot.titleText.text = AppConfig.leftBtmWordString

        var activity = MainActivity.instance
        // With no MainActivity instance the map layer is simply not updated.
        activity?.updateMapLayer(mapIndex)
        binding.layoutFoot.root.visibility = if (AppConfig.isLeftBtmWordOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Special types keep the layout's own tint; for the others, colorIndex must be a valid
        // index into colorResIds or the lookup throws.
        if (!AppConfig.isSpecialWatermarkType()) {
            val colorRes = AppConfig.colorResIds[AppConfig.waterAddData.colorIndex]
            val color = resources.getColor(colorRes)
            binding.layerSubBtm.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils.isRapidClick flags are dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The flag is stored on item 0 of the shared list, so the adapter is refreshed
                    // to show it and saveWatermarkData is then called on the same data.
                    AppConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    AppConfig.saveWatermarkData()
                } else j.d(
                    requireContext()
                )

            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val fragment = LeftBtmFragment()
                    // Shown on the activity's fragment manager under the tag "LeftBtmFragment".
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else j.d(
                    requireContext()
                )

            }

            R.id.logo -> {
                val activity = requireActivity()
                if (VipStore.isVip()) {
                    CommonHelpers.runWithAction(activity, activity)
                } else {

                    j.d(
                        activity,
                    )
                }

            }
        }
    }


    /**
     * Set in onViewCreated from the base class's viewBinding; the cast only succeeds because
     * inflate returns a LayerWatermark2to3Binding.
     */
    lateinit var binding: LayerWatermark2to3Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 保存 ViewBinding 实例
        binding = viewBinding!! as LayerWatermark2to3Binding
        super.onViewCreated(view, savedInstanceState)
    }


}
