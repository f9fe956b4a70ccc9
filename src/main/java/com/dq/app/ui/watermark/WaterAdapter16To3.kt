/*
 * Shows each fastjson watermark item as name:text in an ItemWatermark1to1Binding row. It hides the
 * label for some items and attaches a MultiActionClickListener(9, this) to every row.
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
import com.dq.app.databinding.ItemWatermark1to1Binding

class WaterAdapter16To3() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var data: JSONArray
    lateinit var context: Context

    class MyViewHolder(val binding: ItemWatermark1to1Binding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder here comes from onCreateViewHolder and the
        // cast to MyViewHolder holds. A non-JSONObject element in data would throw on the next
        // cast.
        val holder = holder as MyViewHolder
        val binding = holder.binding
        val item = data[position] as JSONObject
        binding.textName.text = (item.getString("name")) + ":" + item.getString("text")
        holder.binding.root.setOnClickListener(
            MultiActionClickListener(9, this)
        )
        // Setting both GONE and VISIBLE keeps a recycled row from inheriting the previous item's
        // hidden label.
        item.containsKey("isShowOut").let {
            if (it || item.getBoolean("isClosed") || item.getString("content").equals("map")){
                binding.textName.visibility  = View.GONE
            }else{
                binding.textName.visibility  = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemWatermark1to1Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }
}
