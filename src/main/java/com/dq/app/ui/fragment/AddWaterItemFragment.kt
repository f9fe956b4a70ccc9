/*
 * Bottom-sheet editor for one entry of the shared WaterConfig.curWatermarkData JSON array, with a
 * name input and a text input. initView fills the inputs from the entry at index, or leaves them
 * empty for a new entry. onClick then hides the sheet, removes the entry, or writes the inputs
 * back by appending a new JSONObject or updating name and text in place. Each tap is dropped when
 * AppUtils.isRapidClick() reports a rapid repeat.
 */
package com.dq.app.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.FragmentAddWaterItemBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.lanbemex.syxjdwzs.R
import config.AppConfig as WaterConfig
import util.AppUtils

/**
 * index is a position in WaterConfig.curWatermarkData, or -1 for a new item. callback runs only after
 * delete or confirm changes the list.
 */
class AddWaterItemFragment(
    val index:Int,
    val callback: () -> Unit
): BaseBindingBottomDialogFragment<FragmentAddWaterItemBinding>(FragmentAddWaterItemBinding::inflate),
    View.OnClickListener {

    override fun initView() {
        binding.apply {
            btnHide.setOnClickListener(this@AddWaterItemFragment)
            btnDelete.setOnClickListener(this@AddWaterItemFragment)
            btnConfirm.setOnClickListener(this@AddWaterItemFragment)
            var nameStr=""
            var textStr=""
            if (index!=-1){//index==-1表示新建
                // fastjson's getString returns null for a missing key, so the elvis operator falls
                // back to an empty input.
                nameStr=WaterConfig.curWatermarkData.getJSONObject(index).getString("name")?:""
                textStr=WaterConfig.curWatermarkData.getJSONObject(index).getString("text")?:""
            }
            editBox1.setText(nameStr)
            editBox2.setText(textStr)
            editBox1.requestFocus()//弹聚焦键盘
        }
    }

    override fun onClick(v: View) {
        if (AppUtils.isRapidClick()){
            return
        }
        when (v.id) {
            R.id.btnHide -> {
                hideKeyboard()
                dismiss()
            }
            R.id.btnDelete -> {
                // A new item has nothing to remove, so delete is ignored, the keyboard stays up
                // and the sheet stays open.
                if (index == -1) {
                    return
                }
                hideKeyboard()
                // Removing shifts later entries down by one, so any index held elsewhere for those
                // entries now points one entry further on.
                WaterConfig.curWatermarkData.let { arr ->
                    arr.removeAt(index)
                }
                callback()
                dismiss()
            }
            R.id.btnConfirm -> {
                hideKeyboard()
                if (index == -1) {
                    // New entries get fixed defaults: closeAble 1, content "enterDiy" and isClosed
                    // false. Only name and text come from the inputs.
                    WaterConfig.curWatermarkData.add(
                        JSONObject().apply {
                            put("name", binding.editBox1.text.toString())
                            put("closeAble", 1)
                            put("content", "enterDiy")
                            put("isClosed", false)
                            put("text", binding.editBox2.text.toString())
                        }
                    )
                } else {
                    // An existing entry keeps all its other keys; only name and text are
                    // overwritten.
                    WaterConfig.curWatermarkData.getJSONObject(index).put("name", binding.editBox1.text.toString())
                    val json = WaterConfig.curWatermarkData.getJSONObject(index)
                    json.put("text", binding.editBox2.text.toString())
                }
                callback()
                dismiss()
            }
        }

    }
   /**
    * Clears focus from both inputs and asks the InputMethodManager to hide the soft keyboard for
    * each input's window token.
    */
   fun hideKeyboard() {
        binding.editBox1.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editBox1.windowToken, 0)
        binding.editBox2.clearFocus()
        val imm2 = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm2.hideSoftInputFromWindow(binding.editBox2.windowToken, 0)
    }

}
