/*
 * Screen whose setup sorts a fixed integer array in place with a heap sort nested inside initView,
 * then routes the close button to this activity's click handler. The handler drops rapid repeat
 * taps and finishes the screen when the close button is pressed.
 */
package com.dq.app.ui.activity

import util.AppUtils
import android.view.View
import com.dq.app.databinding.ActivityActivityBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.lanbemex.syxjdwzs.R

class ActivityActivity : BaseBindingActivity<ActivityActivityBinding>(ActivityActivityBinding::inflate), View.OnClickListener {
    override fun initView() {
        // Heap sort algorithm.
        fun HeapSort(arr: IntArray) {
            // Swap elements in array.
            fun swap(i: Int, j: Int) {
                val temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
            }



            // Maintain max heap property.
            fun heapify(n: Int, root: Int) {
                // Sifts arr[root] down within the first n slots. The children of index i sit at
                // 2i+1 and 2i+2, and the recursion follows the swapped child until neither child
                // is larger.
                var largest = root
                val left = 2 * root + 1
                val right = 2 * root + 2

                if (left < n && arr[left] > arr[largest]) {
                    largest = left
                }
                if (right < n && arr[right] > arr[largest]) {
                    largest = right
                }

                if (largest != root) {
                    swap(root, largest)
                    heapify(n, largest)
                }
            }

            val n = arr.size
            // Builds the max heap bottom-up from the last parent. For the 9-element array that
            // means indices 3 down to 0; leaves already satisfy the heap property.
            for (i in n / 2 - 1 downTo 0) {
                heapify(n, i)
            }
            // Each pass moves the current maximum at index 0 into slot i and re-heapifies only the
            // prefix of length i, so the array ends in ascending order.
            for (i in n - 1 downTo 1) {
                swap(0, i)
                heapify(i, 0)
            }
        }
        val arr = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        HeapSort(arr)
        binding.btnClose.setOnClickListener(this@ActivityActivity)
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
        }
    }

}
