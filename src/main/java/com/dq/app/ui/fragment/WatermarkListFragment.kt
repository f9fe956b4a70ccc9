/*
 * Shows a dialog for picking watermarks: a horizontal tab strip of categories above a ViewPager2
 * of PageFragment pages, plus a two-column grid of collected items that two tab buttons show or
 * hide. Tab i opens page i+1, while the page-change callback writes the page position into the tab
 * strip unchanged. While the dialog exists, the companion's current points at it, and
 * MainActivity's watermark position is adjusted with true on open and false on destroy. initView
 * must run before selectTab or onClick, since both use binding and the adapters it creates.
 */
package com.dq.app.ui.fragment

import config.AppConfig as WatermarkStore
import util.AppUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dq.app.databinding.FragmentWatermarkListBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.adapter.PageAdapter
import com.dq.app.ui.adapter.TabAdapter
import com.dq.app.ui.adapter.WatermarkCollectAdapter
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.lanbemex.syxjdwzs.R

class WatermarkListFragment(val callback: () -> Unit = {}) :
    BaseBindingDialogFragment<FragmentWatermarkListBinding>(FragmentWatermarkListBinding::inflate),
    View.OnClickListener {
    lateinit var tabAdapter: TabAdapter
    lateinit var watermarkAdapter: WatermarkCollectAdapter
    val pageFragments = ArrayList<PageFragment>()
    companion object {
        // Set in initView and cleared in onDestroy, so it is null whenever no instance has been
        // set up or the last one was destroyed.
        var current: WatermarkListFragment? = null
    }

    override fun initView() {
        current = this
        binding.run {
            MainActivity.instance?.adjustWatermarkPosition(true)
            tabAdapter = TabAdapter()
            recyclerViewTab.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewTab.adapter = tabAdapter
            tabAdapter.items = WatermarkStore.watermarkJson
            // Tab i opens page i+1, so tab 0 shows page 1 and page 0 has no tab of its own.
            tabAdapter.callback = {
                viewPager.currentItem = it+1
            }
            // Resets the list shared by all PageFragment instances before this dialog's pages are
            // created.
            PageFragment.adapterList= arrayListOf()
            // The inclusive range makes size+1 pages. For 3 categories it makes pages 0 to 3,
            // which fits the +1 offset used by tab taps.
            for (i in 0..WatermarkStore.watermarkJson.size) {
                pageFragments.add(PageFragment(i))
            }
            var pageAdapter = PageAdapter(requireActivity(), pageFragments)
            viewPager.adapter = pageAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Takes the pager position as it is, with no -1, then redraws the whole strip.
                    tabAdapter.selectedIndex = position
                    tabAdapter.notifyDataSetChanged()

                }
            })
            // For any stored index other than 1000, the pager opens at that index plus one, the
            // same offset as a tab tap. Otherwise it stays on page 0.
            if (WatermarkStore.selectTypeIndex != 1000){
                viewPager.setCurrentItem(WatermarkStore.selectTypeIndex+1)
            }

            btnHide.setOnClickListener(this@WatermarkListFragment)
            btnTab1.setOnClickListener(this@WatermarkListFragment)
            btnTab2.setOnClickListener(this@WatermarkListFragment)
            root.setOnClickListener(this@WatermarkListFragment)
            watermarkAdapter = WatermarkCollectAdapter()
            watermarkAdapter.data = WatermarkStore.collectArray
            watermarkAdapter.notifyDataSetChanged()
            recyclerViewCollect.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerViewCollect.adapter = watermarkAdapter
            // The collected grid starts hidden, and only btnTab2 makes it visible.
            layerCollect.visibility = View.GONE
        }
    }


    // Index 0 highlights the first tab. Any other value highlights the second.
    fun selectTab(index: Int) {
        binding.run {
            if (index == 0) {
                textTab1.setTextColor(requireActivity().resources.getColor(R.color.black))
                textTab2.setTextColor(requireActivity().resources.getColor(R.color.five))
                lineTab1.alpha = 1f
                lineTab2.alpha = 0f
            } else {
                textTab1.setTextColor(requireActivity().resources.getColor(R.color.five))
                textTab2.setTextColor(requireActivity().resources.getColor(R.color.black))
                lineTab1.alpha = 0f
                lineTab2.alpha = 1f
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated clicks in quick succession are dropped before any branch runs.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            // A tap on the background dismisses the dialog, just like the hide button.
            R.id.btnHide ,R.id.root -> {
                dismiss()
            }
            R.id.btnTab1 -> {
                selectTab(0)
                binding.layerCollect.visibility = View.GONE
            }
            R.id.btnTab2 -> {
                selectTab(1)
                binding.layerCollect.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Reverses the adjustment made in initView before the instance is released.
        MainActivity.instance?.adjustWatermarkPosition(false)
        current = null
        super.onDestroy()
    }
}
