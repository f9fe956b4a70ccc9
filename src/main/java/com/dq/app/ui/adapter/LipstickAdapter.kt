/*
 * Lists lipstick colour swatches from ToolBean items, showing each item's itemIcon. A selectBox
 * frame marks the row at selectedPosition. AdapterItemClickListener is imported under the alias
 * ItemClickListener here, and row taps are tagged with 4.
 */
package com.dq.app.ui.adapter

import listener.AdapterItemClickListener as ItemClickListener
import listener.LipstickCallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemLipstickBinding
import com.dq.app.ui.bean.ToolBean

import java.util.ArrayList

//口红色
class LipstickAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a ToolBean, since binding casts each one to that type.
     */
    lateinit var data: ArrayList<*>
    /**
     * Starts at 0, so the first swatch stays framed until another index is set and the rows are
     * rebound.
     */
    var selectedPosition = 0
    var callback:LipstickCallback?=null

    class MyViewHolder(val binding: ItemLipstickBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
       return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder  as MyViewHolder
        val toolBean = data[position] as ToolBean
        val binding = viewHolder.binding
        binding.img.setImageResource(toolBean.itemIcon)
        // Uses GONE rather than INVISIBLE, so the frame takes no space on unselected rows.
        if (selectedPosition == position) {
            binding.selectBox.visibility = View.VISIBLE
        } else {
            binding.selectBox.visibility = View.GONE
        }
        binding.root.setOnClickListener(ItemClickListener(this, position, 4))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemLipstickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
