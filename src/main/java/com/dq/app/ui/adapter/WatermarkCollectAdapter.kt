/*
 * Shows the collected watermarks, where each entry stores only a category index under "x" and a
 * sub index under "y". The display name is looked up in WatermarkManager.watermarkJson, and the
 * preview is loaded with the same asset path pattern as the main watermark list. A row counts as
 * selected only when both indices equal the manager's current selection. A selected row then shows
 * edit and collect buttons unless isNotPuzzle is false. Row clicks go to
 * WatermarkRefreshClickListener together with the indices and this adapter.
 */
package com.dq.app.ui.adapter

import listener.WatermarkCollectClickListener
import listener.WatermarkRefreshClickListener

import config.AppConfig as WatermarkManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.dq.app.databinding.ItemWatermarkBinding
import com.lanbemex.syxjdwzs.R

import kotlin.jvm.internal.Ref

/**
水印
 */
class WatermarkCollectAdapter :
    RecyclerView.Adapter<WatermarkCollectAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemWatermarkBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var context: Context

    /**
     * Must be assigned before the list is laid out, because getItemCount reads it directly.
     */
    lateinit var data: JSONArray //数据源

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position] as JSONObject

        //分类index
        val selectTypeIndex = item.getInteger("x")
        //二级index
        val selectSubIndex = item.getInteger("y")

        //水印名字
        val waterArray = WatermarkManager.watermarkJson
            .getJSONObject(selectTypeIndex).getJSONArray("data")
        // Example: x 2 and y 5 read watermarkJson[2].data[5].name; a missing key or an index
        // outside either array makes this lookup throw during binding.
        val name = waterArray.getJSONObject(selectSubIndex).getString("name")

        holder.run {
            Glide.with(context).load("file:///android_asset/watermark/water_${selectTypeIndex}_${selectSubIndex}.png").into(this.binding.preview)
            this.binding.nameText.text = name

            with(binding){

                // Unlike the main watermark list, there is no special category here that matches
                // on category alone.
                val isChecked = selectTypeIndex == WatermarkManager.selectTypeIndex && selectSubIndex == WatermarkManager.selectSubIndex

                if((isChecked)){//选中
                    //判断是否显示收藏
                    checkedIcon.visibility = View.VISIBLE

                    if(WatermarkManager.isNotPuzzle){
                        editLayer.visibility = View.VISIBLE
                        collectLayer.visibility = View.VISIBLE

                        // Codes 0 and 1 tell the shared listener class which of the two buttons
                        // was pressed.
                        editButton.setOnClickListener(WatermarkCollectClickListener(this@WatermarkCollectAdapter, 0))
                        collectButton.setOnClickListener(WatermarkCollectClickListener(this@WatermarkCollectAdapter, 1))
                        if(WatermarkManager.hasCollectedItem()){
                            collectButton.setImageResource(R.drawable.btn_collected)
                        } else {
                            collectButton.setImageResource(R.drawable.btn_collect)
                        }

                    } else {
                        editLayer.visibility = View.GONE
                        collectLayer.visibility = View.GONE
                    }
        
                    nameText.setTextColor(ContextCompat.getColor(context, R.color.blue))
                } else {
                    // Every overlay is reset so that a recycled holder does not keep the highlight
                    // of an earlier row.
                    checkedIcon.visibility = View.GONE
                    editLayer.visibility = View.GONE
                    collectLayer.visibility = View.GONE
                    nameText.setTextColor(ContextCompat.getColor(context, R.color.five))
                }
            }
            //索引以引用形式传给监听器
            binding.root.setOnClickListener(WatermarkRefreshClickListener(Ref.ObjectRef<Int>().apply { element = selectTypeIndex }, Ref.ObjectRef<Int>().apply { element = selectSubIndex }, this@WatermarkCollectAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Captured for onBindViewHolder, which uses it for Glide loads and colour resources.
        context = parent.context
        return MyViewHolder(ItemWatermarkBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

}
