/*
 * Binds a fastjson JSONArray of setting rows into an editable list, one JSONObject per row,
 * showing its "name" and "text". onBindViewHolder chooses each row's controls from the keys the
 * row carries. Colour and size rows show only the forward arrow. Other rows show a radio whose
 * image follows "closeAble" and "isClosed". Binding writes a default "closeAble" of "1" back into
 * the row object, so the shared data changes on first display. Radio taps and row taps go to
 * separate listeners, and the row tap is tagged with 2.
 */
package com.dq.app.ui.adapter

import listener.AdapterItemClickListener
import listener.ItemClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemEditBinding
import com.lanbemex.syxjdwzs.R

//编辑列表适配器
class EditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it directly.
     */
    lateinit var data:JSONArray
    class MyViewHolder(val binding: ItemEditBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return data.size
    }

    var itemListener: com.baidu.cesium.a.AtUtil_2?=null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val itemData=data.get(position) as JSONObject
        val binding = viewHolder.binding
        binding.text.text=itemData.getString("name")
        val content = itemData.getString("text")
        val cont=binding.content
        cont.text=content
        // Rows without the flag default to closable, so the "0" branch below only runs when the
        // row itself says so.
        if(!itemData.containsKey("closeAble")){
            itemData.put("closeAble","1")
        }
        when {
            itemData.containsKey("colorIndex") -> {
                binding.radio.visibility = View.GONE
                binding.go.visibility = View.VISIBLE
                cont.visibility=View.GONE
            }
            itemData.containsKey("size") -> {
                binding.radio.visibility = View.GONE
                binding.go.visibility = View.VISIBLE
                cont.visibility=View.GONE
            }
            // For non-closable rows, a closed one shows radio_unselect and an open one shows
            // radio_unable. The arrow is hidden but keeps its space.
            itemData.getString("closeAble").equals("0") -> {
                if(itemData.getBoolean("isClosed")){
                    binding.radio.setImageResource(R.drawable.radio_unselect)
                }else{
                    binding.radio.setImageResource(R.drawable.radio_unable)
                }
                binding.radio.visibility = View.VISIBLE
                binding.go.visibility = View.INVISIBLE
                cont.visibility=View.VISIBLE
            }
            itemData.getBoolean("isClosed") -> {
                binding.radio.setImageResource(R.drawable.radio_unselect)
                // Rows whose "content" is "map" hide the arrow with INVISIBLE, so the row layout
                // keeps the same width.
                if(itemData.getString("content") == "map"){
                    binding.go.visibility = View.INVISIBLE
                }else{
                    binding.go.visibility = View.VISIBLE
                }
                binding.radio.visibility = View.VISIBLE
                cont.visibility=View.VISIBLE
            }
            else -> {
                binding.radio.setImageResource(R.drawable.radio_select)
                if(itemData.getString("content") == "map"){
                    binding.go.visibility = View.INVISIBLE
                }else{
                    binding.go.visibility = View.VISIBLE
                }
                binding.radio.visibility = View.VISIBLE
                cont.visibility=View.VISIBLE
            }
        }

        // This runs after the when block, so a "timeHMS" row always ends with radio_unable,
        // whichever branch ran before. That includes colour and size rows, whose radio stays
        // hidden.
        if(itemData.getString("content") == "timeHMS"){
            binding.radio.setImageResource(R.drawable.radio_unable)
        }
        // The radio listener gets the row object itself, so any change it makes lands in data. The
        // position is captured at bind time.
        binding.radio.setOnClickListener(ItemClickListener(position,itemData,this,0))
        binding.root.setOnClickListener(AdapterItemClickListener(this, position, 2))
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(ItemEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
