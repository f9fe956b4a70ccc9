/*
 * Builds and updates one watermark overlay with a bgTop strip, a clock and date line, a header, a
 * logo, a footer text and a vertical list of watermark items. inflate binds the layout and throws
 * NullPointerException naming the first view it cannot find. onViewCreated stores the binding, and
 * init attaches the click handlers and a list adapter over WatermarkManager.curWatermarkData.
 * refreshViews and updateTime write the time both into the text views and into a list item, so
 * that list is shared state between this fragment and WatermarkManager. Taps on the header close
 * button, footer and logo are gated on VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import config.AppConfig as WatermarkManager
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
import com.dq.app.databinding.LayerWatermark1to12Binding
import com.dq.app.databinding.LayoutFootBinding
import com.dq.app.databinding.LayoutHeadBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.CurrencyInitializer
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j
import util.AppUtils

/**
 * The class is its own View.OnClickListener, so the three clickable views wired in init share the
 * one onClick, which tells them apart by view id.
 */
class WatermarkLayer1To12 : BaseBindingWatermarkFragment() , View.OnClickListener {
    /**
     * Set only in onViewCreated from viewBinding; init, refreshViews, updateTime and onClick all
     * read it and throw UninitializedPropertyAccessException if they run before that.
     */
    lateinit var binding: LayerWatermark1to12Binding

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // Inflated with attachToRoot false, so the caller decides where the root goes; each
        // required child is then looked up inside the previous lookup's success.
        val view = inflater.inflate(R.layout.layer_watermark1to12, parent, false)
        // missingId always holds the id being looked up, so a null result leaves it naming that
        // view for the throw below; if bgTop and layerWord exist but layoutFoot does not, the
        // message names layoutFoot.
        var missingId = R.id.bgTop
        val bgTop = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bgTop)
        if (bgTop != null) {
            missingId = R.id.layerWord
            // layerWord must exist but is not passed into the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
                missingId = R.id.layoutFoot
                val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
                if (footView != null) {
                    // layoutFoot and layoutHead are included layouts, so each is wrapped in its
                    // own binding.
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
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout.
                                        return LayerWatermark1to12Binding(
                                            view as ConstraintLayout, bgTop, layoutFoot,
                                            layoutHead, logo, recyclerView, textDate, textTime
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the first required view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun init() {
        val f = binding
        f.layoutHead.btnCloseVip.setOnClickListener(this);
        f.layoutFoot.root.setOnClickListener(this);
        f.logo.setOnClickListener(this);

        // A new adapter goes into waterAdapter before adapter() is called, since adapter() reads
        // that lateinit field.
        waterAdapter = WaterAdapter1To1()
        adapter().visibleFromIndex = 1
        val linearLayoutManager = LinearLayoutManager(requireContext(),  LinearLayoutManager.VERTICAL, false)
        f.recyclerView.layoutManager = linearLayoutManager
        // Later writes in this class go to curWatermarkData by index and are followed by
        // notifyDataSetChanged.
        waterAdapter.data = WatermarkManager.curWatermarkData;
        f.recyclerView.adapter = adapter()
    }


    override fun refreshViews() {
        val f = binding

        // One Date feeds the time, the date and the weekday, so all three agree.
        var current: Date = Date()

        val sdfYearToDay = SimpleDateFormat("yyyy/MM/dd")
        val dayOfWeek = getDayOfWeek(current)
        val sdfHour = SimpleDateFormat("HH:mm")
        // A timeIndex of -1 means there is no time item, so the clock shows the current time
        // directly.
        if(timeIndex != -1) {
            // The key joins both selected indices, so selectTypeIndex 2 and selectSubIndex 5 give
            // "isModifyTime2_5"; fastjson's getBooleanValue reads an absent key as false.
            var shouldModifyTime =
                WatermarkManager.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkManager.selectTypeIndex.toString() + "_" + WatermarkManager.selectSubIndex.toString()
                )
            // Unless this watermark's time was marked modified, the time item is overwritten with
            // the current "HH:mm", so an edited time survives refreshes while an unedited one
            // follows the clock.
            if(!shouldModifyTime) {
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex).put("text", sdfHour.format(current) )
            }
            // The clock view shows the item's text, whether it was just written or kept.
            f.textTime.text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            f.textTime.text = sdfHour.format(current)
        }
        // Date first, then a space and the weekday name.
        f.textDate.text = sdfYearToDay.format(current) + " " + dayOfWeek;
        adapter().notifyDataSetChanged();

        // A local alias of WatermarkManager; every call below goes to that same object.
        val layer1to10Boolean = WatermarkManager
        layer1to10Boolean.hideTopVip(f.layoutHead.root)

        layer1to10Boolean.applyLogoView(f.logo)



        val layoutFoot = f.layoutFoot

        layoutFoot.textFoot.text =  layer1to10Boolean.leftBtmWordString

        // The ?. call skips the map layer update when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (layer1to10Boolean.isLeftBtmWordOpen) {
            layoutFoot.root.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the footer takes no space while the left-bottom word
            // is off.
            layoutFoot.root.visibility = View.GONE
        }

        if (!layer1to10Boolean.isSpecialWatermarkType()) {
            // colorIndex picks a resource id from colorResIds, which getColor turns into a color
            // int; special watermark types keep the layout's own background.
            val colorRes = resources.getColor(layer1to10Boolean.colorResIds.get(layer1to10Boolean.waterAddData.colorIndex))
            f.bgTop.setBackgroundColor(colorRes)
        }


    }

    private fun getDayOfWeek(current: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = current
        // Calendar numbers the days 1 for Sunday through 7 for Saturday; each maps to a Chinese
        // weekday name, and "Unknown" covers any other value.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期天"
            else -> "Unknown"
        }
    }

    /**
     * This is set in init; calling adapter() before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var waterAdapter: WaterAdapter1To1

    fun adapter(): WaterAdapter1To1 {
        return waterAdapter
    }

    override fun updateTime(timestamp: Long) {
        val f = binding
        // 更新时间
        val date = Date(timestamp)
        val sdfDay = SimpleDateFormat("HH:mm")
        // The text views take the passed timestamp, not the current time.
        f.textTime.text = sdfDay.format(date)
        val sdfWeek = SimpleDateFormat("yyyy/MM/dd")
        f.textDate.text =  sdfWeek.format(date) + " " + getDayOfWeek(date)
        var timeIndex = -1;
        // This local timeIndex shadows the field; the loop does not break, so it ends at the last
        // item whose content is "time", or stays -1 if there is none.
        for ((index1, item1) in  adapter().data.withIndex()) {
            val item = item1 as JSONObject
            val content = item.getString("content")
            if(content == "time") {
                timeIndex = index1
            }
        }
        if(timeIndex != -1) {
            //修改水印字体数据
            val getJsonObject =
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)
            // The time item gets formatDateWithWeekday's text, not the "HH:mm" string refreshViews
            // writes.
            getJsonObject.put("text", WatermarkManager.formatDateWithWeekday(date))
            adapter().notifyDataSetChanged()
        }
    }


    override fun onClick(v: View) {
        // Taps that isRapidClick reports are dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return;
        }
        val id = v.id
        if (id == R.id.btnCloseVip) {
            // Without VIP, j.d is called with the context and the tap does nothing else.
            if (!VipStore.isVip()) {
                j.d(
                    requireContext()
                )
                return
            }
            // Item 0 of curWatermarkData carries the isTopVipIconClosed flag; the list is redrawn,
            // then saveWatermarkData is called.
            WatermarkManager.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
            adapter().notifyDataSetChanged()
            WatermarkManager.saveWatermarkData()
        } else if (id == R.id.layoutFoot) {
            if (!VipStore.isVip()) {
                j.d(
                    requireContext()
                )
                return
            }
            // Each tap shows a new LeftBtmFragment under the tag "LeftBtmFragment".
            LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
        } else if (id == R.id.logo) {
            val activity = requireActivity()
            if (!VipStore.isVip()) {
                j.d(activity)
                return
            }
            activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Assigned before super.onViewCreated, so binding is set before anything that call runs;
        // the cast needs viewBinding to be what inflate returned.
        binding = viewBinding as LayerWatermark1to12Binding;
        super.onViewCreated(view, savedInstanceState)
    }
}
