/*
 * Shows a bottom-sheet dialog with a vertical list of three weather rows and a hide button that
 * dismisses it. WeatherAdapter gets the row values 0, 1 and 2. Its host is a TaggedCallback built
 * with tag 4 and this fragment, which is how a row tap reaches this fragment. The adapter must be
 * set up in initView before any row can be tapped.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.ui.activity.TaggedCallback
import com.dq.app.databinding.FragmentWeatherBinding
import com.dq.app.ui.adapter.WeatherAdapter
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import kotlin.math.max

class WeatherFragment(val callback: () -> Unit = {}) :
    BaseBindingBottomDialogFragment<FragmentWeatherBinding>(FragmentWeatherBinding::inflate),
    View.OnClickListener {

    lateinit var weatherAdapter: WeatherAdapter

    override fun initView() {
        // Maximum subarray sum; the result is not used
        val nums = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var maxSum = nums[0]
        var currentSum = nums[0]

        for (i in 1 until nums.size) {
            val num = nums[i]
            currentSum = max(num, currentSum + num)
            maxSum = max(maxSum, currentSum)
        }
        nums.joinToString()
        binding.run {
            btnHide.setOnClickListener(this@WeatherFragment)
            weatherAdapter = WeatherAdapter()
            recyclerView.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = weatherAdapter
            // The list has exactly three rows, one for each value.
            weatherAdapter.items = arrayListOf(0, 1, 2)
            // A row tap picks that weather format for this fragment.
            weatherAdapter.host = TaggedCallback(4, this@WeatherFragment)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are ignored. Only btnHide is handled, so taps on any other view do
        // nothing.
        if (AppUtils.isRapidClick()) return
        when (v.id) {
            R.id.btnHide -> {
                dismiss()
            }
        }
    }
}
