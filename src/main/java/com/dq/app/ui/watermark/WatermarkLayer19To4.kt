/*
 * Fragment for a watermark overlay whose rows come from WatermarkStore.curWatermarkData through a
 * WaterAdapter16To3 list. The rows are topped by a header image or a title and framed by a logo, a
 * VIP header and an optional bottom-left caption. init picks the header from the selected type and
 * sub-index. refreshViews copies the store's title, logo, caption, map layer and theme color into
 * the views. updateTime rewrites the text of the time row. onViewCreated sets the binding before
 * the base class runs, and onClick checks VipStore.isVip() before each action.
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
import com.dq.app.databinding.LayerWatermark19to4Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.reflect.j

class WatermarkLayer19To4 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var binding: LayerWatermark19to4Binding
    lateinit var waterItemAdapter: WaterAdapter16To3


    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): LayerWatermark19to4Binding {
        return LayerWatermark19to4Binding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! fails fast with a NullPointerException when viewBinding is null. The assignment
        // comes before super.onViewCreated, so the lateinit binding is already set for any code
        // that call reaches.
        binding = viewBinding!! as LayerWatermark19to4Binding

        super.onViewCreated(view, savedInstanceState)
    }


    override fun init() {
        // 设置监听器
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        // 初始化RecyclerView
        waterItemAdapter = WaterAdapter16To3()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter shows the store's current watermark data. updateTime searches this same list
        // for its time row.
        waterItemAdapter.data = WatermarkStore.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Each (type, sub) pair picks a header image. Type 19 subs 5, 7, 8 and 9 map to water_bx4,
        // bx6, bx7 and bx8. Type 20 subs 12, 16, 17 and 18 map to water_p3, p6, p7 and p8. Each
        // match shows imageTop and hides textTitle, so type 20 sub 17 gives water_p7 with no text
        // title.
        val typeIndex = WatermarkStore.selectTypeIndex
        if(typeIndex == 19){
            if(WatermarkStore.selectSubIndex == 5){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_bx4)
                binding.textTitle.visibility = View.GONE
            }else if(WatermarkStore.selectSubIndex == 7){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_bx6)
                binding.textTitle.visibility = View.GONE
            }
            else if(WatermarkStore.selectSubIndex == 8){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_bx7)
                binding.textTitle.visibility = View.GONE
            }
            else if(WatermarkStore.selectSubIndex == 9){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_bx8)
                binding.textTitle.visibility = View.GONE
            }
        }
        else if(WatermarkStore.selectTypeIndex == 20){
            // Sub-indices not listed here, such as type 20 sub 13, change nothing, and any type
            // other than 19 or 20 skips the whole block.
            if(WatermarkStore.selectSubIndex == 12){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_p3)
                binding.textTitle.visibility = View.GONE
            }else if(WatermarkStore.selectSubIndex == 16){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_p6)
                binding.textTitle.visibility = View.GONE
            }
            else if(WatermarkStore.selectSubIndex == 17){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_p7)
                binding.textTitle.visibility = View.GONE
            }
            else if(WatermarkStore.selectSubIndex == 18){
                binding.imageTop.visibility = View.VISIBLE
                binding.imageTop.setImageResource(R.drawable.water_p8)
                binding.textTitle.visibility = View.GONE
            }
        }
    }



    override fun updateTime(currentTime: Long) {
        val viewBinding = binding
        val date = Date(currentTime)
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        // The scan never stops early, so with time rows at positions 2 and 5, position 5 is
        // rewritten. A value of -1 after the loop means no row's content is "time", and the list
        // is not redrawn.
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
                // Only the matched row's text changes, to formatDateWithWeekday of the given time,
                // but the whole list is redrawn afterwards.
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



        // 更新标题
        if (titleIndex != -1) {
            // The -1 check covers only the case with no title. A titleIndex outside
            // curWatermarkData still reaches getJSONObject.
            val configObj = WatermarkStore.curWatermarkData.getJSONObject(titleIndex)
            val text = configObj.getString("text")
            // textTitle is written even when init set it to GONE. The text then stays hidden.
            binding.textTitle.text = text
        }

        // 通知数据变化
        waterItemAdapter.notifyDataSetChanged()

        // Header, logo and caption are applied again from the store on every refresh, so changes
        // made elsewhere show up here.
        WatermarkStore.hideTopVip(binding.layoutHead.root)

        //更新 Logo
        WatermarkStore.applyLogoView(binding.logo)

        binding.layoutFoot.textLeftBtm.text = WatermarkStore.leftBtmWordString

        // The null-safe call skips the map update when no MainActivity instance exists.
        MainActivity.instance?.updateMapLayer(mapIndex)
        //更新左下角
        if (WatermarkStore.isLeftBtmWordOpen){
            // The caption's root is GONE when the word option is off, so it leaves no gap at the
            // bottom.
            binding.layoutFoot.root.visibility = View.VISIBLE
        }else{
            binding.layoutFoot.root.visibility = View.GONE
        }

        // For special watermark types the tint step is skipped, and lineLeft keeps whatever tint
        // it already had.
        if (WatermarkStore.isSpecialWatermarkType()){

        }else{
            //判断颜色
            val themeColor = resources.getColor(
                WatermarkStore.colorResIds[WatermarkStore.waterAddData.colorIndex]
            )
            // The color is colorResIds[waterAddData.colorIndex] resolved through resources, so
            // colorIndex 2 gives the third entry. An index outside colorResIds throws before any
            // tint is set.
            binding.lineLeft.backgroundTintList = ColorStateList.valueOf(
                themeColor
            )
        }
    }

    override fun onClick(v: View) {
        // 防止快速重复点击
        if (AppUtils.isRapidClick()) return
        // The branches match on view id. The footer branch fires only if the footer's root view
        // carries the id layoutFoot.
        when (v.id) {
            R.id.btnCloseVip -> {
                // Each branch below acts only for VIP users. Otherwise the context goes to j.d.
                if (VipStore.isVip()) {
                    // 关闭VIP图标并刷新UI
                    //关闭 TopVip
                    CommonHelpers.jsonObjectAt(WatermarkStore, 0, "getJSONObject(...)").apply {
                        // The flag is set on the object at index 0. The list is then redrawn and
                        // the data written through saveWatermarkData.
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

            R.id.layoutFoot -> {
                if (VipStore.isVip()) {
                    // Shown on the activity's fragment manager, not this fragment's child manager,
                    // with the tag LeftBtmFragment.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    j.d(requireContext())
                }
            }

            R.id.logo -> {
                val activity = requireActivity()
                if(VipStore.isVip()){
                    // The activity is passed as both arguments to CommonHelpers.runWithAction.
                    CommonHelpers.runWithAction(activity, activity)
                }else{
                    j.d(activity)
                }
            }
        }

    }



}
