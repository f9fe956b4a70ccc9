/*
 * Shows one watermark layout whose fixed text views (time, date, title, weather) and list of
 * watermark entries are filled from WatermarkStore.curWatermarkData. inflate checks each required
 * child and builds the binding. onViewCreated stores that binding before the base class continues,
 * and init wires the click listeners and a vertical list adapter fed from the same entry data.
 * updateTime and refreshViews write current clock values into both the text views and chosen
 * entries, then ask the adapter to redraw. Clicks on the close button, footer and logo act only
 * for VIP users per VipStore.isVip(); others get j.d with the context instead.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import config.AppConfig as WatermarkStore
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
import com.dq.app.databinding.LayerWatermark22to3Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

import util.AppUtils

class WatermarkLayer22To3 : BaseBindingWatermarkFragment(),
    View.OnClickListener {

    /**
     * Created in init, so updateTime, onClick and refreshViews need init to have run first, or
     * reading this lateinit property throws.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    /**
     * Assigned in onViewCreated from the base class's viewBinding; every view access in this class
     * goes through it.
     */
    lateinit var binding: LayerWatermark22to3Binding

    override fun init() {

        // 闭合优惠
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        // 左下角文字
        binding.layoutFoot.root.setOnClickListener(this)
        // logo
        binding.logo.setOnClickListener(this)

        // The adapter's data comes from WatermarkStore.curWatermarkData, while updateTime and
        // refreshViews write into the store by position, so both must keep entries in the same
        // order for a write to reach the row shown.
        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter



    }

    // Binds the child views of the layout; the id of the first missing required view is reported
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.layer_watermark22to3, container, false)
        // missingId moves forward before each lookup, so if layoutFoot exists but layoutHead does
        // not, the exception below names layoutHead; layerWord and textTitle1 are checked here but
        // not kept in the binding.
        var missingId = R.id.layerWord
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
                                    val textTitle =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle)
                                    if (textTitle != null) {
                                        missingId = R.id.textTitle1
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle1)
                                            != null
                                        ) {
                                            missingId = R.id.textWeather
                                            val textWeather =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textWeather)
                                            if (textWeather != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to ConstraintLayout, so the layout's
                                                // root must be that type.
                                                return LayerWatermark22to3Binding(
                                                    view as ConstraintLayout, layoutFoot, layoutHead, logo,
                                                    recyclerView, textDate, textTime, textTitle, textWeather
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
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun updateTime(ts: Long) {

        val date = Date(ts)

        // Both formats use the default locale and time zone; a timestamp at five past nine local
        // time shows as "09:05".
        val timeFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = timeFormat.format(date)
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd")

        binding.textDate.text = sdf.format(date)

        // the last item whose content is "time"
        var index = -1
        var i = 0
        // Scans every entry and keeps overwriting index, so with contents [title, time, address,
        // time] it ends at 3; each item must be a JSONObject or the cast throws.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
            i++
        }
        // When no entry has content "time", only the two text views change and the adapter is not
        // asked to redraw.
        if (index != -1) {
            val str = WatermarkStore.formatDateWithWeekday(date)
            WatermarkStore.curWatermarkData.getJSONObject(index).put("text", str)
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        // Clicks that AppUtils.isRapidClick flags are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {

                if (VipStore.isVip()) {
                    // 隐藏优惠水印
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }

            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // The tag "LeftBtmFragment" names this dialog in the activity's fragment
                    // manager.
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                // Non-VIP users stop here after j.d, so CommonHelpers.runWithAction is reached
                // only for VIP users.
                if (!VipStore.isVip()) {
                    j.d(activity)
                    return
                }

                CommonHelpers.runWithAction(activity, activity)
            }
        }
    }

    override fun refreshViews() {
        val today = Date()
        val yearFormat = SimpleDateFormat("yyyy/MM/dd")

        val calendar = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so each of these constants
        // maps to one Chinese weekday name and the else branch is not reached by them.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dayOfWeekString = when (dayOfWeek) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }

        var timeFormat = SimpleDateFormat("HH:mm")
        // The time entry is reset to the current HH:mm unless its modified flag is set; the flag
        // key joins both selection indices, e.g. selectTypeIndex 2 and selectSubIndex 0 give
        // "isModifyTime2_0".
        if (timeIndex != -1) {

            if (!WatermarkStore.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkStore.selectTypeIndex + "_" + WatermarkStore.selectSubIndex
                )
            ) {
                WatermarkStore.curWatermarkData.getJSONObject(timeIndex)
                    .put("text", timeFormat.format(today))
            }
            // textTime shows the entry's stored text, so a time the user edited stays on screen
            // instead of the live clock.
            binding.textTime.text = WatermarkStore.curWatermarkData.getJSONObject(timeIndex)
                .getString("text")
        } else {
            // With no time entry (timeIndex -1) the current clock is shown directly and nothing is
            // written back to the data.
            binding.textTime.text = timeFormat.format(today)
        }





        // Title text is copied only when a title entry exists; otherwise textTitle keeps whatever
        // it already showed.
        if (titleIndex != -1) {

            val json = WatermarkStore.curWatermarkData.getJSONObject(titleIndex)
            val text = json.getString("text")
            binding.textTitle.text = text
        }



        val text = yearFormat.format(today)
        binding.textDate.text = text
        // Weekday, a space, then the text of entry weatherIndex, e.g. "星期一 " followed by that
        // text.
        val text1 = "$dayOfWeekString " + WatermarkStore.curWatermarkData.getJSONObject(weatherIndex)
            .getString("text")
        binding.textWeather.text = text1
        // Redraws the list after the time entry may have changed above, so the rows match the
        // fixed text views.
        waterItemAdapter.notifyDataSetChanged()



        // Each refresh reapplies the head bar, logo and footer text from WatermarkStore, so
        // settings changed elsewhere show up here.
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        WatermarkStore.leftBtmWordString.apply {
            binding.layoutFoot.footText.text = this
        }

        (MainActivity.instance)
            ?.updateMapLayer(mapIndex)

        // The footer is set to GONE, not merely hidden, when the left-bottom word option is off,
        // so it takes no space in the layout.
        binding.layoutFoot.root.apply {
            if (WatermarkStore.isLeftBtmWordOpen
            ) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set before the super call so anything that call reaches can use it; the !!
        // and cast require the base class to hold a LayerWatermark22to3Binding by this point.
        binding = viewBinding!! as LayerWatermark22to3Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
