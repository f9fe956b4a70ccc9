/*
 * Shows a strip of filter thumbnails from the drawable ids in data, each labelled by the name at
 * the same index in AppConfig.filterNames. The row at selectedPosition is marked with the imgH
 * highlight.
 */
package com.dq.app.ui.adapter

import config.AppConfig
import listener.AdapterItemClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemFilterBinding

//滤镜
class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row. A new value only shows once the affected rows are rebound.
     */
    var selectedPosition = 0
    /**
     * Drawable resource ids. These must line up index for index with AppConfig.filterNames, which
     * is read at the same position.
     */
    lateinit var data:Array<Int>
    /**
     * Receives the tapped filter's index.
     */
    var filterCallback: ((Int) -> Unit)?=null


    class MyViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val   viewHolder = holder as MyViewHolder
        val binding = viewHolder.binding
        binding.image.setImageResource(data[position])
        // Only one row can match, so a single highlight shows while selectedPosition is in range.
        // With the default of 0, the first filter starts highlighted.
        if (selectedPosition == position) {
            binding.imgH.visibility = View.VISIBLE
        } else {
            binding.imgH.visibility = View.GONE
        }
        binding.textName.text=AppConfig.filterNames[position]
        // 3 tells the shared AdapterItemClickListener which adapter the click came from.
        binding.root.setOnClickListener(AdapterItemClickListener(this, position, 3))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
