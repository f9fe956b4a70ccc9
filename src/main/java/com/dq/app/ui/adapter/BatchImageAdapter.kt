/*
 * Shows a grid of images loaded with Glide from the entries of a fastjson JSONArray. The caller
 * must assign data before the list asks for its size. Each entry is passed to Glide as it stands,
 * with an error drawable on failure and a 100 ms cross-fade.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.databinding.ItemBatchImageBinding
import com.lanbemex.syxjdwzs.R

class BatchImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set in onCreateViewHolder from the parent, so it exists before any bind.
     */
    lateinit var mContext: Context
    lateinit var data: JSONArray

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        val holder: MyViewHolder = view as MyViewHolder
        // The entry may be any JSON value, such as a URL string or a path.
        val url = data[position]
        Glide.with(mContext).load(url).error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(holder.binding.img)
        holder.binding.root.setOnClickListener { }

    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding =
            ItemBatchImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(val binding: ItemBatchImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
