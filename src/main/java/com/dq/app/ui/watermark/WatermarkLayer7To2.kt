/*
 * Shows one watermark overlay whose item list is backed directly by the shared
 * Mark.curWatermarkData, together with a VIP head bar, a logo view and a bottom-left footer. The
 * typed binding is taken from the base class's viewBinding before super.onViewCreated continues.
 * init then wires the clicks and the list. refreshViews reapplies shared config: logo, footer text
 * and visibility, map layer and title tint. updateTime writes the current time into the shared
 * data and rebinds the list. The VIP close, footer and logo clicks each branch on
 * VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark7to2Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as Mark
import util.AppUtils
import java.util.Date

class WatermarkLayer7To2 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var waterItemAdapter: WaterAdapter3To13

    lateinit var binding: LayerWatermark7to2Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 先取得子类的 binding，再调用父类的 onViewCreated
        binding = viewBinding!! as LayerWatermark7to2Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The container is passed only for layout params, and attachToParent is false, so the
        // fragment framework attaches the returned root itself.
        return LayerWatermark7to2Binding.inflate(inflater, container, false)
    }

    //1、初始化控件
    //2、进行逻辑处理
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter3To13()
        // refreshViews in this layer never changes this selection, so it stays at 1.
        waterItemAdapter.visibleFromIndex = 1
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // updateTime looks up an index in this adapter data and writes to Mark.curWatermarkData at
        // that index, so both lists must keep the same order.
        waterItemAdapter.data = Mark.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Only type 6 with sub 2 overrides the title text; every other selection keeps the title
        // from the layout.
        if (Mark.selectTypeIndex == 6) {
            if (Mark.selectSubIndex == 2) {
                //工程类水印
                binding.textTitle.text= "工程水印"
            }
        }
    }

    /**
     * 刷新水印中的时间
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun updateTime(time: Long) {
        binding.apply {
            val date = Date(time)
            // -1 means no item has content "time". The loop does not break, so the last match
            // wins: with time items at indices 2 and 5, textTime ends as 5.
            var textTime = -1
            for ((index,data2) in waterItemAdapter.data.withIndex()){
                data2 as JSONObject
                if(data2.getString("content")=="time"){
                    textTime=index
                }
            }

            if(textTime!=-1){
                // The index found in the adapter data is used on Mark.curWatermarkData, which init
                // assigned as that same adapter list.
                val json = Mark.curWatermarkData.getJSONObject(textTime)
                //设置时间文本
                json.put("text", Mark.formatDateWithWeekday(date))
                // A full rebind is used because only one JSON object changed in place and the
                // adapter was not told which row.
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun refreshViews() {
        //水印 信息
        waterItemAdapter.notifyDataSetChanged()

        //界面 信息
        Mark.apply {
            hideTopVip(binding.layoutHead.root)
            applyLogoView(binding.logo)
            binding.layoutFoot.footText.text = leftBtmWordString
            MainActivity.instance?.updateMapLayer(mapIndex)
            // The footer is hidden with GONE rather than INVISIBLE, so it takes no layout space
            // when the word option is off.
            if (isLeftBtmWordOpen) binding.layoutFoot.root.visibility = View.VISIBLE else {
                binding.layoutFoot.root.visibility = View.GONE
            }
            //设置颜色
            if (!Mark.isSpecialWatermarkType()) {
                // colorIndex must lie within colorResIds. For special watermark types the title
                // keeps its current background tint.
                val colorRes = Mark.colorResIds[Mark.waterAddData.colorIndex]
                val color = resources.getColor(colorRes)
                binding.textTitle.backgroundTintList = ColorStateList.valueOf(color)
            }
        }


    }


    override fun onClick(v: View) {
        // Clicks that arrive too soon after the previous one are ignored before any branch runs.
        if(AppUtils.isRapidClick()) return
        when(v.id){


            //Vip关闭按钮
            R.id.btnCloseVip ->{
                if(VipStore.isVip()){
                    // The flag is stored on item 0, so the watermark data must be non-empty. The
                    // list is rebound first and then the data is persisted through
                    // saveWatermarkData.
                    Mark.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    Mark.saveWatermarkData()
                }else{
                    j.d(requireContext())
                }
            }
            //左下角
            R.id.layoutFoot -> {
                if(VipStore.isVip()){
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, LeftBtmFragment::class.java.simpleName)
                }else{
                    j.d(requireContext())
                }
            }
            //LOGO
            R.id.logo -> {
              // In the VIP branch, the same activity is passed as both arguments of runWithAction.
              val activity = requireActivity()
              if(!VipStore.isVip()) {
                  j.d(activity)
              }else{
                  CommonHelpers.runWithAction(activity, activity)
              }
            }
        }
    }
}
