/*
 * Shows each row of a fastjson array as one text line of the form name:text. A row is hidden if it
 * comes before visibleFromIndex, is marked isClosed, or has content color, size, map, auth1 or
 * auth2. The owner must assign data before the list is laid out, and can raise visibleFromIndex
 * and then notify to hide more rows.
 */
package com.dq.app.ui.watermark

import listener.MultiActionClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermark1to1Binding

class WaterAdapter1To1 : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Must be assigned before the RecyclerView asks for the item count. onBindViewHolder casts
     * every element to JSONObject.
     */
    lateinit var data: JSONArray
    lateinit var context: Context
    /** 下标小于此值的行隐藏（0 表示不做额外隐藏） */
    var visibleFromIndex = 0

    class MyViewHolder(val binding: ItemWatermark1to1Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Set from the parent each time a holder is created, so it stays uninitialised until the
         * first row is built.
         */
        context = parent.context
        val binding = ItemWatermark1to1Binding.inflate(LayoutInflater.from(parent.context),parent)
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        val item = data[position] as JSONObject
        // Name and text are joined with a colon, for example name "Time" and text "12:00" give
        // "Time:12:00".
        myViewHolder.binding.textName.text = "${item.getString("name")}:${item.getString("text")}"
        // All conditions must hold for the row to show. With visibleFromIndex 1, row 0 is gone
        // whatever its content. A row with content "map" is gone at any position.
        if (position >= visibleFromIndex
            && !item.getString("content").equals("color")
            && !item.getString("content").equals("size")
            && !item.getBoolean("isClosed")
            && !item.getString("content").equals("map")
            && !item.getString("content").equals("auth1")
            && !item.getString("content").equals("auth2")
        ) {
            myViewHolder.binding.textName.visibility = View.VISIBLE
        } else {
            myViewHolder.binding.textName.visibility = View.GONE
        }
        // A new listener is made on every bind, with code 11 and this adapter.
        myViewHolder.binding.root.setOnClickListener(
            MultiActionClickListener(11, this)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
