/*
 * Binds a list of bank entries into RecyclerView rows, putting each entry's bn into the name text
 * and loading its bil image into the icon with Glide. data and mContext are lateinit. data must be
 * assigned before the list asks for its count. mContext is set when the first row is created,
 * before any bind uses it.
 */
package com.dq.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dq.vip.databinding.ItemBankBinding
import com.hx.currency.data.gold.model.BankInfoVo
import com.lanbemex.syxjdwzs.R
import listener.AdapterItemClickListener

class BankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    lateinit var data: List<*>
    lateinit var mContext: Context
    class MyViewHolder(val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root)

    var callback: com.baidu.cesium.a.AtUtil_2? = null
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each element of data is cast to BankInfoVo, so a list holding another type fails with
     * ClassCastException when the row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val binding=myHolder.binding
        binding.textName.text= ( data[position] as BankInfoVo).bn
        Glide.with(mContext).load( ( data[position] as BankInfoVo).bil).into( binding.imageIcon)
        // Each row passes this adapter, its position and the code 12 to AdapterItemClickListener.
        binding.root.setOnClickListener(AdapterItemClickListener(this,position,12))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext=parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bank, parent, false)
        return MyViewHolder(ItemBankBinding.bind(itemView))
    }
}
