/*
 * A watermark overlay fragment that shows the entries of WatermarkStore.curWatermarkData in a
 * vertical RecyclerView, with a title, a date line with a Chinese weekday, a logo and a foot
 * location line. onViewCreated must assign the typed binding before super.onViewCreated runs. init
 * wires the clicks and the adapter and takes the first title from the selected subtype in
 * WatermarkStore.watermarkJson. updateTime rewrites the "time" entry, and refreshViews redraws the
 * date, the title, the logo, the foot text and the map layer. onClick runs the logo, close-VIP and
 * foot actions only for VIP users and sends other users to j.d.
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import config.AppConfig as WatermarkStore
import util.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark21to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

class WatermarkLayer21To2 : BaseBindingWatermarkFragment(), View.OnClickListener {
    /**
     * Created in init; updateTime, refreshViews and onClick read it, so calling any of them before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var waterItemAdapter: WaterAdapter16To3
    /**
     * The onViewCreated cast requires this inflated binding to be a LayerWatermark21to2Binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark21to2Binding.inflate(inflater, container, false)
    }

    /**
     * Assigned in onViewCreated from the base class's viewBinding, before any other method here
     * uses it.
     */
    lateinit var binding: LayerWatermark21to2Binding

    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)


        waterItemAdapter = WaterAdapter16To3()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime writes by adapter position into curWatermarkData, so the adapter's data must
        // come from the store.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter


        // The title is the "name" of entry selectSubIndex inside the "data" array of type
        // selectTypeIndex. For example, with indices 1 and 0 it is watermarkJson[1].data[0].name.
        // An index out of range throws.
        val title = WatermarkStore.watermarkJson
            .getJSONObject(WatermarkStore.selectTypeIndex).getJSONArray("data")
            .getJSONObject(WatermarkStore.selectSubIndex).getString("name")


        binding.textTitle.text = title
    }

    override fun updateTime(timestamp: Long) {
        binding // fails if the view has not been bound yet
        val date = Date(timestamp)

        var index = -1
        // Without a break the scan keeps the last match; in [title, time, note, time] index ends
        // as 3.
        for ((i2, item) in waterItemAdapter.data.withIndex()) {
            // An item that is not a JSONObject throws ClassCastException; a missing "content" key
            // yields null, which does not match.
            val jsonObject = item as JSONObject
            val content = jsonObject.getString("content")
            if (content == "time") {
                index = i2
            }
        }
        if (index != -1) {
            // The index comes from the adapter's list but is written into
            // WatermarkStore.curWatermarkData; init hands that same list to the adapter, so
            // positions line up. Only the last item whose content is "time" gets updated, and with
            // none nothing changes.
            WatermarkStore.curWatermarkData.getJSONObject(index).put("text", WatermarkStore.formatDateWithWeekday(date))
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val binding = this.binding
        // 获取当前日期
        val currentDate = Date()

        // 定义一个日期格式化器
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        // The weekday comes from this Calendar and the date from currentDate, so each call
        // reflects the device clock at that moment.
        val calendar = Calendar.getInstance()

        // 获取星期几，并转换为中文
        val dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar's DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); for example MONDAY (2) maps
        // to 星期一.
        val dayN2 = when (dayOfWeekNumber) {
            Calendar.SUNDAY -> "星期天"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "Unknown"
        }
        // The date is written as the year, month and day joined by slashes, then a space and the
        // weekday, for example "…/…/… 星期三".
        val formattedDate = dateFormat.format(currentDate) + " " + dayN2
        binding.textDate.text = formattedDate
        if (titleIndex != -1) {
            // 根据选中的位置更新标题
            waterItemAdapter // fails if the adapter has not been created yet
            val selectedItem = WatermarkStore.curWatermarkData.getJSONObject(titleIndex)
            // Unlike the initial title, only the selected item's text is shown, not its name. This
            // is skipped while titleIndex is -1.
            val selectedText =  selectedItem.getString("text")
            binding.textTitle.text = selectedText
        }


        // The whole list is redrawn, because this method does not track which entries changed.
        waterItemAdapter.notifyDataSetChanged()

        WatermarkStore.hideTopVip(binding.layoutHead.root)


        // The logo view is refreshed from the store on every refresh, so a logo changed elsewhere
        // appears here.
        WatermarkStore.applyLogoView(binding.logo)

        binding.layoutFoot.textLocation.text = WatermarkStore.leftBtmWordString
        // The map update is skipped when MainActivity.instance is null.
        MainActivity.instance?.updateMapLayer(mapIndex)
        // When the flag is off, GONE hides the foot and also removes its space from the layout.
        val b = WatermarkStore.isLeftBtmWordOpen
        if (b) {
            binding.layoutFoot.root.visibility = View.VISIBLE
        } else {
            binding.layoutFoot.root.visibility = View.GONE
        }
    }


    override fun onClick(view: View) {
        // Rapid repeat taps return before any VIP check runs.
        if (AppUtils.isRapidClick()) {
            return
        }
        // Views without a matching id are ignored.
        when (view.id) {

            R.id.logo -> {
                val activity = requireActivity()
                // For non-VIP users the tap goes to j.d with the activity; only VIP users reach
                // CommonHelpers.runWithAction.
                if (!VipStore.isVip()) {
                    j.d(activity)
                } else {

                    CommonHelpers.runWithAction(activity, activity)
                }
            }

            R.id.btnCloseVip -> {
                if (VipStore.isVip()) {
                    // The closed flag is stored on entry 0, so an empty list throws; the adapter
                    // is redrawn before saveWatermarkData persists the flag.
                    WatermarkStore.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }


            R.id.layoutFoot -> {

                if (VipStore.isVip()) {

                    // Each VIP tap creates and shows a new LeftBtmFragment under the same tag.
                    val dialogFragment = LeftBtmFragment()
                    dialogFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")

                }else{
                    j.d(requireContext())
                }
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewBinding!! throws NullPointerException if the base class has not inflated a view, and
        // the cast fails if the layout type differs.
        binding = viewBinding!! as LayerWatermark21to2Binding
        super.onViewCreated(view, savedInstanceState)
    }


}
