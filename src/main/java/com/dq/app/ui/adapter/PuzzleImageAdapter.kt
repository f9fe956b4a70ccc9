package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.Glide
import com.dq.app.databinding.ItemPuzzleImageBinding
import com.lanbemex.syxjdwzs.R
import listener.MultiActionClickListener

/** A grid of photos added to the report: items holds their paths. */
class PuzzleImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: JSONArray

    class MyViewHolder(val binding: ItemPuzzleImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        Glide.with(viewHolder.binding.image).load(items.getString(position)).centerCrop()
            .error(R.drawable.icon_image_error)
            .into(viewHolder.binding.image)
        viewHolder.binding.root.setOnClickListener(MultiActionClickListener(this, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemPuzzleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
