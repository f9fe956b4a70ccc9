/*
 * Shows one watermark overlay as a fragment: a vertical list of rows taken from
 * WatermarkStore.curWatermarkData, plus a title, a logo, a VIP header and an optional bottom-left
 * caption. onViewCreated stores the binding before calling the base class. init then wires the
 * click listeners and the list adapter. refreshViews copies the store's current settings into the
 * views. updateTime rewrites the text of the list's time row. updateTime, refreshViews and the VIP
 * close branch can each end with notifyDataSetChanged, which redraws every row instead of only the
 * changed one.
 */
package com.dq.app.ui.watermark

import config.AppConfig as WatermarkStore
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import util.AppUtils
import com.alibaba.fastjson.JSONObject
import com.lorradex.ua.CommonHelpers
import com.dq.app.databinding.LayerWatermark19to3Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

class WatermarkLayer19To3 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark19to3Binding
    lateinit var waterItemAdapter: WaterAdapter16To1

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark19to3Binding {
        return LayerWatermark19to3Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The binding is set before super.onViewCreated, so the lateinit field is already filled
        // for any base-class code that this call reaches. The !! throws a NullPointerException if
        // viewBinding is still null.
        binding = viewBinding!! as LayerWatermark19to3Binding

        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        // 设置监听器
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        // 初始化RecyclerView
        waterItemAdapter = WaterAdapter16To1()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The rows are the store's current watermark data. refreshViews reads its title from this
        // data by titleIndex.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Only type 19, sub 6 gets this extra styling: the water_bx5 top image, a fixed string on
        // binding.title and a qqq tint behind textTitle. Every other selection keeps the layout as
        // inflated.
        if(WatermarkStore.selectTypeIndex == 19 && WatermarkStore.selectSubIndex == 6){
            binding.imageTop.visibility = View.VISIBLE
            binding.imageTop.setImageResource(R.drawable.water_bx5)
            binding.title.text = "保险，让生活更美好"
            val qqq = resources.getColor(R.color.qqq)
            binding.textTitle.backgroundTintList = ColorStateList.valueOf(
                qqq
            )

        }
    }

    override fun updateTime(currentTime: Long) {
        val viewBinding = binding
        val date = Date(currentTime)
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        // The loop never breaks, so the last row whose content is "time" wins. With time rows at 1
        // and 4, row 4 is updated. If it stays -1, there is no time row and nothing is redrawn.
        var replaceIndex: Int = -1
        var index = 0
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "time") {
                replaceIndex = index
            }
            index++
        }
        if (replaceIndex != -1){
            CommonHelpers.jsonObjectAt(WatermarkStore, replaceIndex, "getJSONObject(...)").apply {
                // The row's shown text becomes formatDateWithWeekday of currentTime.
                put("text",WatermarkStore.formatDateWithWeekday(date))
            }
            waterItemAdapter.notifyDataSetChanged()
        }
    }

    override fun refreshViews() {
        val binding = this.binding
        val currentDate = Date()
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)




        // Update title
        if (titleIndex != -1) {
            // This runs only when the inherited titleIndex is not -1. Otherwise textTitle keeps
            // whatever text it already had.
            val configObj = WatermarkStore.curWatermarkData.getJSONObject(titleIndex)
            val text = configObj.getString("text")
            binding.textTitle.text = text
        }

        // Notify data change
        waterItemAdapter.notifyDataSetChanged()

        // The VIP header, logo and caption all depend on store settings, so each refresh applies
        // them again.
        WatermarkStore.hideTopVip(binding.layoutHead.root)

        //更新 Logo
        WatermarkStore.applyLogoView(binding.logo)

        binding.layoutFoot.textLeftBtm.text = WatermarkStore.leftBtmWordString

        // The null-safe call skips the map update when no MainActivity instance exists.
        MainActivity.instance?.updateMapLayer(mapIndex)
        //更新左下角
        if (WatermarkStore.isLeftBtmWordOpen){
            // GONE rather than INVISIBLE, so a closed caption takes up no space.
            binding.layoutFoot.root.visibility = View.VISIBLE
        }else{
            binding.layoutFoot.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // 防止快速重复点击
        if (AppUtils.isRapidClick()) return
        // Clicks are matched by view id, so the footer branch runs only if the footer's root view
        // has the id layoutFoot.
        when (v.id) {
            R.id.btnCloseVip -> {
                // Every branch acts only for VIP users. Non-VIP users fall through to j.d with a
                // context.
                if (VipStore.isVip()) {
                    // 关闭VIP图标并刷新UI
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").apply {
                        // The flag goes on the object at index 0. The list is then redrawn and the
                        // data written through saveWatermarkData.
                        put("isTopVipIconClosed", true)
                    }

                    // 刷新列表
                    waterItemAdapter.notifyDataSetChanged()

                    // 保存更改
                    WatermarkStore.saveWatermarkData()
                } else {
                    j.d(requireContext())
                }
            }


            R.id.logo -> {
                val activity = requireActivity()
                if(VipStore.isVip()){
                    // VIP users get CommonHelpers.runWithAction, with the activity passed as both
                    // arguments.
                    CommonHelpers.runWithAction(activity, activity)
                }else{
                    j.d(activity)
                }
            }

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // The dialog goes on the activity's fragment manager, not this fragment's
                    // child manager, with the tag LeftBtmFragment.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }
        }

    }
}
