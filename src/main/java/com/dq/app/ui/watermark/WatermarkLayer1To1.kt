/*
 * Shows a watermark layer made of a header, a time text, a logo, an optional footer and a vertical
 * list of watermark items drawn by WaterAdapter1To1. inflate builds the binding by hand,
 * onViewCreated stores it in binding, and init wires the click handlers and gives the adapter
 * WatermarkStore's curWatermarkData. updateTime and refreshViews then write time text into both
 * the header and the matching list item and redraw the list. refreshViews also applies the footer,
 * logo, map layer and color settings from WatermarkStore. Taps on the close-VIP button, the footer
 * and the logo act only for VIP users.
 */
package com.dq.app.ui.watermark

import android.content.res.ColorStateList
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
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark1to1Binding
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
 * Serves as its own click listener, and onClick tells the clicked views apart by id, so only the
 * three views registered in init reach it.
 */
class WatermarkLayer1To1 : BaseBindingWatermarkFragment(),  View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Holds the base class's viewBinding cast to the concrete type in onViewCreated; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark1to1Binding // 使用 ViewBinding

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // 生成绑定类
        val view = inflater.inflate(R.layout.layer_watermark1to1, container, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // names the absent view and the throw below reports that id. layerWord and textDate are
        // only checked for presence; the binding constructor does not receive them.
        var missingId = R.id.bgWord
        val bgWord = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgWord)
        if (bgWord != null) {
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
                        missingId = R.id.lineLeft
                        val lineLeft = ViewBindings.findChildViewById<View>(view, R.id.lineLeft)
                        if (lineLeft != null) {
                            missingId = R.id.logo
                            val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                            if (logo != null) {
                                missingId = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    missingId = R.id.textDate
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate) != null) {
                                        missingId = R.id.textTime
                                        val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTime)
                                        if (textTime != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one, or this cast throws
                                            // ClassCastException.
                                            return LayerWatermark1to1Binding(view as ConstraintLayout, bgWord,
                                                layoutFoot, layoutHead, lineLeft, logo, recyclerView, textTime)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化绑定
        binding = viewBinding!! as LayerWatermark1to1Binding
        // binding is assigned before super.onViewCreated, so anything the base class runs from
        // there can already read it.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // These three registrations are the only routes into onClick.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // updateTime and refreshViews read this lateinit adapter, so they must not run before
        // init.
        waterItemAdapter = WaterAdapter1To1()
        // 设置显示模式
        waterItemAdapter.visibleFromIndex = 1

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime takes positions from this adapter list and applies them to WatermarkStore's
        // data, so the two must hold the same items in the same order.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        // 设置适配器到RecyclerView
        binding.recyclerView.adapter = waterItemAdapter
    }

    override fun updateTime(time: Long) {
        val date = Date(time)
        // SimpleDateFormat uses the device's default locale and time zone; HH gives a 24-hour time
        // such as 09:05 or 21:40.
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = timeFormat.format(date)

        // 查找内容为时间的水印项
        val iterator = waterItemAdapter.data.iterator()
        // The scan keeps the last item whose content is "time": with matches at positions 1 and 3
        // it ends at 3, and with no match it stays -1, so nothing is written or redrawn.
        var index = 0
        var timeItemIndex = -1
        while (iterator.hasNext()) {
            // Every element of the list must be a JSONObject, otherwise this cast throws
            // ClassCastException.
            val item = iterator.next() as JSONObject
            if (item.getString("content") == "time") {
                timeItemIndex = index
            }
            index++
        }
        if (timeItemIndex != -1) {
            // Puts the date with its weekday into that item's text field; only
            // notifyDataSetChanged follows, so every row is rebound, not just this one.
            CommonHelpers.jsonObjectAt(WatermarkStore, timeItemIndex, "getJSONObject(...)")
                .put("text", WatermarkStore.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each call rereads the clock and WatermarkStore, so it can be called again at any time to
     * bring the whole layer back in line with the store.
     */
    override fun refreshViews() {
        // 获取当前时间并格式化
        val currentTime = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")

        // 获取星期
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        val timeFormat = SimpleDateFormat("HH:mm")

        // 设置到视图中
        if (timeIndex != -1) {
            // 未手动修改时间时写入当前时间
            if (!CommonHelpers.hasIndexedKey("isModifyTime", WatermarkStore.selectTypeIndex, "_",
                    WatermarkStore.selectSubIndex, WatermarkStore.extraCache)) {
                // The flag is looked up with the selected type and sub index, so a manual time
                // entered for one watermark does not stop the clock from updating another.
                CommonHelpers.putFormattedDate(WatermarkStore.curWatermarkData.getJSONObject(timeIndex),
                    "getJSONObject(...)", timeFormat, currentTime, "text")
            }
            // In both cases the header shows the item's stored text, which after a manual edit can
            // differ from the current time.
            CommonHelpers.showJsonString(WatermarkStore.curWatermarkData, timeIndex, "text", binding.textTime)
        } else {
            // With no time item (timeIndex is -1), the header shows only the live clock.
            binding.textTime.text = timeFormat.format(currentTime)
        }

        // 通知适配器更新视图
        waterItemAdapter.notifyDataSetChanged()

        // 隐藏会员图标
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        // hideTopVip and applyLogoView take their state from WatermarkStore, so changes to the
        // store show here only after refreshViews runs again.
        WatermarkStore.applyLogoView(binding.logo)
        // 更新左底部文字底部的文本内容
        binding.layoutFoot.footText.text = WatermarkStore.leftBtmWordString

        // 更新地图图层
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so the hidden footer also gives up its space in the layout.
        if (WatermarkStore.isLeftBtmWordOpen) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
        // Special watermark types keep their layout colors; for all others one color tints the
        // word background, the time text and the left line alike.
        if (!   WatermarkStore.isSpecialWatermarkType()  ) {
            val colorIndex = WatermarkStore.waterAddData.colorIndex
            // colorIndex must lie within colorResIds or this lookup throws; for example, index 2
            // picks the third resource id.
            val colorId = WatermarkStore.colorResIds[colorIndex]
            val textColor = resources.getColor(colorId)
            // 设置背景颜色
            binding.bgWord.backgroundTintList = ColorStateList.valueOf(textColor)
            binding.textTime.setTextColor(textColor)
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(textColor)
        }
    }

    override fun onClick(v: View) {
        // While isRapidClick reports true, the tap is dropped entirely and no branch runs.
        if (!AppUtils.isRapidClick()) {
            when (v.id) {


                R.id.btnCloseVip -> {
                    val currencyList = CurrencyInitializer.hotList
                    // Non-VIP users only get j.d with the context; the flag is written and saved
                    // for VIP users only.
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

                // Opens LeftBtmFragment for VIP users, under a tag by which the fragment manager
                // can find it later.
                R.id.layoutFoot -> {
                    val currencyList = CurrencyInitializer.hotList
                    if (!VipStore.isVip()) {
                        j.d(requireContext())
                    } else {
                        val dialog = LeftBtmFragment()
                        dialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                    }
                }

                R.id.logo -> {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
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
