/*
 * Renders a watermark layer whose header shows today's date, time, weekday and a title, whose
 * footer shows the chosen address, and whose middle is a vertical list backed by
 * WatermarkManager.curWatermarkData. onViewCreated stores the binding, init wires the click
 * listener and gives the adapter that shared list, and refreshViews and updateTime then write new
 * text into the list entries and the header views before notifying the adapter. VIP users can open
 * SelectLogoActivity or LeftBtmFragment, or hide the top VIP icon, from the three clickable views;
 * everyone else gets j.d instead.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark22to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WatermarkManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

/**
 * Acts as its own View.OnClickListener, so init registers this fragment on all three clickable
 * views and onClick tells them apart by view id.
 */
class WatermarkLayer22To1 : BaseBindingWatermarkFragment(), View.OnClickListener {


    /**
     * After init this adapter holds the same list as curWatermarkData, so an adapter position and
     * an index into curWatermarkData name the same entry.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    lateinit var binding: LayerWatermark22to1Binding




    /**
     * attachToRoot is false: container only supplies layout params, and the view is not added to
     * it here.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding  {
        return LayerWatermark22to1Binding.inflate(inflater, container, false)
    }


    override fun refreshViews() {
        binding.apply {
            val date = Date()
            // 格式化日期
            val formatter = SimpleDateFormat("yyyy/MM/dd")
            val formattedDate = formatter.format(date)
// 获取日期对应的星期
        val calendar = Calendar.getInstance()
        // The weekday comes from a fresh Calendar, not from date; both read the clock during this
        // call, so they only differ if the call crosses midnight.
        val dayOfWeek = when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
            val formatter1 = SimpleDateFormat("HH:mm")
            if (timeIndex != -1) {
                // the stored time is only refreshed while the user has not edited it
                if (!WatermarkManager.extraCache.getBooleanValue("isModifyTime" + WatermarkManager.selectTypeIndex + "_" + WatermarkManager.selectSubIndex)) {
                    WatermarkManager.curWatermarkData.getJSONObject(timeIndex).put("text", formatter1.format(date))
                }
                // The text comes from the data entry rather than formatter1, so a time the user
                // edited stays on screen.
                textTime.text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
            } else {
                // With no time entry the view shows the clock directly in 24-hour HH:mm, so 2:05
                // pm reads 14:05.
                textTime.text = formatter1.format(date)
            }
            if (titleIndex != -1) {
                val tex=WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
                textTitle.text = tex
            }
            // 输出结果
            textDate.text = formattedDate
            // weatherIndex must be a valid index into curWatermarkData; its text follows the weekday
            // after one space.
            textWeather.text=dayOfWeek + " " + WatermarkManager.curWatermarkData.getJSONObject(weatherIndex).getString("text")
            // Notified after the time entry may have been rewritten above, so the list redraws
            // with the new text.
            waterItemAdapter.notifyDataSetChanged()
            WatermarkManager.hideTopVip(layoutHead.root)
            WatermarkManager.applyLogoView(logo)
            layoutFoot.apply {
                locationText.text = WatermarkManager.userSelectAddress
                MainActivity.instance?.updateMapLayer(mapIndex)
                val b=WatermarkManager.isLeftBtmWordOpen
                // Only a value of true shows the footer; anything else sets GONE, which also frees
                // its layout space.
                root.visibility = if (b==true) View.VISIBLE else View.GONE;
            }

        }
    }


    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            textTime.text = SimpleDateFormat("HH:mm").format(date)
            textDate.text =
                SimpleDateFormat("yyyy/MM/dd").format(date);
            // The loop keeps overwriting typeIndex, so with several time entries the last one
            // wins; for entries [title, time, address] it ends at 1.
            var typeIndex = -1
            waterItemAdapter.data.forEachIndexed { index, jsonObject ->
                jsonObject as JSONObject
                if (jsonObject.getString("content") == "time") {
                    typeIndex = index
                }
            }
            if (typeIndex!=-1) {
                // typeIndex counts positions in waterItemAdapter.data but indexes
                // curWatermarkData; the two match because init gives the adapter this same list.
                WatermarkManager.curWatermarkData.getJSONObject(typeIndex).put(
                    "text",
                    WatermarkManager.formatDateWithWeekday(date)
                )
                waterItemAdapter.notifyDataSetChanged()
            }

        }
    }




    override fun init() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer22To1)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer22To1)
            logo.setOnClickListener(this@WatermarkLayer22To1)
            // Created here; refreshViews and updateTime use this lateinit adapter, so they must not
            // run before init.
            waterItemAdapter = WaterAdapter16To3()

            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


            recyclerView.layoutManager = layoutManager

            // 处理数据源变化
            waterItemAdapter.data = WatermarkManager.curWatermarkData
            recyclerView.adapter = waterItemAdapter


        }
    }
    override fun onClick(v: View) {
        // When AppUtils.isRapidClick returns true the click is dropped before any VIP check or
        // navigation.
        if(AppUtils.isRapidClick())return

        when (v.id) {
            R.id.logo -> {

                val activity = requireActivity()
                    // Non-VIP users get j.d and never reach SelectLogoActivity.
                    if (!VipStore.isVip()) {
                        j.d(activity)
                    } else {
                        activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
                    }


            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    val leftBtmFragment = LeftBtmFragment()
                    leftBtmFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    val context = requireContext()
                    j.d(context)
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // Entry 0 of curWatermarkData must exist, or getJSONObject fails here.
                    WatermarkManager.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    // Saved after notifying, so the icon hides at once and the flag is persisted
                    // for later loads.
                    WatermarkManager.saveWatermarkData()
                } else {
                    val context = requireContext()
                    j.d(context)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewBinding!! throws if it is still null, and the cast assumes it came from inflate
        // above; binding is set before super runs, so anything reached from there sees it.
        binding = viewBinding!! as LayerWatermark22to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
