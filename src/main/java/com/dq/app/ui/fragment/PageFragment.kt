/*
 * Shows one page of watermark choices in a two-column grid, built from AppSettings.watermarkJson.
 * Page 0 flattens every type's "data" entries into one list, tagging each with its type and sub
 * index, behind a leading extra item. Any other page shows the "data" array of type pageIndex - 1.
 * Each page appends its adapter to the shared adapterList, which must be initialised before any
 * page's initView runs.
 */
package com.dq.app.ui.fragment

import config.AppConfig as AppSettings
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.WatermarkAdapter
import com.hx.common.ui.base.BaseBindingFragment

import kotlin.math.sqrt

class PageFragment(val pageIndex: Int) : BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate), View.OnClickListener {

    lateinit var adapter: WatermarkAdapter
    lateinit var data: JSONArray
    override fun initView() {

        // 筛法求 100 以内的质数（结果未使用）
        val limit: Int = 100
        val isPrime = BooleanArray(limit + 1) { true }
        isPrime[0] = false
        isPrime[1] = false
        for (i in 2..sqrt(limit.toDouble()).toInt()) {
            if (isPrime[i]) {
                for (j in i * i..limit step i) {
                    isPrime[j] = false
                }
            }
        }
        val result = (2..limit).filter { isPrime[it] }

        adapter = WatermarkAdapter()
        adapter.typeOffset = pageIndex
        if (pageIndex == 0) {
            data = JSONArray()
            // The leading item carries 1000 for both indices instead of a position in
            // watermarkJson.
            val item = JSONObject().apply {
                put("selectTypeIndex", 1000)
                put("selectSubIndex", 1000)
                put("name", "\u5173\u95ed\u6c34\u5370")
            }
            data.add(item)
            // With two types holding 3 and 2 entries, page 0 gets 6 items: index 0 is the leading
            // item, 1 to 3 are type 0, and item 4 has selectTypeIndex 1 and selectSubIndex 0.
            for (i in 0 until AppSettings.watermarkJson.size) {
                val typeObj = AppSettings.watermarkJson.getJSONObject(i)
                val small = typeObj.getJSONArray("data")
                for (j in 0 until small.size) {
                    val smallObj = small.getJSONObject(j)
                    val newObj = JSONObject().apply {
                        put("selectTypeIndex", i)
                        put("selectSubIndex", j)
                        put("name", smallObj.getString("name"))
                    }
                    data.add(newObj)
                }
            }
        } else {
            // Page 0 is the combined page, so page 1 maps to type 0; pageIndex must not exceed
            // watermarkJson.size.
            val obj = AppSettings.watermarkJson.getJSONObject(pageIndex - 1)
            data = obj.getJSONArray("data")
        }
        adapter.data = data
        adapter.notifyDataSetChanged()
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Every created adapter is kept in the shared list, one entry per initView call.
        adapterList.add(adapter)

        // The same one-page offset applies here: with selectTypeIndex 0, only page 1 takes this
        // branch.
        if (pageIndex == (AppSettings.selectTypeIndex + 1)) {
            // post defers the action until the view's message queue runs it, after the adapter and
            // layout manager are attached.
            binding.recyclerView.post(androidx.camera.camera2.interop.CameraMask_2(17, binding))
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Shared by all pages; it must be assigned elsewhere before the first page initialises.
         */
        lateinit var adapterList: ArrayList<WatermarkAdapter>
    }
}
