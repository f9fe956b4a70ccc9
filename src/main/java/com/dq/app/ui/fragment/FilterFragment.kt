/*
 * Lets the user pick a filter from a horizontal list, then apply or discard the choice. initView
 * seeds both the adapter's highlighted position and the working copy filterIndex from
 * AppSettings.filterIndex. A tap in the list changes only that copy. btnCha writes the copy back
 * and updates the main activity's image slot before removing this fragment. btnGou and btnClose
 * remove it without saving. Removal goes through MainActivity.instance and its filterFragment, so
 * both must be set while this fragment is shown.
 */
package com.dq.app.ui.fragment

import config.AppConfig as AppSettings

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.FragmentFilterBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.adapter.FilterAdapter
import com.hx.common.ui.base.BaseBindingFragment
import com.lanbemex.syxjdwzs.R

import util.AppUtils

class FilterFragment : BaseBindingFragment<FragmentFilterBinding>(FragmentFilterBinding::inflate),View.OnClickListener {

    lateinit var filterAdapter: FilterAdapter
    /**
     * Pending choice: it starts from the stored index and reaches AppSettings only through btnCha.
     */
    var filterIndex = 0
    override fun initView() {

        System.currentTimeMillis()

        // 编辑距离（结果未使用）
        val str1 = "kitten"
        val str2 = "sitting"
        val m = str1.length
        val n = str2.length
        val dp = Array(m + 1) { IntArray(n + 1) }
        for (i in 0..m) dp[i][0] = i
        for (j in 0..n) dp[0][j] = j
        for (i in 1..m) {
            for (j in 1..n) {
                val cost = if (str1[i - 1] == str2[j - 1]) 0 else 1
                dp[i][j] = minOf(
                    dp[i - 1][j] + 1,     // 删除
                    dp[i][j - 1] + 1,     // 插入
                    dp[i - 1][j - 1] + cost // 替换
                )
            }
        }

        binding.btnCha.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnGou.setOnClickListener(this)

        filterIndex = AppSettings.filterIndex
        filterAdapter = FilterAdapter().apply {
            selectedPosition = AppSettings.filterIndex
        }

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = filterAdapter
        // Scrolls the stored selection into view when the picker opens.
        binding.recyclerView.scrollToPosition(AppSettings.filterIndex)

        filterAdapter.data = AppSettings.filterIconResIds
        // A tapped filter only changes the working copy.
        filterAdapter.filterCallback = { filterIndex = it }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils reports as rapid are ignored, so none of the transactions below run
        // for them.
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            // Both buttons leave AppSettings.filterIndex untouched, so a filter tapped in the list
            // is dropped.
            R.id.btnGou, R.id.btnClose -> {
                MainActivity.instance!!.supportFragmentManager.beginTransaction().remove(MainActivity.instance!!.filterFragment!!).commitNow()
            }
            R.id.btnCha ->{
                AppSettings.filterIndex = filterIndex
                // The list position indexes filterResIds directly, so filterResIds must line up
                // with filterIconResIds; picking the third icon (index 2) shows filterResIds[2].
                MainActivity.instance!!.binding.imageSlotS.setImageResource(AppSettings.filterResIds[AppSettings.filterIndex])
                // commitNow removes the fragment synchronously instead of queuing the transaction.
                MainActivity.instance!!.supportFragmentManager.beginTransaction().remove(MainActivity.instance!!.filterFragment!!).commitNow()
            }
        }
    }
}
