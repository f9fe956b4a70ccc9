/*
 * Shows photos from PhotoBean items, loading each path through Glide with a centre crop, 30-pixel
 * rounded corners and a short cross-fade. If loading fails, icon_image_error is shown instead. The
 * Context for Glide is captured in onCreateViewHolder. Row taps are tagged with 6.
 */
package com.dq.app.ui.adapter

import listener.AdapterItemClickListener as ItemClickListener
import listener.PhotoCallback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.databinding.ItemPhotoBinding
import com.dq.app.ui.bean.PhotoBean
import com.lanbemex.syxjdwzs.R

class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements must be PhotoBean, since binding casts each one to that type.
     */
    lateinit var data:List<*>
    /**
     * Assigned from the parent in onCreateViewHolder. RecyclerView creates a holder before it
     * binds one, so onBindViewHolder finds this already set.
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
        // Calling into() on an ImageView makes Glide replace any earlier request on it, so a
        // recycled row does not keep loading the previous photo.
        Glide.with(mContext)
            .load((item as PhotoBean).path)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(30))
            ).error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(
                100
            )).into(viewHolder.binding.image)
        viewHolder.binding.root.setOnClickListener(ItemClickListener(this, position, 6))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext=parent.context
        return MyViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
