/*
 * Shows a watermark layer with a colored top bar, a title, a time and a date line, a logo, an
 * optional footer and a vertical list of watermark items drawn by WaterAdapter1To1. inflate checks
 * every required child view and builds the binding, onViewCreated stores it, and init wires
 * clicks, gives the adapter WatermarkStore's curWatermarkData and sets the title from the selected
 * entry in watermarkJson. updateTime and refreshViews keep the time, the date and the list's time
 * item in step, and refreshViews also applies the footer, logo, map and color settings. Taps on
 * the close-VIP button, the footer and the logo act only for VIP users.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ad.bridge.concatThree
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark1to11Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * It reuses WaterAdapter1To1 for its list, and onClick handles only the views that init registers.
 */
class WatermarkLayer1To11 : BaseBindingWatermarkFragment(), View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * The same object as the base class's viewBinding, cast in onViewCreated; any access before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark1to11Binding // 使用 ViewBinding



    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // 生成绑定类
        val view = inflater.inflate(R.layout.layer_watermark1to11, container, false)
        // Each lookup first records its id in missingId, so the exception after the nested checks
        // names the first view found missing. layerWord is checked for presence but not kept in
        // the binding.
        var missingId = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bgTop)
        if (bgTop != null) {
            missingId = R.id.layerWord
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                missingId = R.id.layoutFoot
                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                if (footView != null) {
                    val layoutFoot = LayoutFootBinding.bind(footView)
                    missingId = R.id.layoutHead
                    val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                    if (headView != null) {
                        val layoutHead = LayoutHeadBinding.bind(headView)
                        missingId = R.id.logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                        if (logo != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                            if (recyclerView != null) {
                                missingId = R.id.textDate
                                val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                if (textDate != null) {
                                    missingId = R.id.textTime
                                    val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTime)
                                    if (textTime != null) {
                                        missingId = R.id.textTitle
                                        val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                        if (textTitle != null) {
                                            // The cast needs a ConstraintLayout root; any other
                                            // root type throws ClassCastException here.
                                            return LayerWatermark1to11Binding(view as ConstraintLayout, bgTop,
                                                layoutFoot, layoutHead, logo, recyclerView, textDate, textTime, textTitle)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message carries the resource name of the view
        // that was missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化绑定
        binding = viewBinding!! as LayerWatermark1to11Binding
        // The concrete binding is stored before the base class's onViewCreated runs, so code
        // started from there can already use it.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // Clicks on these three views all go to this fragment's onClick.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // updateTime, refreshViews and onClick all use this lateinit adapter, so none of them may
        // run before init.
        waterItemAdapter = WaterAdapter1To1()
        // 设置显示模式
        waterItemAdapter.visibleFromIndex = 1

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime reads positions from this list but writes through WatermarkStore, so the two
        // must hold the same items in the same order.
        waterItemAdapter.data =   WatermarkStore .curWatermarkData
        // 设置适配器到RecyclerView
        binding.recyclerView.adapter = waterItemAdapter

        // 获取当前选中项并更新标题
        val subItemObject: JSONObject =
                    WatermarkStore .watermarkJson
                .getJSONObject(  WatermarkStore .selectTypeIndex)
                .getJSONArray("data")
                .getJSONObject(  WatermarkStore .selectSubIndex)
        // The title is the "name" of the selected sub entry: selectTypeIndex picks a type, its
        // "data" array is indexed by selectSubIndex, and both indices must point at existing
        // entries or the lookup fails.
        val selectedTitle: String = subItemObject.getString("name")
        // Update UI with selected title
        binding.textTitle.text = selectedTitle
    }

    @SuppressLint("SimpleDateFormat")
    override fun updateTime(time: Long) {
        val date = Date(time)
        // 设置时间
        CommonHelpers.showDateAndCreateFormat(SimpleDateFormat("HH:mm"), date, binding.textTime, "yyyy/MM/dd")
        // The date line gets the date followed by the weekday, as refreshViews shows it.
        binding.textDate.text = WatermarkStore.formatDateWithWeekday(date)

        // 查找内容为时间的水印项
        val iterator = waterItemAdapter.data.iterator()
        // Ends with the position of the last item whose content is "time"; if no item matches, it
        // stays -1 and neither the write nor the redraw happens.
        var index = 0
        var timeItemIndex = -1
        while (iterator.hasNext()) {
            // A list element that is not a JSONObject makes this cast throw ClassCastException.
            val item = iterator.next() as JSONObject
            if (item.getString("content") == "time") {
                timeItemIndex = index
            }
            index++
        }
        if (timeItemIndex != -1) {
            // The item's text gets the same weekday-formatted date as textDate, followed by a
            // rebind of every row.
            CommonHelpers.jsonObjectAt(WatermarkStore, timeItemIndex, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun refreshViews( ) {

        // The date comes from currentTime but the weekday comes from a separate Calendar read;
        // both use the device's default time zone.
        val currentTime = Date()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd")

        // 获取星期
        val weekdayString = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天" // 星期天是 1
            Calendar.MONDAY -> "星期一" // 星期一是 2
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }

        val timeFormat = SimpleDateFormat("HH:mm")
        // A time item exists: its text is refreshed from the clock unless the user has changed the
        // time by hand, and the header then shows that stored text.
        if (timeIndex != -1) {
            // 未手动修改时间时写入当前时间
            if (!CommonHelpers.hasIndexedKey("isModifyTime", WatermarkStore.selectTypeIndex, "_",
                    WatermarkStore.selectSubIndex, WatermarkStore.extraCache)) {
                // The manual-edit flag is read with the current type and sub index, so a manual
                // time on one watermark does not block clock updates on another.
                CommonHelpers.putFormattedDate(WatermarkStore.curWatermarkData.getJSONObject(timeIndex),
                    "getJSONObject(...)", timeFormat, currentTime, "text")
            }
            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex, "text", binding.textTime)
        } else {
            // With no time item, the header shows the live clock only.
            binding.textTime.text = timeFormat.format(currentTime)
        }
        // The result reads as the date, a space and the weekday name, for example yyyy/MM/dd
        // followed by 星期三.
        binding.textDate.text = concatThree(dateFormat.format(currentTime), " ", weekdayString)

        // 通知适配器更新视图
        waterItemAdapter.notifyDataSetChanged()

        // 隐藏会员图标
         WatermarkStore.hideTopVip(binding.layoutHead.root)
        // The header and the logo take their state from WatermarkStore, so store changes show only
        // when refreshViews runs again.
        WatermarkStore.applyLogoView(binding.logo)
        // 更新左底部文字底部的文本内容
        binding.layoutFoot.footText.text = WatermarkStore.leftBtmWordString

        // 更新地图图层
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE also removes the footer's space from the layout, unlike INVISIBLE.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
        // Only the top bar is recolored here; text colors stay as the layout sets them. Special
        // watermark types skip this and keep their own colors.
        if (!   WatermarkStore .isSpecialWatermarkType()  ) {
            val colorIndex = WatermarkStore.waterAddData.colorIndex
            // colorIndex has to be a valid index into colorResIds; a value past its end throws.
            val colorId =  WatermarkStore .colorResIds[colorIndex]
            val textColor = resources.getColor(colorId)
            // 设置背景颜色
            binding.bgTop.setBackgroundColor(textColor)
        }
    }

    override fun onClick(v: View) {
        // A tap that isRapidClick flags is ignored, with no branch run.
        if (!AppUtils.isRapidClick()) {
            when (v.id) {


                R.id.btnCloseVip -> {
                    val currencyList = CurrencyInitializer.hotList
                    if (!VipStore.isVip()) {
                        j.d(requireContext())
                    } else {
                        // 更新水印数据
                            CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").put("isTopVipIconClosed", true)
                        // 通知适配器更新视图
                        waterItemAdapter.notifyDataSetChanged()
                        // 保存水印数据
                        WatermarkStore.saveWatermarkData( )
                    }
                }

                R.id.layoutFoot -> {
                    val currencyList = CurrencyInitializer.hotList
                    // VIP users get the LeftBtmFragment dialog; other users get j.d with the
                    // context. The test is inverted against the other branches, but the outcome is
                    // the same.
                    if (VipStore.isVip()) {
                        val dialog = LeftBtmFragment()
                        dialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                    } else {
                        j.d(requireContext())
                    }
                }

                R.id.logo -> {
                    // requireActivity throws IllegalStateException if the fragment has already
                    // been detached from its activity.
                    val hostActivity = requireActivity()
                    val currencyList = CurrencyInitializer.hotList
                    // 判断是否是VIP
                    if (!VipStore.isVip()) {
                        j.d(hostActivity)
                    } else {
                        CommonHelpers.runWithAction(hostActivity, hostActivity)

                    }
                }
            }
        }
    }

}
