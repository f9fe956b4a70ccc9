/*
 * Builds and updates a watermark overlay whose clock is split into separate hour, minute and
 * second text views beside a date line that starts with the weekday. inflate binds the layout and
 * throws NullPointerException naming the first missing view. onViewCreated stores the binding, and
 * init wires the clicks and a list adapter over WatermarkManager.curWatermarkData. refreshViews
 * takes the time from the item at timeIndex, or from the clock, and splits its "HH:mm:ss" text
 * into the three fields. updateTime fills those fields straight from a timestamp and rewrites the
 * item whose content is "time". Taps on the header close button, footer and logo are gated on
 * VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import config.AppConfig as WatermarkManager
import android.content.Intent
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
import com.dq.app.databinding.LayerWatermark1to4Binding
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
 * The class is its own View.OnClickListener, so the three views wired in init share one onClick,
 * which branches on view id.
 */
class WatermarkLayer1To4 : BaseBindingWatermarkFragment() , View.OnClickListener {
    /**
     * Set only in onViewCreated; every other method reads it and throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var binding: LayerWatermark1to4Binding


    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // Inflated without attaching. missingId moves forward before each lookup, so the exception
        // names the first view that is absent, for example lineLeft when the header exists but
        // lineLeft does not.
        val view = inflater.inflate(R.layout.layer_watermark1to4, parent, false)
        var missingId = R.id.layerWord
        // layerWord must exist but is not kept in the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layerWord) != null) {
            missingId = R.id.layoutFoot
            val footView = ViewBindings.findChildViewById<View>(view, R.id.layoutFoot)
            if (footView != null) {
                // The footer and header are included layouts, so each gets its own binding.
                val layoutFoot = LayoutFootBinding.bind(footView)
                missingId = R.id.layoutHead
                val headView = ViewBindings.findChildViewById<View>(view, R.id.layoutHead)
                if (headView != null) {
                    val layoutHead = LayoutHeadBinding.bind(headView)
                    // lineLeft is required because refreshViews tints it.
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
                                val textDate = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textDate)
                                if (textDate != null) {
                                    missingId = R.id.textTimeHour
                                    val textTimeHour = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTimeHour)
                                    if (textTimeHour != null) {
                                        missingId = R.id.textTimeMin
                                        val textTimeMin = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTimeMin)
                                        if (textTimeMin != null) {
                                            missingId = R.id.textTimeSec
                                            val textTimeSec = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTimeSec)
                                            if (textTimeSec != null) {
                                                // The constructor takes its views in a different
                                                // order from the lookups, with the ConstraintLayout
                                                // root seventh; the arguments follow the
                                                // constructor, and the cast requires that root type.
                                                return LayerWatermark1to4Binding(
                                                    lineLeft, logo, textDate, textTimeHour, textTimeMin,
                                                    textTimeSec, view as ConstraintLayout, recyclerView, layoutFoot, layoutHead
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
        // Report the first required view that could not be found
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun init() {
        val f = binding
        f.layoutHead.btnCloseVip.setOnClickListener(this);
        f.layoutFoot.root.setOnClickListener(this);

        f.logo.setOnClickListener(this);

        // Created before adapter() is first called, since adapter() returns the lateinit field
        // directly.
        waterAdapter = WaterAdapter1To1()
        adapter().visibleFromIndex = 1
        val linearLayoutManager = LinearLayoutManager(requireContext(),  LinearLayoutManager.VERTICAL, false)
        f.recyclerView.layoutManager = linearLayoutManager
        // Later index writes to curWatermarkData in this class are followed by
        // notifyDataSetChanged.
        waterAdapter.data = WatermarkManager.curWatermarkData;
        f.recyclerView.adapter = adapter()
    }


    override fun refreshViews() {
        val f = binding

        // One Date serves the time, the date and the weekday, so they agree.
        var current: Date = Date()

        val sdfYearToDay = SimpleDateFormat("yyyy/MM/dd")
        val dayOfWeek = getDayOfWeek(current)
        // Seconds are included so that an unmodified time item always splits into three parts and
        // fills all three fields.
        val sdfHour = SimpleDateFormat("HH:mm:ss")
        val timeText: String
        if(timeIndex != -1) {
            // For selectTypeIndex 0 and selectSubIndex 3 the key is "isModifyTime0_3"; an absent
            // key reads as false.
            var shouldModifyTime =
                WatermarkManager.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkManager.selectTypeIndex.toString() + "_" + WatermarkManager.selectSubIndex.toString()
                )
            // An unmodified time item follows the clock; a modified one keeps its edited text.
            if(!shouldModifyTime) {
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex).put("text", sdfHour.format(current) )
            }
            // The three fields are filled from this text, so an edited item decides what the split
            // clock shows.
            timeText=WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            timeText= sdfHour.format(current)
        }
        // For example, "09:05:07" splits into 9, 5 and 7, which are written back as "09", "05" and
        // "07". With fewer than three parts, such as "09:05", the three fields keep their previous
        // text, as they do when any of the first three parts is not a number.
        val temp = timeText.split(":")
        // Only the first three parts are checked, so "09:05:07:11" still fills the fields and the
        // fourth part is ignored.
        if(3 <= temp.size && temp.take(3).all { part -> part.toIntOrNull() != null }) {
            val h = temp.get(0).toInt()
            val m = temp.get(1).toInt()
            val s = temp.get(2).toInt()
            // A value below 10 gets a leading zero; larger numbers from edited text, such as 125,
            // are shown unchanged.
            if (h < 10){
                f.textTimeHour.text = "0$h";
            } else {
                f.textTimeHour.text = "$h";
            }

            if(m < 10) {
                f.textTimeMin.text = "0" +  m
            } else {
                f.textTimeMin.text = "" + m
            }

            if(s < 10) {
                f.textTimeSec.text = "0" +  s
            } else {
                f.textTimeSec.text = "" + s
            }

        }


        // On this layout the weekday comes before the date.
        f.textDate.text = dayOfWeek + " " + sdfYearToDay.format(current);
        adapter().notifyDataSetChanged();


        val layer1to10Boolean = WatermarkManager
        // WatermarkManager receives the header root and the logo view to adjust them itself.
        layer1to10Boolean.hideTopVip(f.layoutHead.root)

        layer1to10Boolean.applyLogoView(f.logo)



        val layoutFoot = f.layoutFoot

        layoutFoot.textFoot.text =  layer1to10Boolean.leftBtmWordString

        // The ?. call skips the map layer update when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        if (layer1to10Boolean.isLeftBtmWordOpen) {
            layoutFoot.root.visibility = View.VISIBLE
        } else {
            // GONE, so the hidden footer takes no layout space.
            layoutFoot.root.visibility = View.GONE
        }

        if (!layer1to10Boolean.isSpecialWatermarkType()) {
            // Only lineLeft is tinted, through a single-color ColorStateList that applies in every
            // view state; special watermark types keep the layout's own tint.
            val colorRes = resources.getColor(layer1to10Boolean.colorResIds.get(layer1to10Boolean.waterAddData.colorIndex))
            f.lineLeft.setBackgroundTintList(ColorStateList.valueOf(colorRes))
        }


    }

    private fun getDayOfWeek(current: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = current
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each maps to a Chinese weekday
        // name, and "Unknown" covers any other value.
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
     * Set in init; adapter() throws UninitializedPropertyAccessException before that.
     */
    lateinit var waterAdapter: WaterAdapter1To1

    fun adapter(): WaterAdapter1To1 {
        return waterAdapter
    }


    override fun updateTime(timestamp: Long) {
        val f = binding
        // 更新时间
        val date = Date(timestamp)
        // Date's hours, minutes and seconds read the default time zone; each is padded to two
        // digits, so 7:03:45 shows as "07", "03" and "45".
        val hour = date.hours
        if (hour < 10){
            f.textTimeHour.text = "0${date.hours}";
        } else {
            f.textTimeHour.text = "${date.hours}";
        }

        val minute = date.minutes
        if(minute < 10) {
            f.textTimeMin.text = "0${date.minutes}"
        } else {
            f.textTimeMin.text = "${date.minutes}"
        }

        val seconds = date.seconds
        if(seconds < 10) {
            f.textTimeSec.text = "0${date.seconds}"
        } else {
            f.textTimeSec.text = "${date.seconds}"
        }


        // The weekday before the date, as refreshViews shows it.
        val sdfWeek = SimpleDateFormat("yyyy/MM/dd")
        f.textDate.text =  getDayOfWeek(date) + " " + sdfWeek.format(date)
        // A local that shadows the field; without a break, it ends at the last item whose content
        // is "time", or stays -1.
        var timeIndex = -1;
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
            // The item gets formatDateWithWeekday's text, while refreshViews writes "HH:mm:ss"
            // into it.
            getJsonObject.put("text", WatermarkManager.formatDateWithWeekday(date))
            adapter().notifyDataSetChanged()
        }
    }


    override fun onClick(v: View) {
        // Taps that isRapidClick reports are ignored before any branch runs.
        if (AppUtils.isRapidClick()) {
            return;
        }
        val id = v.id
        if (id == R.id.btnCloseVip) {
            // Without VIP, j.d is called with the context and nothing else happens.
            if (!VipStore.isVip()) {
                j.d(
                    requireContext()
                )
                return
            }
            // The closed flag lives on item 0; the list is redrawn, then saveWatermarkData is
            // called.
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
            // Each tap shows a new LeftBtmFragment tagged "LeftBtmFragment".
            LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
        } else if (id == R.id.logo) {
            val activity = requireActivity()
            // Without VIP, j.d is called with the activity instead of opening SelectLogoActivity.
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
        // the cast needs viewBinding to be what inflate built.
        binding = viewBinding as LayerWatermark1to4Binding;
        super.onViewCreated(view, savedInstanceState)
    }
}
