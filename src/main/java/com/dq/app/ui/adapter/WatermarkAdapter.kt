/*
 * Binds a JSON array of watermark entries to preview tiles. Each row works out a category index
 * and a sub index, loads the matching PNG from the app assets, and compares both indices with the
 * selection held in WatermarkManager. That comparison decides the highlight and whether the edit
 * and collect controls appear. The indices come from the item itself when typeOffset is 0, and
 * otherwise from typeOffset and the row position. context is captured in onCreateViewHolder and
 * data must be assigned before the list asks for its size; clicks are passed to listener objects
 * that receive the indices or the adapter.
 */
package com.dq.app.ui.adapter

import listener.MixedClickListener
import listener.MultiActionClickListener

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
class WatermarkAdapter :
    RecyclerView.Adapter<WatermarkAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemWatermarkBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var context: Context
    /**
     * Must be set before the RecyclerView calls getItemCount, because reading an unset lateinit
     * property throws.
     */
    lateinit var data: JSONArray //数据源

    /**
     * With 0, each item carries its own indices in its JSON; with any other value n, every row
     * uses category n - 1 and its position as the sub index.
     */
    var typeOffset = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position] as JSONObject

        //分类index
        val selectTypeIndex: Int
        //二级index
        val selectSubIndex: Int
        val name: String
        if(typeOffset==0){
            selectTypeIndex = item.getInteger("selectTypeIndex")
            selectSubIndex = item.getInteger("selectSubIndex")
            name = item.getString("name")
        } else {
            // Example: typeOffset 3 at position 4 gives category 2 and sub index 4, so the asset
            // water_2_4.png is loaded.
            selectTypeIndex = typeOffset - 1
            selectSubIndex = position
            name = item.getString("name")
        }

        holder.run {
            Glide.with(context).load("file:///android_asset/watermark/water_${selectTypeIndex}_${selectSubIndex}.png").into(this.binding.preview)
            this.binding.nameText.text = name

            with(binding){

                val isChecked = selectTypeIndex == WatermarkManager.selectTypeIndex && selectSubIndex == WatermarkManager.selectSubIndex

                // Category 1000 counts as selected whenever the manager's category matches,
                // whatever the sub index, and in that case the edit and collect layers stay
                // hidden.
                val isOriginChecked = selectTypeIndex == 1000 && WatermarkManager.selectTypeIndex == selectTypeIndex

                if((isChecked) ||(isOriginChecked)){//选中
                    //判断是否显示收藏
                    checkedIcon.visibility = View.VISIBLE
                    if(isOriginChecked){
                        editLayer.visibility = View.GONE
                        collectLayer.visibility = View.GONE
                    } else {
                        if(WatermarkManager.isNotPuzzle){
                            editLayer.visibility = View.VISIBLE
                            collectLayer.visibility = View.VISIBLE

                            editButton.setOnClickListener(MultiActionClickListener(1, this@WatermarkAdapter))
                            collectButton.setOnClickListener(MultiActionClickListener(2, this))
                            // The icon shows the result of hasCollectedItem() at bind time, so the
                            // row has to be rebound before a change appears.
                            if(WatermarkManager.hasCollectedItem()){
                                collectButton.setImageResource(R.drawable.btn_collected)
                            } else {
                                collectButton.setImageResource(R.drawable.btn_collect)
                            }

                        } else {
                            editLayer.visibility = View.GONE
                            collectLayer.visibility = View.GONE
                        }
                    }
                    nameText.setTextColor(ContextCompat.getColor(context, R.color.blue))
                } else {
                    // Every overlay is reset here because holders are recycled and may still show
                    // an earlier row's checked state.
                    checkedIcon.visibility = View.GONE
                    editLayer.visibility = View.GONE
                    collectLayer.visibility = View.GONE
                    nameText.setTextColor(ContextCompat.getColor(context, R.color.five))
                }

            }

            //索引以引用形式传给监听器
            binding.root.setOnClickListener(MixedClickListener(Ref.IntRef().apply { element = selectTypeIndex }, Ref.IntRef().apply { element = selectSubIndex }))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Stored for the Glide and colour lookups in onBindViewHolder, which RecyclerView only
        // calls on holders created here.
        context = parent.context
        return MyViewHolder(ItemWatermarkBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

}
