package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemRightBtmBinding
import com.dq.app.ui.bean.RightBtmSetBean
import config.AppConfig

/**
 * Previews of the right-bottom stamp, one row per style, drawn from the bean being edited.
 */
class RightBtmAdapter : RecyclerView.Adapter<RightBtmAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemRightBtmBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The settings being edited; the rows show its title, subtitle and code.
     */
    lateinit var bean: RightBtmSetBean

    /**
     * Style indices, one per row.
     */
    lateinit var items: JSONArray

    /**
     * Receives the tapped row's position.
     */
    var listener: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val styleIndex = items.getIntValue(position)
        AppConfig.applyRightBtmSet(holder.binding.footRight, bean, styleIndex)
        // The row of the bean's current style is the selected one.
        holder.binding.root.isSelected = bean.styleIndex == styleIndex
        holder.binding.root.setOnClickListener {
            listener(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemRightBtmBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
