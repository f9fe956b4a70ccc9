/*
 * Renders a watermark overlay from the shared WatermarkStore.curWatermarkData rows, listed
 * vertically by WaterAdapter16To3, together with a date line, title, logo and a footer that can be
 * hidden. The binding is captured in onViewCreated and the adapter in init; updateTime,
 * refreshViews and onClick all depend on both being set. updateTime stamps the formatted time into
 * the row whose content is "time", and refreshViews pulls title, logo, footer text and visibility
 * plus the map layer from the store. Each clickable area first checks VipStore.isVip() and takes a
 * different path when it is false.
 */
package com.dq.app.ui.watermark

import config.AppConfig as WatermarkStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark21to6Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer21To6: BaseBindingWatermarkFragment() ,View.OnClickListener {
    
	lateinit var waterItemAdapter: WaterAdapter16To3
    lateinit var binding: LayerWatermark21to6Binding

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return LayerWatermark21to6Binding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast must come before super.onViewCreated so that binding is initialized if the base
        // class uses it during that call; an unassigned lateinit read throws.
        binding = viewBinding!! as LayerWatermark21to6Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        
		waterItemAdapter = WaterAdapter16To3()
		val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.recyclerView.layoutManager = layoutManager
        // Rows are supplied by the store's current watermark list, and the methods below edit that
        // list and then call notifyDataSetChanged to redraw.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
		binding.recyclerView.adapter = waterItemAdapter
    }
    override fun updateTime(time: Long) {
        val date = Date(time)

        // / 格式日期
        val format1 = SimpleDateFormat("yyyy/MM/dd")
        binding.textDate.text = format1.format(date)

        val waterData = waterItemAdapter.data
        // 找到 content = "time" 的 JSONObject 并更新
        var index = -1
        var i = 0
        // Every row is checked, so with two time rows the later one is chosen, e.g. contents
        // [time, addr, time] give index 2. A missing content key returns null and is skipped,
        // while a non-JSONObject element fails the cast.
        for (item in waterData) {
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
            i++
        }
 
        if (index != -1) {
            // The position is taken from the adapter's data and applied to curWatermarkData, so
            // the two must stay in the same row order. If no row matches, only the date line above
            // changes.
            WatermarkStore.curWatermarkData.getJSONObject(index)["text"] = WatermarkStore.formatDateWithWeekday(date)
 
            waterItemAdapter.notifyDataSetChanged() // 刷新 RecyclerView
        }
    }

    override fun onClick(v: View) {
        // A tap flagged by AppUtils.isRapidClick() returns early, so bursts of taps run a branch
        // at most once.
        if(AppUtils.isRapidClick()) return

        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // This works only when the list has at least one row, since the flag is kept
                    // on row 0 and getJSONObject(0) throws on an empty list; saveWatermarkData
                    // then stores the change.
                    WatermarkStore.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
 
                    waterItemAdapter.notifyDataSetChanged() // 必须调用，通知 RecyclerView 刷新 UI
                    // 保存数据
                    WatermarkStore.saveWatermarkData();
                    
                } else {
                    j.d(requireContext())
                }
            }
            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
					LeftBtmFragment().show(requireActivity().supportFragmentManager , "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }
            R.id.logo -> {
                val activity = requireActivity()
                if (!VipStore.isVip()) {
                   j.d(activity)
                } else {
                    CommonHelpers.runWithAction(activity,activity);
                }
            }
        }
    }

    override fun refreshViews() {
     
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val format1 = SimpleDateFormat("yyyy/MM/dd")
        val cal = Calendar.getInstance()
        val weekday = cal.get(Calendar.DAY_OF_WEEK)
        
        // -1 stands for no selection; otherwise titleIndex has to be within the watermark data.
        if(titleIndex!=-1){
            // fastjson's getString returns null when the row has no text key, and setting null on
            // the TextView shows it empty.
            val text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = text
        }
        // This always shows today's date from the system clock, whatever time updateTime received
        // last.
        binding.textDate.text = format1.format(date)
       
        waterItemAdapter.notifyDataSetChanged() // 必须调用，通知 RecyclerView 刷新 UI
        
        WatermarkStore.hideTopVip(binding.layoutHead.root)
        WatermarkStore.applyLogoView(binding.logo)
        binding.layoutFoot.footText.text= WatermarkStore.leftBtmWordString
        
        MainActivity.instance?.updateMapLayer(mapIndex)
        var isTrue = WatermarkStore.isLeftBtmWordOpen;
        
        if(isTrue){
           binding.layoutFoot.root.visibility = View.VISIBLE
          
        }else{
            // GONE removes the footer from layout entirely, so nothing reserves its space while
            // the left-bottom word is off.
            binding.layoutFoot.root.visibility = View.GONE
        }
        
    }

}
