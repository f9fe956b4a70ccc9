package com.dq.app.ui.adapter

import listener.AdapterItemClickListener
import imageload.ImageTransitions
import listener.PhotoCallback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GoodWork_2
import com.bumptech.glide.load.resource.bitmap.h
import com.bumptech.glide.request.FatPoi_2
import com.dq.app.databinding.ItemPhotoBinding
import com.dq.app.ui.bean.PhotoBean
import com.lanbemex.syxjdwzs.R

import java.util.List

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var data:List<*>
    /**
     * Assigned in onCreateViewHolder. Binding always follows creation, so it is set before
     * onBindViewHolder reads it.
     */
    lateinit var mContext:Context
    var photoCallback:PhotoCallback?=null
    class MyViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val item = data[position]
        // Each element must be a PhotoBean. Its path is the source loaded into the row's image
        // view, and the request is built from mContext.
        com.bumptech.glide.AtUtil_2.CameraMask(mContext)
            .FatPoi(mContext)
            .LookMark((item as PhotoBean).path)
            .AtUtil(
                FatPoi_2()
                    .e(GoodWork_2(), h(30))
            ).EdgeTag(R.drawable.icon_image_error)
            .n(ImageTransitions.create(
                100
            )).l(viewHolder.binding.image)
        // 6 tells the shared ItemClickListener which adapter the click came from.
        viewHolder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, 6))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext=parent.context
        return MyViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
