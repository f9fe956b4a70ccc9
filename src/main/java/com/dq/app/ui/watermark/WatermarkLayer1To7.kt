/*
 * Shows one watermark layout: an HH:mm header, a vertical list of watermark rows, a logo and an
 * optional bottom-left text box. inflate, init, updateTime and refreshViews override hooks of
 * BaseBindingWatermarkFragment. The rows come from the shared WatermarkManager.curWatermarkData
 * JSON array, which the adapter displays and this fragment edits in place before calling
 * notifyDataSetChanged. The VIP close button, the footer and the logo only act for VIP users;
 * other users get j.d instead.
 */
package com.dq.app.ui.watermark

import com.dq.vip.VipStore
import com.lorradex.ua.CommonHelpers
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark1to7Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.lanbemex.syxjdwzs.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.reflect.j
import config.AppConfig as WatermarkManager
import util.AppUtils

class WatermarkLayer1To7 : BaseBindingWatermarkFragment(), View.OnClickListener {
    
    /**
     * Assigned in init; reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Assigned in onViewCreated from the base class's viewBinding; every method here reads it, so
     * none may run before that.
     */
    private lateinit var binding: LayerWatermark1to7Binding

    
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passes false because the fragment's container attaches the returned root itself.
        return LayerWatermark1to7Binding.inflate(inflater, container, false)
    }
    
    override fun init() {
        
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        
        // Row 0 of the shared array also carries the isTopVipIconClosed flag written in onClick,
        // so the adapter is given 1 as its start index.
        waterItemAdapter = WaterAdapter1To1().apply { visibleFromIndex = 1 }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter shows WatermarkManager.curWatermarkData. Later code finds a row by
            // adapter position and writes through getWaterItems(), so both must keep the same
            // order.
            adapter = waterItemAdapter.apply { data = WatermarkManager.curWatermarkData }
        }
    }
    
    /**
     * Sets the header to the given moment as HH:mm, for example 14:05. It then rewrites the "time"
     * row with the date and weekday string.
     */
    override fun updateTime(time: Long) {
        val date = Date(time)
        val format: DateFormat = SimpleDateFormat("HH:mm")
        binding.textTime.text = format.format(date)
        // indexOfLast picks the last match, so if rows 3 and 5 both have content "time", only row
        // 5 changes; with no match it gives -1 and nothing is written.
        val index = waterItemAdapter.data.indexOfLast { (it as JSONObject).getString("content") == "time" } // 查找索引
        // 如果找到了索引
        if (index != -1) {
            WatermarkManager.curWatermarkData.getJSONObject(index)["text"] = WatermarkManager.formatDateWithWeekday(date) // 直接修改值
            waterItemAdapter.notifyDataSetChanged() // 通知适配器数据已更改
        }
    }


    /**
     * Repaints everything from shared state: the header time, the rows, the VIP header, the logo,
     * the footer text and visibility, and the map layer.
     */
    override fun refreshViews() {

        val date = Date()
        val currentDate: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        // 创建 Calendar 实例
        val calendar = Calendar.getInstance()
        // 获取星期几（1 表示星期天，2 表示星期一，...，7 表示星期六）
        val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // This runs before notifyDataSetChanged because it may rewrite the time row's text, and
        // the list should redraw with the new value.
        needUpdate(date)
        waterItemAdapter.notifyDataSetChanged()

        val manager = WatermarkManager
        manager.hideTopVip(binding.layoutHead.root)
        manager.applyLogoView(binding.logo)
        binding.layoutFoot.apply {
            text.text = manager.leftBtmWordString
        }
        // The map layer follows every refresh. It is skipped while MainActivity.instance is
        // null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // The footer text is set above even when this hides the footer, so it is already current
        // when the footer is switched on.
        binding.layoutFoot.root.visibility = if (manager.isLeftBtmWordOpen) View.VISIBLE else View.GONE
    }
    /**
     * Puts the current HH:mm into the selected time row unless the user has edited it, then copies
     * that row's text into the header. The flag key joins both indexes, e.g. selectTypeIndex 1 and
     * selectSubIndex 7 give "isModifyTime1_7".
     */
    private fun needUpdate(date: Date) {
        val currentTimeFormat: DateFormat = SimpleDateFormat("HH:mm")
        // A timeIndex of -1 means no row is selected, so the header just shows the current
        // clock.
        if (timeIndex != -1) {
            // fastjson's getBooleanValue returns false for a missing key, so a template never
            // marked as edited follows the clock.
            if (!WatermarkManager.extraCache.getBooleanValue(
                    "isModifyTime" + WatermarkManager.selectTypeIndex + "_" + WatermarkManager.selectSubIndex
                )
            ) {
                WatermarkManager.curWatermarkData.getJSONObject(timeIndex)["text"] = currentTimeFormat.format(date)
            }
            // The header reads the row either way, so an edited time stays in the header instead
            // of the live clock.
            binding.textTime.text = WatermarkManager.curWatermarkData.getJSONObject(timeIndex).getString("text")
        } else {
            binding.textTime.text = currentTimeFormat.format(date).toString()
        }
    }


    override fun onClick(v: View) {
        // Repeated taps are dropped so a double tap can't open a dialog twice or save twice.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> if (!VipStore.isVip()) {
                j.d(requireContext())
            } else {
                // The flag lives in row 0 of the shared data, so the adapter has to redraw, and
                // saveWatermarkData is called after the in-memory change.
                WatermarkManager.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                waterItemAdapter.notifyDataSetChanged()
                WatermarkManager.saveWatermarkData()
            }
            R.id.layoutFoot -> {
                // VIP users get LeftBtmFragment, shown on the activity's fragment manager under
                // the tag "LeftBtmFragment".
                if (!VipStore.isVip()) j.d(requireContext())
                else LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            }
            R.id.logo -> {
                val context = requireActivity()
                if (!VipStore.isVip()) {
                    j.d(context)
                } else {
                    CommonHelpers.runWithAction(context, context)
                }
            }
        }
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before super.onViewCreated so that anything the base class calls from
        // there finds binding set.
        binding = viewBinding as LayerWatermark1to7Binding
        super.onViewCreated(view, savedInstanceState)

    }
}
