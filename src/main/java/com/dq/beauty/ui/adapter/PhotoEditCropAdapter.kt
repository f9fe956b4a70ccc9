package com.dq.beauty.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.ui.activity.CropImageActivity
import com.lanbemex.syxjdwzs.R
import listener.ItemClickListener
import model.CropRatio

/**
 * Ratio list of the crop screen: each entry shows its highlighted icon when selected, and a tap
 * goes to ItemClickListener type 1, which refits the crop frame and moves the selection.
 */
class PhotoEditCropAdapter : RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder>() {

    var items: MutableList<CropRatio> = mutableListOf()

    /** The crop screen this list belongs to. */
    var host: CropImageActivity? = null

    var clickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_crop, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(if (item.selected) item.iconSelected else item.icon)
        holder.title.text = item.name
        holder.itemView.setOnClickListener(ItemClickListener(position, this, item, 1))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.crop_edit_item_image)
        val title: TextView = itemView.findViewById(R.id.crop_edit_item_text)
    }
}
