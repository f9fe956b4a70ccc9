package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemTabBinding
import com.lanbemex.syxjdwzs.R

/**
 * One tab per watermark category. Page 0 of the pager has no tab, so tab i stands for page i + 1.
 */
class TabAdapter : RecyclerView.Adapter<TabAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The categories of watermark.json; each one's "name" is the tab text.
     */
    lateinit var items: JSONArray

    /**
     * Receives the tapped tab's position.
     */
    var callback: (Int) -> Unit = {}

    /**
     * The pager page currently shown.
     */
    var selectedIndex = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        binding.tabText.text = items.getJSONObject(position).getString("name")
        if (position + 1 == selectedIndex) {
            binding.tabText.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            binding.tabText.setTextColor(ContextCompat.getColor(context, R.color.five))
        }
        binding.root.setOnClickListener { callback(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
