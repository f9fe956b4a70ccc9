/*
 * Shows a watermark overlay whose rows come from the shared WatermarkStore.curWatermarkData list,
 * drawn in a vertical RecyclerView through WaterAdapter16To3, along with a date line, title, logo
 * and optional footer. init wires the click listeners and the adapter, and it must run before
 * updateTime, refreshViews or onClick, because those read the lateinit adapter and binding.
 * updateTime rewrites the time row's text and refreshes the list, while refreshViews rereads
 * title, logo, footer and map layer from the store. Taps on the head close button, the footer and
 * the logo each branch on VipStore.isVip().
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
import com.dq.app.databinding.LayerWatermark21to5Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import util.AppUtils

class WatermarkLayer21To5: BaseBindingWatermarkFragment() ,View.OnClickListener {
    
	lateinit var waterItemAdapter: WaterAdapter16To3
    lateinit var binding: LayerWatermark21to5Binding

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return LayerWatermark21to5Binding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before the super call so it is already initialized when the base
        // class's onViewCreated runs; reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException.
        binding = viewBinding!! as LayerWatermark21to5Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        
		waterItemAdapter = WaterAdapter16To3()
		val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.recyclerView.layoutManager = layoutManager
        // The adapter's rows come from the store's current watermark list, and later edits in this
        // class are made on curWatermarkData and then pushed out with notifyDataSetChanged.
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
        // The scan does not stop at a match, so the last row whose content is "time" wins: for
        // contents [title, time, addr, time] index ends at 3. A row without a content key yields
        // null and never matches, and an element that is not a JSONObject makes the cast throw.
        for (item in waterData) {
            if ((item as JSONObject).getString("content") == "time") {
                index = i
            }
            i++
        }
 
        if (index != -1) {
            // The index is found in the adapter's data but written into curWatermarkData, so both
            // must list rows in the same order. With no time row nothing is written or refreshed,
            // though the date line above has already been updated.
            WatermarkStore.curWatermarkData.getJSONObject(index)["text"] = WatermarkStore.formatDateWithWeekday(date)
 
            waterItemAdapter.notifyDataSetChanged() // 刷新 RecyclerView
        }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils.isRapidClick() flags are ignored, so a quick double tap does not run
        // a branch below twice.
        if(AppUtils.isRapidClick()) return

        when (v.id) {
            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The closed flag is stored on row 0, so this needs a non-empty watermark
                    // list, because getJSONObject(0) on an empty one throws. The change is then
                    // written out with saveWatermarkData.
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
        
        // A titleIndex of -1 leaves the title as it was; any other value must be a valid row
        // index, or getJSONObject fails.
        if(titleIndex!=-1){
            val text = WatermarkStore.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = text
        }
        // The date line always shows the current clock here, not the time last passed to
        // updateTime.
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
            // GONE rather than INVISIBLE, so a hidden footer also gives up its layout space.
            binding.layoutFoot.root.visibility = View.GONE
        }
        
    }

}
