/*
 * Binds fastjson watermark items to ItemWatermark16to2Binding rows that show name:text. It hides
 * the label for some items and tints the row background for items carrying isBgYellow; each row
 * gets a MultiActionClickListener(8, this).
 */
package com.dq.app.ui.watermark

import listener.MultiActionClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermark16to2Binding
import com.lanbemex.syxjdwzs.R

class WaterAdapter16To2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var data: JSONArray
    lateinit var mContext: Context

    class MyViewHolder(val binding: ItemWatermark16to2Binding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MyViewHolder
        val binding = holder.binding
        val item = data[position] as JSONObject

        binding.root.setOnClickListener(MultiActionClickListener(8,
                this))
        // Example: name Time and text 12:00 display as Time:12:00.
        binding.textName.text = (item.getString("name")) + ":" + item.getString("text")

        // The label is hidden when the isShowOut key exists, whatever its value, else when
        // isClosed is true, else when content equals map; later checks run only if earlier ones
        // fail.
        item.containsKey("isShowOut").let {
            if (it || item.getBoolean("isClosed") || item.getString("content").equals("map")){
                binding.textName.visibility  = View.GONE
            }else{
                binding.textName.visibility  = View.VISIBLE
            }
        }


        val View = binding.root
        //选中勾选后背景高亮
        item.containsKey("isBgYellow").let {
            if (it) {
                View.setBackgroundColor(mContext.getColor(R.color.high))
            }else{
                View.setBackgroundColor(mContext.getColor(R.color.transparent))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding = ItemWatermark16to2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }
}
