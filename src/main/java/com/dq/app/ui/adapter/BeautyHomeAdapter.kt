/*
 * Builds the home tool grid from an array of HomeFuncBean, one icon and label per item. Each label
 * is taken from the home_tools string array by the bean's 1-based func number. A tap on an icon
 * forwards the position and the tapped view to listener. The adapter also keeps the view of the
 * third item for outside code.
 */
package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemBeautyHomeBinding
import com.dq.app.ui.activity.HomeFuncClickListener
import com.dq.app.ui.bean.HomeFuncBean
import com.lanbemex.syxjdwzs.R

class BeautyHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: Array<HomeFuncBean>
    /**
     * Holds the most recently bound view at position 2. A recycled holder can later show another
     * item while this reference still points at it.
     */
    var thirdItem: View? = null

    var listener: HomeFuncClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: MyViewHolder = holder as MyViewHolder
        val binding = holder.binding
        binding.image.setImageResource(data[position].icon )
        holder.itemView.findViewById<TextView>(R.id.textName).text =
            holder.itemView.resources.getStringArray(R.array.home_tools)[data[position].func - 1]
        if(position == 2){
            thirdItem = holder.itemView
        }
        // Only the icon is clickable, not the whole row. With a null listener the tap is ignored.
        binding.image.setOnClickListener{listener?.onFunc( position, it)  }
    }

    override fun getItemCount(): Int {
       return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemInflater = LayoutInflater.from(parent.context)
        val binding = ItemBeautyHomeBinding.inflate(itemInflater, parent, false)
        return MyViewHolder(binding)
    }


    class MyViewHolder(val binding: ItemBeautyHomeBinding) :
        RecyclerView.ViewHolder(binding.root)


}
