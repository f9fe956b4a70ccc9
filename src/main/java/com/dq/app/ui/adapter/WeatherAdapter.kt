/*
 * Lists weather codes as text rows. Each Int in items is turned into a label by
 * WatermarkManager.formatWeather, and a tap reports the row position with action code 11 through
 * AdapterItemClickListener.
 */
package com.dq.app.ui.adapter

import listener.AdapterItemClickListener

import config.AppConfig as WatermarkManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.dq.app.databinding.ItemWeatherBinding
import com.dq.app.ui.activity.TaggedCallback
import com.lanbemex.syxjdwzs.R

class WeatherAdapter : RecyclerView.Adapter<WeatherAdapter.MyViewHolder>() {

    var host : TaggedCallback? = null

    class MyViewHolder(val binding: ItemWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    var items = ArrayList<Int>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val t = items[position]
        holder.run {
            this.binding.run {
                this.textName.text = WatermarkManager.formatWeather(t)
                // Passes the position known at bind time, plus the code 11 that sets this list's
                // clicks apart for the listener.
                root.setOnClickListener(AdapterItemClickListener(this@WeatherAdapter, position,11))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_weather, parent, false)
        // Builds the binding by hand, so a layout without textName fails right away with the
        // missing resource name instead of later on a null view.
        val textName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textName)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textName))
        // The cast needs the root of item_weather to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return MyViewHolder(ItemWeatherBinding(view as ConstraintLayout, textName))
    }

}
