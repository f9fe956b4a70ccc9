/*
 * Shows a vehicle-style watermark layer whose item list is backed by the shared
 * Mark.curWatermarkData. init reads the selected template's name from Mark.watermarkJson for the
 * top text and picks the car image from selectTypeIndex and selectSubIndex. refreshViews then sets
 * the adapter's visible start from titleIndex, replaces the top text with the plate item's text,
 * sets the title, and paints both top bands in the chosen colour. updateTime and the click
 * handling follow the same path as the other layers: the time item is rewritten in the shared
 * data, and the VIP close, footer and logo clicks branch on VipStore.isVip().
 */
package com.dq.app.ui.watermark

import com.lorradex.ua.CommonHelpers
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.LayerWatermark8to1Binding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SelectLogoActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.vip.VipStore
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j
import config.AppConfig as Mark
import util.AppUtils
import java.util.Date

class WatermarkLayer8To1 : BaseBindingWatermarkFragment(), View.OnClickListener {

    lateinit var waterItemAdapter: WaterAdapter1To1

    lateinit var binding: LayerWatermark8to1Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 先取得子类的 binding，再调用父类的 onViewCreated
        binding = viewBinding!! as LayerWatermark8to1Binding
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return LayerWatermark8to1Binding.inflate(inflater, container, false)
    }

    //1、初始化控件
    //2、进行逻辑处理
    override fun init() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.visibleFromIndex = 1
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        waterItemAdapter.data = Mark.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // The lookup goes json[selectTypeIndex].data[selectSubIndex].name, so both indices must be
        // in range. For example, type 7 with sub 1 reads the name of entry 1 in the data array of
        // type 7.
        val json = Mark.watermarkJson

        //设置 车辆品牌  名字
        val name = json.getJSONObject(Mark.selectTypeIndex).getJSONArray("data")
            .getJSONObject(Mark.selectSubIndex).getString("name")

        // refreshViews replaces this text with the plate item's text when such an item exists.
        binding.textTop.text = name

        //设置图片
        if(Mark.selectTypeIndex==7){
            if(Mark.selectSubIndex==1){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx3)
            }
            else if(Mark.selectSubIndex==2){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }
            else if(Mark.selectSubIndex==3){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }
            else if(Mark.selectSubIndex==5){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx2)
            }
            else if(Mark.selectSubIndex==6){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }
            else if(Mark.selectSubIndex==7){
                binding.imgCarTop.visibility = View.VISIBLE
                binding.imgCarIcon.visibility = View.GONE
            }

        }
        else if(Mark.selectTypeIndex==8){
            if(Mark.selectSubIndex==1){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }
            else if(Mark.selectSubIndex==2){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }
            else if(Mark.selectSubIndex==3){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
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
            // The loop keeps the last item whose content is "time"; -1 means there is none, and
            // then nothing is written.
            var textTime = -1
            for ((index,data2) in waterItemAdapter.data.withIndex()){
                data2 as JSONObject
                if(data2.getString("content")=="time"){
                    textTime=index
                }
            }

            if(textTime!=-1){
                // textTime indexes the adapter data, which init set to this same
                // Mark.curWatermarkData list.
                val json = Mark.curWatermarkData.getJSONObject(textTime)
                //设置时间文本
                json.put("text", Mark.formatDateWithWeekday(date))
                waterItemAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshViews() {
        // Adapter positions are one ahead of titleIndex. For example, item 0 selects position
        // 1, and -1 (nothing selected) gives 0.
        waterItemAdapter.visibleFromIndex = titleIndex + 1
        //找到车牌识别的数据
        var plateIndex = -1
        // The scan reads each item again by index instead of using data2, and it keeps the last
        // match. For example, a plate item at index 3 makes textTop show item 3's text. With no
        // plate item, textTop keeps the name set in init.
        for ((index,data2) in Mark.curWatermarkData.withIndex()){
            data2 as JSONObject
            if(Mark.curWatermarkData.getJSONObject(index).getString("name") == "车牌识别"){
                plateIndex = index
            }
        }
        if(plateIndex!=-1) {
            val content = Mark.curWatermarkData.getJSONObject(plateIndex).getString("text")
            binding.textTop.text = content
        }
        // With -1 the title stays as it was. Otherwise titleIndex must be a valid index into
        // the watermark data.
        if(titleIndex!=-1) {
            val title = Mark.curWatermarkData.getJSONObject(titleIndex).getString("text")
            binding.textTitle.text = title
        }
        // The rebind comes after visibleFromIndex and the texts are updated, so every row is drawn
        // with the new start position.
        waterItemAdapter.notifyDataSetChanged()

        //界面 信息
        Mark.apply {
            hideTopVip(binding.layoutHead.root)
            applyLogoView(binding.logo)
            binding.layoutFoot.footText.text = leftBtmWordString
            MainActivity.instance?.updateMapLayer(mapIndex)
            // The footer collapses with GONE when the bottom-left word option is off.
            if (isLeftBtmWordOpen) binding.layoutFoot.root.visibility = View.VISIBLE else binding.layoutFoot.root.visibility = View.GONE
            //设置水印背景颜色！
            if (!Mark.isSpecialWatermarkType()) {
                // colorIndex must be a valid index into colorResIds. Both bands get the same
                // colour, and special watermark types keep the layout's backgrounds.
                val colorRes = Mark.colorResIds[Mark.waterAddData.colorIndex]
                val color = resources.getColor(colorRes)
                binding.bgTop1.setBackgroundColor(color)
                binding.bgTop2.setBackgroundColor(color)
            }
        }

    }


    override fun onClick(v: View) {
        // Rapid repeat clicks are dropped before the id is checked.
        if(AppUtils.isRapidClick()) return
        when(v.id){



            //Vip关闭按钮
            R.id.btnCloseVip ->{
                if(VipStore.isVip()){
                    // Item 0 of the shared data must exist. The row is rebound before the change
                    // is saved.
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
                // requireActivity throws if the fragment is not attached. In the VIP branch the
                // activity is passed as both arguments.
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
