/*
 * Shows each row of a fastjson array as one text view reading name:text, and hides the same rows
 * as the other watermark adapters. Those are rows before visibleFromIndex, rows marked isClosed,
 * and rows whose content is color, size, map, auth1 or auth2. Holders are built by inflating
 * item_watermark3to13 detached, then finding textName by hand and failing at once if it is absent.
 * data must be assigned before the list is laid out, and visibleFromIndex only takes effect on the
 * next bind.
 */
package com.dq.app.ui.watermark

import listener.MultiActionClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermark3to13Binding
import com.lanbemex.syxjdwzs.R

class WaterAdapter3To13 : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Needs to be assigned before the first layout pass. onBindViewHolder treats each element as a
     * JSONObject.
     */
    lateinit var data: JSONArray
    lateinit var context: Context
    /** 下标小于此值的行隐藏（0 表示不做额外隐藏） */
    var visibleFromIndex = 0

    class MyViewHolder(val binding: ItemWatermark3to13Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * The row is inflated with attachToParent false, leaving RecyclerView to add it.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_watermark3to13, parent, false)
        val textName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textName)
        /**
         * The lookup failing means the layout lacks textName. The thrown message names that ID's
         * resource.
         */
        if (textName == null) {
            val resourceName = view.resources.getResourceName(R.id.textName)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        /**
         * The root must be a LinearLayout, otherwise this cast throws.
         */
        val binding = ItemWatermark3to13Binding(view as LinearLayout, textName)
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        val item = data[position] as JSONObject
        // For example, name "Time" and text "12:00" produce "Time:12:00".
        myViewHolder.binding.textName.text = "${item.getString("name")}:${item.getString("text")}"
        // Position is checked first, so every row before visibleFromIndex is hidden regardless of
        // its fields.
        if (
            position >= visibleFromIndex
            && !item.getString("content").equals("color")
            && !item.getString("content").equals("size")
            && !item.getBoolean("isClosed")
            && !item.getString("content").equals("map")
            && !item.getString("content").equals("auth1")
            && !item.getString("content").equals("auth2"))
        {
            myViewHolder.binding.textName.visibility = View.VISIBLE
        } else {
            myViewHolder.binding.textName.visibility = View.GONE
        }
        // Code 13 is passed with this adapter. A new listener replaces the previous one on each
        // rebind.
        myViewHolder.binding.root.setOnClickListener(
            MultiActionClickListener(13, this)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
