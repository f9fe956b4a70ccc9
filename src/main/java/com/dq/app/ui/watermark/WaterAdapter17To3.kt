/*
 * Adapts a fastjson JSONArray of watermark items to ItemWatermark17to3Binding rows that show the
 * item's text and a viewPoint marker. Both are hidden for some items, and each row gets a
 * MultiActionClickListener(10, this).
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
import com.dq.app.databinding.ItemWatermark17to3Binding

class WaterAdapter17To3() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * data must be set before the adapter is attached or asked for its count; context is filled
     * from the parent in onCreateViewHolder.
     */
    lateinit var data: JSONArray
    lateinit var context: Context

    class MyViewHolder(val binding: ItemWatermark17to3Binding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MyViewHolder
        val binding = holder.binding
        val item = data[position] as JSONObject
        binding.textName.text = item.getString("text")
        val viewPoint = binding.viewPoint
        // textName and viewPoint always share one visibility: both go GONE when the isShowOut key
        // is present, isClosed is true or content is map.
        item.containsKey("isShowOut").let {
            if (it || item.getBoolean("isClosed") || item.getString("content").equals("map")){
                binding.textName.visibility  = View.GONE
                viewPoint.visibility = View.GONE
            }else{
                binding.textName.visibility  = View.VISIBLE
                viewPoint.visibility = View.VISIBLE
            }
        }
        holder.binding.root.setOnClickListener(
            MultiActionClickListener(10, this)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemWatermark17to3Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }
}
