/*
 * Builds the view binding for layer_watermark11to8 by hand, then fills it with the time, the date,
 * a weekday-and-weather line, a title and the rows of WatermarkManager.curWatermarkData listed
 * through WaterAdapter1To1. onViewCreated stores the binding before the base class runs, and init
 * wires the click targets and the adapter. updateTime and refreshViews then write text both into
 * the dedicated text views and into the shared rows. A time change therefore reaches two places:
 * textTime and textDate, and the list's "time" row. Clicks on the head close button, the foot and
 * the logo are gated on VipStore.isVip.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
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
import com.dq.app.databinding.LayerWatermark11to8Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

/**
 * Unlike the 11to7 layer, this layout has no bgTop view, so refreshViews never sets a background
 * color.
 */
class WatermarkLayer11To8 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated from the base class's viewBinding. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayerWatermark11to8Binding

    /**
     * Created only in init. updateTime, refreshViews and onClick all read it, so init must run
     * before any of them.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun init() {
        // The fragment itself handles all three targets, and onClick separates them by view id.
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 1  //layer_watermark11to8
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Rows are assigned before the adapter is attached, so the first bind pass sees them.
        waterItemAdapter.data = WatermarkManager.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // With attachToRoot false, the view is not added to group. group only provides layout
        // params, and the view is returned inside the binding.
        val view = inflater.inflate(R.layout.layer_watermark11to8, group, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.layerWord
        // Required children are checked in order: layerWord, layoutFoot, layoutHead, logo,
        // recyclerView, textDate, textTime, textTitle, textWeather. layerWord is checked for
        // presence only and is not handed to the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            id = R.id.layoutFoot
            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
            if (footView != null) {
                // The included foot and head layouts are wrapped in their own bindings over the
                // found child views.
                val layoutFoot = LayoutFootBinding.bind(footView)
                id = R.id.layoutHead
                val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                if (headView != null) {
                    val layoutHead = LayoutHeadBinding.bind(headView)
                    id = R.id.logo
                    val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                    if (logo != null) {
                        id = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                        if (recyclerView != null) {
                            id = R.id.textDate
                            val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                    R.id.textDate)
                            if (textDate != null) {
                                id = R.id.textTime
                                val textTime = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                        R.id.textTime)
                                if (textTime != null) {
                                    id = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                            R.id.textTitle)
                                    if (textTitle != null) {
                                        id = R.id.textWeather
                                        val textWeather = ViewBindings.findChildViewById<AppCompatTextView>(view,
                                                R.id.textWeather)
                                        if (textWeather != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with a different root type throws ClassCastException
                                            // here.
                                            return LayerWatermark11to8Binding(view as ConstraintLayout, layoutFoot,
                                                    layoutHead, logo, recyclerView, textDate, textTime, textTitle,
                                                    textWeather)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the saved id into a
        // package:id/entry name, for example ending in id/textWeather.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun updateTime(time: Long) {
        val date = Date(time)
        // HH is the two-digit 24-hour clock, so five past two in the afternoon prints as 14:05. No
        // Locale is passed, so the default locale and time zone apply.
        val timeFormat = SimpleDateFormat("HH:mm")
        val timeString = timeFormat.format(date)
        binding.textTime.text =   timeString

        // Year, month and day joined by slashes, with month and day padded to two digits.
        val dataFormat = SimpleDateFormat("yyyy/MM/dd")
        val timeString1 = dataFormat.format(date)
        binding.textDate.text =   timeString1

        // index is overwritten on each match, so the last "time" row wins. For example, matches at
        // 2 and 5 give 5, and with no match it stays -1 and no row changes.
        var index = -1
        var i = 0
        for (item in waterItemAdapter.data) {
            // Each item is cast to a fastjson JSONObject, so a different element type throws
            // ClassCastException.
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
            i++
        }
        if (index != -1) {
            // The position comes from the adapter's data but is written to
            // WatermarkManager.curWatermarkData, so both must hold their rows in the same order.
            WatermarkManager.curWatermarkData.getJSONObject(index)
                    .put("text", WatermarkManager.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }
    override fun refreshViews() {
        // Formats the current clock rather than a passed-in time. A later updateTime call
        // overwrites textTime and textDate with its own value.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")

        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK is mapped to one fixed label per Calendar constant. The "Unknown" branch is
        // taken only for a value outside those seven.
        val dayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        val timeFormat = SimpleDateFormat("HH:mm")
        val currTime = timeFormat.format(date)
        binding.textTime.text =   currTime

        val formattedDate = dateFormat.format(date)
        binding.textDate.text =   formattedDate

        // weatherIndex and titleIndex are used directly as row positions with no -1 check. Both
        // must name an existing row, or getJSONObject throws. For a given weekday label and a row
        // text "x", the resulting text is the label, a space, then "x".
        val week = dayOfWeek + " " + WatermarkManager.curWatermarkData.getJSONObject(weatherIndex).getString("text")
        binding.textWeather.text = week
        // A fixed prefix is joined to the row text with no separator, so row text "x" shows as the
        // prefix followed directly by "x".
        binding.textTitle.text = "方位角" + WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
        waterItemAdapter.notifyDataSetChanged()
        // Head visibility and the logo image are handed to WatermarkManager, which receives the
        // views themselves.
        WatermarkManager.hideTopVip(binding.layoutHead.root)
        WatermarkManager.applyLogoView(binding.logo)
        binding.layoutFoot.footText.text = WatermarkManager.leftBtmWordString
        // When MainActivity.instance is null, the map layer is left as it is.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // GONE rather than INVISIBLE, so a closed foot takes up no layout space.
        if(WatermarkManager.isLeftBtmWordOpen){
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // When AppUtils.isRapidClick returns true, the whole click is ignored.
        if (AppUtils.isRapidClick()) return
        val id = v.id
        // Every target follows the same gate: VIP users get the action, and all others are sent to
        // j.d.
        if (id == R.id.btnCloseVip) {
            if (VipStore.isVip()) {
                // 是 VIP
                WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.layoutFoot) {
            if (VipStore.isVip()) {
                // 是 VIP
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                j.d(requireContext())
            }
        } else if (id == R.id.logo) {
            val activity = requireActivity()
            if (VipStore.isVip()) {
                // 是 VIP
                CommonHelpers.runWithAction(activity, activity)
            } else {
                j.d(activity)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Both init and refreshViews read the lateinit binding. It is assigned before
        // super.onViewCreated so it is ready if the base class calls them from there.
        binding = viewBinding!! as LayerWatermark11to8Binding
        super.onViewCreated(view, bundle)
    }
}
