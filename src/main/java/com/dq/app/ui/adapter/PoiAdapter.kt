package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemPoiBinding
import com.dq.app.ui.activity.TaggedCallback
import listener.AdapterItemClickListener

/**
 * Nearby places from the POI search, one row each with its name and address.
 */
class PoiAdapter : RecyclerView.Adapter<PoiAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemPoiBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Filled by the search result; each entry has "name" and "address".
     */
    val dataList = JSONArray()

    /**
     * Holds the PoiFragment a tapped place is handed to.
     */
    var host: TaggedCallback? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList.getJSONObject(position)
        holder.binding.nameText.text = item.getString("name")
        holder.binding.addressText.text = item.getString("address")
        // 7 tells the shared listener that the click came from the place list.
        holder.binding.root.setOnClickListener(AdapterItemClickListener(this, position, 7))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
