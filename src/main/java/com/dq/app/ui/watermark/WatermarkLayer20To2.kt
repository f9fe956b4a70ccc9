/*
 * Shows a watermark overlay with a time, a date followed by the weekday, a big title, a title, a
 * logo, a VIP header, an optional footer and a tinted top background, above a vertical list of the
 * JSON items in WatermarkData.curWatermarkData. onViewCreated stores the typed binding, and init
 * wires the click listeners and the adapter. After that, refreshViews and updateTime read and
 * write the shared items and redraw. The VIP close button, the footer and the logo each do their
 * action only when VipStore.isVip() is true; otherwise j.d is called. Every change to the items is
 * followed by an adapter notification.
 */
package com.dq.app.ui.watermark

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark20to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkData
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j

/**
 * One onClick serves the VIP close button, the footer root and the logo that init registers.
 */
class WatermarkLayer20To2 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark20to2Binding

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return LayerWatermark20to2Binding.inflate(inflater, container, false)
    }

    /**
     * Binding is assigned before super.onViewCreated, so it is already set if the base class runs
     * init or refreshViews from there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the base class's viewBinding is null or is not the LayerWatermark20to2Binding
        // built by inflate.
        this.binding = viewBinding!! as LayerWatermark20to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // 设置顶部布局点击事件
        binding.layoutHead.btnCloseVip.setOnClickListener(this)

        // 设置底部布局点击事件
        binding.layoutFoot.root.setOnClickListener(this)

        // 设置LOGO点击事件
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter17To3()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Adapter data is filled from WatermarkData.curWatermarkData; updateTime relies on adapter
        // positions matching getItems() indices.
        waterItemAdapter.data = WatermarkData.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }


    override fun onClick(v: View) {
        // Returns early when AppUtils.isRapidClick reports a repeat tap, so one gesture cannot
        // start two actions.
        if (AppUtils.isRapidClick()) {
            return
        }

        /**
         * 根据ID判断跳转到对应页面
         * 关闭顶部VIP标识
         */
        if (v.id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // The flag is stored on the item at index 0 and saved only after the adapter has
                // been notified.
                val jsonObject = WatermarkData.curWatermarkData.getJSONObject(0)
                jsonObject.put(
                    "isTopVipIconClosed",
                    true
                )
                waterItemAdapter.notifyDataSetChanged()
                WatermarkData.saveWatermarkData()
            } else {
                j.d(requireContext())
            }
        } else if (v.id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                val leftBtmFragment = LeftBtmFragment()
                // The tag "LeftBtmFragment" names the dialog inside the activity's fragment
                // manager.
                leftBtmFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                j.d(requireContext())
            }
        } else if (v.id == R.id.logo) {
            val owner: FragmentActivity = requireActivity()

            if (VipStore.isVip()) {
                owner.startActivity(Intent(owner, SelectLogoActivity::class.java))
            } else {
                j.d(owner)
            }
        }
    }

    override fun refreshViews() {
        val sdfDate = SimpleDateFormat("yyyy/MM/dd")
        // HH gives 24-hour time in the default time zone, so 2:30 pm becomes 14:30.
        val sdfTime = SimpleDateFormat("HH:mm")
        val nowDate = Date()
        // The weekday is taken from this calendar, while the date and time strings come from
        // nowDate.
        val calendar = Calendar.getInstance()

        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dayOfWeekStr = when (dayOfWeek) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> "Unknown"
        }
        // For a Friday the view shows the yyyy/MM/dd date, a space, then 星期五.
        binding.textDate.text = sdfDate.format(nowDate) +
            " " +
            dayOfWeekStr
        // When timeIndex is -1, no item holds the time, so the current HH:mm is shown and no data
        // changes.
        if (timeIndex != -1) {
            // The flag key joins the current type and sub index, for example 2 and 0 give
            // "isModifyTime2_0". Only while that flag is false is the stored time replaced with
            // the current time; otherwise the stored text is kept and shown.
            if (!WatermarkData.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkData.selectTypeIndex + "_" + WatermarkData.selectSubIndex
                )
            ) {
                WatermarkData.curWatermarkData.getJSONObject(timeIndex).put(
                    "text",
                    sdfTime.format(nowDate)
                )
            }
            binding.textTime.text =
                WatermarkData.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            binding.textTime.text =
                sdfTime.format(nowDate) // 默认显示
        }

        // subTitleIndex and titleIndex must point at existing items, because getJSONObject throws
        // for an index outside the list.
        val bigTitleText =
            WatermarkData.curWatermarkData.getJSONObject(subTitleIndex)
                .getString("text")
        binding.textBigTitle.text = bigTitleText

        val titleText =
            WatermarkData.curWatermarkData.getJSONObject(titleIndex)
                .getString("text")
        binding.textTitle.text = titleText

        // Notifies the list after the time item may have changed above.
        waterItemAdapter.notifyDataSetChanged()
        WatermarkData.hideTopVip(binding.layoutHead.root)
        WatermarkData.applyLogoView(binding.logo)

        val layerSubBtmBinding = binding.layoutFoot
        // 水印内容
        layerSubBtmBinding.textFoot.text = WatermarkData.leftBtmWordString
        // MainActivity may be absent; the map layer is then left as it is.
        val activity = MainActivity.instance
        if (activity != null) {
            activity.updateMapLayer(mapIndex)
        }

        val isLeftBtmWordOpen = WatermarkData.isLeftBtmWordOpen
        val layoutFoot = layerSubBtmBinding.root
        // GONE also removes the footer's space from the layout, not only its drawing.
        if (isLeftBtmWordOpen) {
            layoutFoot.visibility = View.VISIBLE
        } else {
            layoutFoot.visibility = View.GONE
        }
        // For special watermark types, the top background keeps whatever tint it already has.
        if(!WatermarkData.isSpecialWatermarkType()) {
            // colorIndex must be a valid position in colorResIds, or the array lookup throws.
            val color = resources.getColor(
                WatermarkData.colorResIds[WatermarkData.waterAddData.colorIndex]
            )
            binding.bgTop.setBackgroundTintList(ColorStateList.valueOf(color))
        }
    }

    /**
     * Receives epoch milliseconds, as Date(long) expects; the time view gets HH:mm, for example
     * 07:45.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val sdfTime = SimpleDateFormat("HH:mm")
        binding.textTime.text = sdfTime.format(date)
        // The date followed by the weekday, as refreshViews shows it.
        binding.textDate.text = WatermarkData.formatDateWithWeekday(date)
        // Local variable that shadows the timeIndex read by refreshViews, leaving that value
        // unchanged.
        var timeIndex=-1
        var i=0
        // The scan continues past each match, so the last item whose content is "time" is chosen;
        // matches at 0 and 3 give 3.
        for (it in waterItemAdapter.data) {
            if ((it as JSONObject).getString("content")=="time") {
                timeIndex=i
            }
            i++
        }
        if (timeIndex!=-1){
            // The index comes from the adapter's data but is used on curWatermarkData, so both
            // must list the items in the same order.
            val timeJsonObject = WatermarkData.curWatermarkData.getJSONObject(timeIndex) // 时间字段的索引
            // Writes formatDateWithWeekday(date) into the item; when no time item exists, neither
            // the data nor the adapter is touched.
            timeJsonObject.put("text", WatermarkData.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Set in init and used by refreshViews and updateTime, which therefore must run after init.
     */
    lateinit var waterItemAdapter: WaterAdapter17To3
}
