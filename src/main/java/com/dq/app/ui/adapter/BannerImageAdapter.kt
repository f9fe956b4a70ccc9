/*
 * Shows a list of drawable resource IDs in the banner library's carousel. Each page gets one
 * inflated image binding from onCreateHolder, and onBindView sets that page's drawable. It also
 * attaches a fresh BannerClickListener for the page.
 */
package com.dq.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.listener.OnBannerListener as OnBannerClickListener

import com.dq.app.databinding.ItemBannerImageBinding
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(
    items: List<Int>
) : BannerAdapter<Int, BannerImageAdapter.BannerViewHolder>(items) {

    var clickListener: OnBannerClickListener<Any?>? = null

    override fun onBindView(holder: BannerViewHolder?, data: Int, position: Int, size: Int) {
        // The !! throws if the library ever binds with a null holder. The clickListener field is
        // never read here, so clicks only reach BannerClickListener.
        holder!!.binding.let {
            it.img.setImageResource(data)
            it.img.setOnClickListener(
                BannerClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding =
            ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(val binding: ItemBannerImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
