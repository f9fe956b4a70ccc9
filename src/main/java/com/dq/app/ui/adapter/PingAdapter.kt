/*
 * Draws a fixed number of cells set by count, showing pingBox in the first visibleCount cells. A
 * left marker, viewLeft, appears at cells whose index is a multiple of AppConfig.pingIndex + 1.
 * Both fields are plain vars, so new values only show once the rows are rebound.
 */
package com.dq.app.ui.adapter

import config.AppConfig
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemPingBinding

class PingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The item count comes from this number, not from a data list, and defaults to 10 cells.
     */
    var count=10
    /**
     * Cells with an index below this value show pingBox. A value of 0 hides all of them, and any
     * value at or above count shows all.
     */
    var visibleCount=0
    class MyViewHolder(val binding: ItemPingBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder  as MyViewHolder
        if(visibleCount>position){
            viewHolder.binding.pingBox.visibility=View.VISIBLE
        }else{
            viewHolder.binding.pingBox.visibility=View.GONE
        }


        // For example, a pingIndex of 2 gives year 3, so viewLeft shows at cells 0, 3, 6 and 9 of
        // the default 10.
        val year = AppConfig.pingIndex + 1
        // A pingIndex of 0 gives year 1, so every cell gets the marker. This else branch also
        // covers year 0 or less, so the modulo never divides by zero.
        if(year>1){
            if(position%year==0){
                viewHolder.binding.viewLeft.visibility=View.VISIBLE
            }else{
                viewHolder.binding.viewLeft.visibility=View.GONE
            }
        }else{
            viewHolder.binding.viewLeft.visibility=View.VISIBLE
        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemPingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
