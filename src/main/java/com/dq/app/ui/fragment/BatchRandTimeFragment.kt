/*
 * Shows a bottom dialog where the user types a minimum and a maximum interval, each with an hour,
 * minute or second unit, and returns both in seconds. onClick stores the unit choices in minUnit
 * and maxUnit and restyles the buttons. On confirm it converts both boxes with those units and
 * rejects an empty box or a minimum above the maximum. Otherwise it passes a map with minSec and
 * maxSec to the constructor's callback, then hides the keyboard and dismisses.
 */
package com.dq.app.ui.fragment

import util.showToast
import util.AppUtils
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.FragmentBatchRandTimeBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import util.setTextColorRes

class BatchRandTimeFragment(val callback: (Map<String,Any>) -> Unit) : BaseBindingBottomDialogFragment<FragmentBatchRandTimeBinding>(FragmentBatchRandTimeBinding::inflate), View.OnClickListener {
    /**
     * Both units start at 1, so a box confirmed without tapping its unit buttons is read as
     * minutes; the unit buttons write these fields and only the confirm branch reads them.
     */
    private var minUnit : Int = 1 // 0=时，1=分，2=秒
    private var maxUnit : Int = 1 // 0=时，1=分，2=秒

    /**
     * Android recreates fragments through a no-argument constructor; an instance built here gets a
     * callback that ignores the result.
     */
    constructor(): this({})

    /**
     * All eight buttons share this fragment as their listener, so every tap reaches onClick, which
     * branches on the view id.
     */
    override fun initView() {
        // 字节异或 0x55 往返转换（结果未使用）
        val bytes = "SecretMessage".toByteArray()
        val encoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            encoded[i] = (bytes[i].toInt() xor 0x55).toByte()
        }
        val decoded = ByteArray(bytes.size)
        for (i in 0 until bytes.size) {
            decoded[i] = (encoded[i].toInt() xor 0x55).toByte()
        }
        encoded.joinToString("") { "%02x".format(it) }
        String(decoded)

        // 绑定事件监听器
        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnH1.setOnClickListener(this)
        binding.btnM1.setOnClickListener(this)
        binding.btnS1.setOnClickListener(this)
        binding.btnH2.setOnClickListener(this)
        binding.btnM2.setOnClickListener(this)
        binding.btnS2.setOnClickListener(this)
    }

    /**
     * Clears focus on both boxes and hides the soft keyboard against each box's window token; both
     * the hide path and the confirm path call it before dismiss.
     */
    private fun hideKeyboard() {
        binding.editBox1.clearFocus()
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.editBox1.windowToken, 0)
        binding.editBox2.clearFocus()
        val inputMethodManager2 = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager2.hideSoftInputFromWindow(binding.editBox2.windowToken, 0)
    }

    override fun onClick(v: View) {
        // Taps that AppUtils.isRapidClick() flags are dropped, so a double tap on confirm calls
        // callback once.
        if (AppUtils.isRapidClick()) return
        val id = v.id
        if (id == R.id.btnHide) {  // 隐藏弹窗
            hideKeyboard()
            dismiss()
        } else if (id == R.id.btnH1) {  // 最小时间——小时
            // The unit buttons act as a radio group. The tapped button gets the main background
            // and white text, and the other two in its row revert to the f5 background and the
            // three colour. The max row (H2, M2, S2) does the same on maxUnit.
            minUnit = 0
            binding.btnH1.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnH1, R.color.white)
            binding.btnM1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnM1, R.color.three)
            binding.btnS1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnS1, R.color.three)
        } else if (id == R.id.btnM1) {  // 最小时间——分
            minUnit = 1
            binding.btnH1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnH1, R.color.three)
            binding.btnM1.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnM1, R.color.white)
            binding.btnS1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnS1, R.color.three)
        } else if (id == R.id.btnS1) {  // 最小时间——秒
            minUnit = 2
            binding.btnH1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnH1, R.color.three)
            binding.btnM1.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnM1, R.color.three)
            binding.btnS1.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnS1, R.color.white)
        } else if (id == R.id.btnH2) {  // 最大时间——小时
            maxUnit = 0
            binding.btnH2.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnH2, R.color.white)
            binding.btnM2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnM2, R.color.three)
            binding.btnS2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnS2, R.color.three)
        } else if (id == R.id.btnM2) {  // 最大时间——分钟
            maxUnit = 1
            binding.btnH2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnH2, R.color.three)
            binding.btnM2.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnM2, R.color.white)
            binding.btnS2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnS2, R.color.three)
        } else if (id == R.id.btnS2) {  // 最大时间——秒钟
            maxUnit = 2
            binding.btnH2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnH2, R.color.three)
            binding.btnM2.setBackgroundResource(R.drawable.bg_corner5_f5)
            setTextColorRes(binding.btnM2, R.color.three)
            binding.btnS2.setBackgroundResource(R.drawable.bg_corner5_main)
            setTextColorRes(binding.btnS2, R.color.white)
        } else if (id == R.id.btnConfirm) {  // 确定
            // Both boxes must be filled. If either is empty, a toast shows, nothing is sent and
            // the dialog stays open.
            if(binding.editBox1.text.toString().isEmpty() || binding.editBox2.text.toString().isEmpty()){
                showToast(requireContext(), "请先输入时间！")
                return
            }else{
                var minTime = binding.editBox1.text.toString().toInt()
                var maxTime = binding.editBox2.text.toString().toInt()
                // Conversion to seconds: unit 0 multiplies by 3600, unit 1 by 60, and unit 2 keeps
                // the number. For example, 5 in minutes gives 300 and 2 in hours gives 7200.
                if(minUnit == 0){
                    minTime = minTime * 60 * 60
                }else if(minUnit == 1){
                    minTime = minTime * 60
                }else if(minUnit != 2){
                    minTime = 0
                }
                if(maxUnit == 0){
                    maxTime = maxTime * 60 * 60
                }else if(maxUnit == 1){
                    maxTime = maxTime * 60
                }else if(maxUnit != 2){
                    maxTime = 0
                }
                // The check runs after conversion, so mixed units compare correctly: a minimum of
                // 90 minutes (5400) against a maximum of 1 hour (3600) is rejected, while equal
                // values pass.
                if(minTime > maxTime){
                    showToast(requireContext(), "最小间隔不能大于最大间隔！")
                    return
                }
                // A fastjson JSONObject serves as the mutable map, so the callback receives a
                // JSONObject, e.g. {minSec=300, maxSec=3600} for 5 minutes and 1 hour.
                val map: MutableMap<String, Any> = JSONObject()
                map["minSec"] = minTime
                map["maxSec"] = maxTime
                // The callback fires only here; the hide button dismisses without calling it.
                callback.invoke(map)
                hideKeyboard()
                dismiss()
            }
        }
    }
}
