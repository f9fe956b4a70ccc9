package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemPuzzleBinding
import com.dq.app.ui.activity.PuzzleActivityHolder
import listener.AdapterItemClickListener

/**
 * The report screen's horizontal list of template (or layout) pictures: items holds drawable ids,
 * selectedIndex shows the selection box. A tap goes to AdapterItemClickListener type 8.
 */
class PuzzleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: JSONArray
    var selectedIndex = 0
    var listener: PuzzleActivityHolder? = null

    class MyViewHolder(val binding: ItemPuzzleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        viewHolder.binding.image.setImageResource(items.getIntValue(position))
        if (selectedIndex == position) {
            viewHolder.binding.selectBox.visibility = View.VISIBLE
        } else {
            viewHolder.binding.selectBox.visibility = View.GONE
        }
        viewHolder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, 8))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemPuzzleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
