package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.databinding.ItemPuzzleHistoryBinding
import com.lanbemex.syxjdwzs.R
import listener.AdapterItemClickListener

/**
 * Saved reports, two to a row: data holds the saved picture paths. A tap goes to
 * AdapterItemClickListener type 9, which opens the picture.
 */
class PuzzleHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mContext: Context
    lateinit var data: JSONArray

    class MyViewHolder(val binding: ItemPuzzleHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        Glide.with(mContext).load(data.getString(position)).error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(viewHolder.binding.image)
        viewHolder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, 9))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return MyViewHolder(ItemPuzzleHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
