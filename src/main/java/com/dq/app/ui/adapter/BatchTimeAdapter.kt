/*
 * Lists photos in order, each with its image, name and capture time, plus the interval to the next
 * photo. Caller code sets data before the list is measured, and onCreateViewHolder fills mContext
 * before any bind. Glide loads each image centre-cropped with 10 px rounded corners.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.databinding.ItemBatchTimeBinding
import com.dq.app.ui.bean.BatchTimeBean
import com.lanbemex.syxjdwzs.R
import listener.AdapterItemClickListener

import java.text.SimpleDateFormat
import java.util.Date

class BatchTimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mContext: Context
    lateinit var data: ArrayList<BatchTimeBean>
    /**
     * Never invoked here, so assigning it alone has no effect in this adapter.
     */
    var listener: (() -> Unit)? = null

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position: Int) {
        val holder: MyViewHolder = view as MyViewHolder
        val timeBean = data[position]
        Glide.with(mContext).load(timeBean.imagePath)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(holder.binding.image)
        holder.binding.textName.text = timeBean.imageName

        // time is read as epoch milliseconds and formatted in the device's default time zone, for
        // example 2024/01/02 03:04:05.
        val time = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(timeBean.time))
        holder.binding.textTime.text = time

        // The last row has no following photo, so its interval row is hidden. Other rows must set
        // it visible again because a recycled holder may still be hidden.
        if (position == data.size - 1) {
            holder.binding.layerGj.visibility = View.GONE
        } else {
            // Eight hours, 28,800,000 ms, are subtracted from timeJG before it is formatted as
            // hours, minutes and seconds of the day.
            val jg = SimpleDateFormat("HH时mm分ss秒").format(Date(timeBean.timeJG - 8 * 3600 * 1000))
            holder.binding.textJg.text = jg
            holder.binding.layerGj.visibility = View.VISIBLE
        }

        // The edit button picks this photo's own time (date picker, then EditCallback mode 0).
        holder.binding.btnEdit.setOnClickListener(AdapterItemClickListener(this, position, 0))
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding =
            ItemBatchTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(val binding: ItemBatchTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
