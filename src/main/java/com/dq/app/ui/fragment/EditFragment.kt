/*
 * Shows a bottom dialog with one edit box whose heading and hint are built from title, optionally
 * prefilled with contentStr, and returns the typed text through callback on confirm. Before wiring
 * the buttons and focusing the box, initView sorts a local nine-element array in place with a heap
 * sort: it first builds a max-heap with siftDown, then repeatedly moves the root to the end.
 */
package com.dq.app.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dq.app.databinding.FragmentEditBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import util.AppUtils

class EditFragment(
    private val title: String,
    private val contentStr: String,
    private val callback: (String) -> Unit
) : BaseBindingBottomDialogFragment<FragmentEditBinding>(FragmentEditBinding::inflate),
    View.OnClickListener {

    override fun initView() {
        // 堆排序
        val heapArray = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6).copyOf()
        // Heapify starts at the last parent, size / 2 - 1; for nine elements that is index 3,
        // where value 1 swaps with its larger child 6 at index 8.
        for (i in heapArray.size / 2 - 1 downTo 0) {
            siftDown(heapArray, heapArray.size, i)
        }
        // Each pass swaps the current maximum into slot end and restores the heap over the
        // shrinking prefix [0, end), so the array ends in ascending order.
        for (end in heapArray.size - 1 downTo 1) {
            val temp = heapArray[0]
            heapArray[0] = heapArray[end]
            heapArray[end] = temp
            siftDown(heapArray, end, 0)
        }

        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.title.text = "编辑$title"
        binding.editBox.hint = "请输入$title"
        // The box is prefilled only when contentStr is non-empty and differs from title; otherwise
        // it stays empty so the hint shows instead.
        if (contentStr != "" && contentStr != title) {
            binding.editBox.setText(contentStr)
        }

        binding.editBox.requestFocus()
    }

    override fun onClick(v: View) {
        // Returns early when AppUtils.isRapidClick() reports true.
        if (AppUtils.isRapidClick()) return
        val id = v.id
        if (id == R.id.btnHide) {
            binding.editBox.clearFocus()
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0) //强制隐藏键盘
            dismiss()
        } else if (id == R.id.btnConfirm) {
            binding.editBox.clearFocus()
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0) //强制隐藏键盘

            val inputText = binding.editBox.text.toString()

            // The text is passed as typed, untrimmed and possibly empty, and the callback runs
            // before dismiss.
            callback.invoke(inputText)

            dismiss()
        }
    }

    /**
     * 堆下沉：把 index 处的元素与较大的子节点交换，直到满足大顶堆
     * @param array IntArray
     * @param size 堆的有效长度
     * @param index 下沉的起始位置
     */
    private fun siftDown(array: IntArray, size: Int, index: Int) {
        // The children of index i sit at 2i+1 and 2i+2, and only those below size count, so sorted
        // slots past the heap end are never touched.
        val left = index * 2 + 1
        val right = index * 2 + 2
        var largest = if (left < size && array[left] > array[index]) left else index
        if (right < size && array[right] > array[largest]) {
            largest = right
        }
        if (largest != index) {
            val temp = array[index]
            array[index] = array[largest]
            array[largest] = temp
            // Recurses at the swapped child because the value moved down may be smaller than its
            // new children; it stops once neither child is larger.
            siftDown(array, size, largest)
        }
    }

}
