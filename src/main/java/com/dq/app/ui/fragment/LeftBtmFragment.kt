/*
 * A bottom dialog for editing the single text value kept in AppSettings.leftBtmWordString.
 * initView fills the edit box with the stored text and focuses it. Both buttons clear focus and
 * hide the soft keyboard before dismissing. Only btnConfirm saves the text and then calls
 * confirmListener.
 */
package com.dq.app.ui.fragment

import config.AppConfig as AppSettings
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.dq.app.databinding.FragmentLeftBtmBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R


import util.AppUtils

/**
 * confirmListener defaults to doing nothing and is called only after the new text is saved, so it
 * can read the updated value.
 */
class LeftBtmFragment(val confirmListener: () -> Unit = {}) : BaseBindingBottomDialogFragment<FragmentLeftBtmBinding>(FragmentLeftBtmBinding::inflate), View.OnClickListener {

    override fun initView() {

        // 最大子数组和（结果未使用）
        val nums = intArrayOf(-2, 1, -3, 4, -1, 2, 1, -5, 4)
        var maxSum = nums[0]
        var currentSum = nums[0]
        for (i in 1 until nums.size) {
            currentSum = maxOf(nums[i], currentSum + nums[i])
            maxSum = maxOf(maxSum, currentSum)
        }
        nums.joinToString()


        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        val word = AppSettings.leftBtmWordString
        binding.editBox.setText(word)
        // Focus is requested so typing can start at once.
        binding.editBox.requestFocus()
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()) {
            return
        }
        when (v.id) {
            R.id.btnHide -> {
                binding.editBox.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the edit box's window token while the dialog is
                // still showing, before dismiss removes that window.
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)

                dismiss()
            }

            R.id.btnConfirm -> {
                binding.editBox.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)

                // The text is saved as typed, an empty box included.
                AppSettings.leftBtmWordString = binding.editBox.text.toString()
                confirmListener()
                dismiss()
            }
        }
    }

}
