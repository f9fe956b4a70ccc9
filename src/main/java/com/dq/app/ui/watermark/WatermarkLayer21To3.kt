/*
 * Builds and runs one watermark overlay. inflate binds the layer_watermark21to3 layout by hand.
 * init wires the click listeners and a vertical list whose rows come from
 * WatermarkStore.curWatermarkData. refreshViews fills the time, date, weekday, title and footer
 * from that list and from store flags. updateTime takes a millisecond timestamp and rewrites the
 * clock, the date and the row whose content is "time". The timeIndex, titleIndex, weatherIndex and
 * mapIndex values it reads pick rows and the map layer, and init must run before updateTime,
 * refreshViews or onClick use waterItemAdapter.
 */
package com.dq.app.ui.watermark

import android.content.Intent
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
import com.dq.app.databinding.LayerWatermark21to3Binding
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

/**
 * Watermark layer that shows time, date, weekday and a title above a list of watermark items. The
 * list rows come from WatermarkStore.curWatermarkData.
 */
class WatermarkLayer21To3 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated from the base class's viewBinding, and every other method reaches
     * its views through it.
     */
    lateinit var binding: LayerWatermark21to3Binding
    /**
     * Created in init; updateTime, refreshViews and the close-VIP click all call
     * notifyDataSetChanged on it, so they depend on init having run.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3

    /**
     * Binds the layout by hand: each required child is looked up in a fixed order, and the first
     * one not found stops the chain and is named in the thrown exception.
     */
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so root is the layout's own top view and is not yet added to
        // container.
        val root = inflater.inflate(R.layout.layer_watermark21to3, container, false)
        // 依次查找必需的子视图，缺失时报告对应的资源名
        var missingId = R.id.layerWord
        // layerWord only has to exist; it is checked but not passed to the binding.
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
                            missingId = R.id.textDate
                            val textDate = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textDate)
                            if (textDate != null) {
                                missingId = R.id.textTime
                                val textTime = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textTime)
                                if (textTime != null) {
                                    missingId = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textTitle)
                                    if (textTitle != null) {
                                        missingId = R.id.textWeather
                                        val textWeather = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.textWeather)
                                        if (textWeather != null) {
                                            // Reached only when every lookup succeeded; the cast
                                            // needs the layout's top view to be a
                                            // ConstraintLayout.
                                            return LayerWatermark21to3Binding(
                                                root as ConstraintLayout,
                                                layoutFoot,
                                                layoutHead,
                                                logo,
                                                recyclerView,
                                                textDate,
                                                textTime,
                                                textTitle,
                                                textWeather
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id being tried when the chain stopped, so if the logo is
        // absent the message names the logo resource in getResourceName's package:type/entry form.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }


    override fun updateTime(it: Long) {
        val currentDate = Date(it)
        // HH is the 24-hour field, so a timestamp at 1:05 pm shows "13:05"; both formats use the
        // default locale and time zone.
        binding.textTime.text = SimpleDateFormat("HH:mm").format(currentDate)
        val time = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = time.format(currentDate)

        var timeIndex = -1
        // return@forEachIndexed only skips to the next item, so when several items have content
        // "time", the last one wins. This local shadows the timeIndex read in refreshViews,
        // and this search leaves that one unchanged.
        waterItemAdapter.data.forEachIndexed { index, any ->
            val jsonObject = any as JSONObject
            // fastjson's getString gives null for a row with no "content" key, which just fails
            // the match.
            if (jsonObject.getString("content") == "time") {
                timeIndex = index
                return@forEachIndexed
            }
        }

        if (timeIndex != -1) {
            // The index found in the adapter's data is used on getWaterData(), so both must hold
            // the same items in the same order. init assigns the store's data to the
            // adapter.
            WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", WatermarkStore.formatDateWithWeekday(currentDate))
            // Rebinds every row so the list shows the new time text.
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Registers this fragment as click handler for three views and then sets up the list; onClick
     * tells the views apart by id.
     */
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // 初始化 RecyclerView
        waterItemAdapter = WaterAdapter16To3()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Row indexes used in updateTime, refreshViews and onClick are applied to
        // curWatermarkData, the list given to the adapter here.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
    }

    /**
     * Rebuilds the header from the current clock and the store, then redraws the list and applies
     * the VIP, logo, footer and map settings.
     */
    override fun refreshViews() {
        val currentDate = Date()
        val timeFormat = SimpleDateFormat("yyyy/MM/dd")
        // Read from a new Calendar, not from currentDate; on the Gregorian calendar DAY_OF_WEEK
        // runs from SUNDAY = 1 to SATURDAY = 7, so a value of 4 picks the WEDNESDAY branch.
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val week = when (dayOfWeek) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }

        val strTime = SimpleDateFormat("HH:mm")
        if(timeIndex !=-1){
            // The flag is kept per watermark: for selectTypeIndex 2 and selectSubIndex 5 the key
            // is "isModifyTime2_5". getBooleanValue gives false for a missing key, so unless that
            // key holds true the row's text is overwritten with the current "HH:mm".
            if(!WatermarkStore.extraCache.getBooleanValue("isModifyTime" + WatermarkStore.selectTypeIndex + "_" + WatermarkStore.selectSubIndex)){
                WatermarkStore.curWatermarkData.getJSONObject(timeIndex).put("text", strTime.format(currentDate))
            }
            // textTime shows the row's text in both cases, so a time kept by the flag stays on
            // screen.
            binding.textTime.text = WatermarkStore.curWatermarkData.getJSONObject(timeIndex).getString("text")
        }else{
            binding.textTime.text = strTime.format(currentDate)
        }

        // The title takes the text of the item at titleIndex. With -1 it keeps whatever it showed
        // before.
        if (titleIndex != -1) {
            val weatherText = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = weatherText
        }

        // 更新 UI
        binding.textDate.text = timeFormat.format(currentDate)
        // Shows the weekday, a space, then the text of the item at weatherIndex.
        binding.textWeather.text = week+" "+WatermarkStore.curWatermarkData.getJSONObject(weatherIndex).getString("text")
        waterItemAdapter.notifyDataSetChanged()

        // Head, logo and footer are restyled from store values on every refresh, so changes to
        // those values show after the next call.
        WatermarkStore.hideTopVip(binding.layoutHead.root);

        WatermarkStore.applyLogoView(binding.logo);
        binding.layoutFoot.textFoot.text = WatermarkStore.leftBtmWordString
        // The ?. skips the map update when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a hidden footer takes no space in the layout.
        binding.layoutFoot.root.visibility = if (WatermarkStore.isLeftBtmWordOpen) View.VISIBLE else View.GONE

    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick() flags are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                // Each branch acts only for VIP users; for others j.d is called with a context and
                // the click ends there.
                if (!VipStore.isVip()){
                    j.d(requireContext());
                    return;
                }
                // The closed flag lives on row 0, so the list must be non-empty; rows are redrawn
                // first and the data is then saved.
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
                // The host activity is read once and used both for the gate and to build the
                // intent.
                activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set before super.onViewCreated so it is ready if the base class calls
        // init or refreshViews from there. Reading a lateinit property before assignment
        // throws.
        this.binding = super.viewBinding as LayerWatermark21to3Binding
        super.onViewCreated(view, savedInstanceState)
    }
}
