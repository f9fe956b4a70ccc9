/*
 * Draws a row of page indicator dots, one per entry in data. An entry equal to 1 gets the
 * indicator_h background, and any other value gets indicator_n.
 */
package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemIndicatorBinding
import com.lanbemex.syxjdwzs.R

import java.util.ArrayList

class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries must be Numbers, since onBindViewHolder casts each one to Number.
     */
    lateinit var data:ArrayList<*>
    class MyViewHolder(val binding: ItemIndicatorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
       return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as MyViewHolder
        // Going through Number accepts Int, Long or Double entries alike. For example, 1.0 still
        // counts as 1, while 0 or 2 show the normal dot.
        if((data[position] as Number).toInt() == 1){
            viewHolder.binding.point.setBackgroundResource(R.drawable.indicator_h)
        }else{
            viewHolder.binding.point.setBackgroundResource(R.drawable.indicator_n)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
