/*
 * Shows a watermark layer with a title header, an address footer and a vertical list backed by
 * WatermarkManager.curWatermarkData, leaving the date and time to the list entries. onViewCreated
 * stores the binding, init hands the adapter the shared list, refreshViews reapplies title, logo,
 * footer and map, and updateTime rewrites the time entry with formatDateWithWeekday. VIP users can
 * pick a logo, open LeftBtmFragment or hide the top VIP icon; the others are sent to j.d.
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
import com.dq.app.databinding.LayerWatermark22to2Binding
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
 * Registers itself as the click listener in init and tells the three clickable views apart by id
 * in onClick.
 */
class WatermarkLayer22To2 : BaseBindingWatermarkFragment(), View.OnClickListener {


    /**
     * Once init has run it holds the curWatermarkData list itself, so adapter positions and
     * curWatermarkData indexes refer to the same entries.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    lateinit var binding: LayerWatermark22to2Binding




    /**
     * attachToRoot is false, so container only provides layout params and the view is not added to
     * it here.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding  {
        return LayerWatermark22to2Binding.inflate(inflater, container, false)
    }


    override fun refreshViews() {
        binding.apply {
            val date = Date()
            val formatter = SimpleDateFormat("yyyy/MM/dd")
// 获取日期对应的星期
        val calendar = Calendar.getInstance()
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

            // A titleIndex of -1 means there is no title entry, and the title keeps whatever it
            // already shows.
            if (titleIndex != -1) {
                val tex=WatermarkManager.curWatermarkData.getJSONObject(titleIndex).getString("text")
                textTitle.text = tex
            }

            // The list redraws on every refresh, so entries that changed elsewhere in
            // curWatermarkData show up here too.
            waterItemAdapter.notifyDataSetChanged()
            WatermarkManager.hideTopVip(layoutHead.root)
            WatermarkManager.applyLogoView(logo)
            layoutFoot.apply {
                locationText.text = WatermarkManager.userSelectAddress
                // mapIndex is handed to MainActivity only while an instance exists; otherwise the
                // call is skipped.
                MainActivity.instance?.updateMapLayer(mapIndex)
                val b=WatermarkManager.isLeftBtmWordOpen
                // The footer is visible only when isLeftBtmWordOpen is exactly true, and GONE in
                // every other case.
                root.visibility = if (b==true) View.VISIBLE else View.GONE;
            }

        }
    }


    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // Scans the whole list, so with more than one time entry the last wins; for [title,
            // time, address] typeIndex ends at 1.
            var typeIndex = -1
            waterItemAdapter.data.forEachIndexed { index, jsonObject ->
                jsonObject as JSONObject
                if (jsonObject.getString("content") == "time") {
                    typeIndex = index
                }
            }
            if (typeIndex!=-1) {
                // No header views change here: the new time reaches the screen only through this
                // list entry and the notify below.
                WatermarkManager.curWatermarkData.getJSONObject(typeIndex).put(
                    "text",
                    WatermarkManager.formatDateWithWeekday(date)
                )
                // Skipped when no entry has content time, so a list without one is not redrawn.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }




    override fun init() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer22To2)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer22To2)
            logo.setOnClickListener(this@WatermarkLayer22To2)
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
        // AppUtils.isRapidClick returning true drops the click before any view-specific work.
        if(AppUtils.isRapidClick())return

        when (v.id) {
            R.id.logo -> {

                val activity = requireActivity()
                    if (!VipStore.isVip()) {
                        j.d(activity)
                    } else {
                        activity.startActivity(Intent(activity, SelectLogoActivity::class.java))
                    }


            }

            // Only VIP users get the LeftBtmFragment dialog, shown on the activity's fragment
            // manager under the tag LeftBtmFragment.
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
                    // The flag sits on entry 0 of curWatermarkData, which must exist.
                    WatermarkManager.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    // Persisted after the redraw so the closed state survives later loads.
                    WatermarkManager.saveWatermarkData()
                } else {
                    val context = requireContext()
                    j.d(context)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewBinding!! throws if it is null, and the cast assumes the layout inflated above;
        // binding is set before super runs so that anything reached from there finds it.
        binding = viewBinding!! as LayerWatermark22to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

}
