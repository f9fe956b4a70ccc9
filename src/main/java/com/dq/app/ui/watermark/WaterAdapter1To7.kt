/*
 * Shows each row of a fastjson array as a single text view holding only the row's text. It uses
 * the same hide rules as WaterAdapter1To1: a row is gone if it comes before visibleFromIndex, is
 * marked isClosed, or has content color, size, map, auth1 or auth2. Holders come from inflating
 * item_watermark1to7 without attaching it and looking up textName by hand. data must be assigned
 * before the list is laid out.
 */
package com.dq.app.ui.watermark

import listener.MultiActionClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermark1to7Binding
import com.lanbemex.syxjdwzs.R

class WaterAdapter1To7 : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Must be set before the RecyclerView asks for a count, and every element must be a
     * JSONObject.
     */
    lateinit var data: JSONArray
    lateinit var context: Context
    /** 下标小于此值的行隐藏（0 表示不做额外隐藏） */
    var visibleFromIndex = 0

    class MyViewHolder(val binding: ItemWatermark1to7Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * Passing false leaves the row detached, because RecyclerView attaches holder views
         * itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_watermark1to7, parent, false)
        val textName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textName)
        /**
         * A missing textName fails here, at holder creation, with its resource name in the
         * message, rather than later during binding.
         */
        if (textName == null) {
            val resourceName = view.resources.getResourceName(R.id.textName)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        /**
         * The cast requires item_watermark1to7 to have a ConstraintLayout root. Any other root
         * type throws ClassCastException.
         */
        val binding = ItemWatermark1to7Binding(view as ConstraintLayout, textName)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        val item = data[position] as JSONObject
        // Unlike the 1To1 and 3To13 adapters, no name prefix is added.
        myViewHolder.binding.textName.text = item.getString("text")
        // Example: with visibleFromIndex 2, row 1 is gone even if its content is "time". Row 2
        // with content "time" and isClosed false is visible.
        if (
            position >= visibleFromIndex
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
        // Each bind installs a fresh listener with code 12, which is the only difference from the
        // other two adapters' click setup.
        myViewHolder.binding.root.setOnClickListener(
            MultiActionClickListener(12, this)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
