/*
 * Lists logo choices from a JSONArray of drawable resource ids. The row at selectedPosition is
 * highlighted with imgH, and row taps are tagged with 5.
 */
package com.dq.app.ui.adapter

import listener.AdapterItemClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemLogoBinding

class LogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each element is read with getInteger and used directly as a drawable id.
     */
    lateinit var data: JSONArray
    var selectedPosition = 0
    class MyViewHolder(val binding: ItemLogoBinding) : RecyclerView.ViewHolder(binding.root)

   override fun getItemCount(): Int {
       return data.size
   }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        viewHolder.binding.imageLogo.setImageResource(data.getInteger(position))
        // Rebinding is what moves the highlight. With selectedPosition set to 2, only row 2 shows
        // imgH, while rows 0, 1 and 3 hide it.
        if (selectedPosition == position) {
            viewHolder.binding.imgH.visibility = View.VISIBLE
        } else {
            viewHolder.binding.imgH.visibility = View.GONE
        }
        viewHolder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, 5))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
