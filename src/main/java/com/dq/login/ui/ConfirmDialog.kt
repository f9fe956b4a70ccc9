package com.dq.login.ui

import android.content.Context
import android.view.LayoutInflater
import com.dq.login.databinding.DialogTipsBinding
import com.lanbemex.syxjdwzs.R

/**
 * Yes/no prompt of the account screens (dialog_tips in a DialogTips): the confirm button runs
 * confirmListener, and either button closes the prompt (TipsClickListener).
 */
class ConfirmDialog(private val context: Context, private val title: String, private val content: String) {

    var confirmListener: ConfirmListener? = null

    fun show() {
        val dialog = DialogTips(context, R.style.hx_common_dialog_custom)
        val binding = DialogTipsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener(TipsClickListener(this, dialog, 0))
        binding.tvConfirm.setOnClickListener(TipsClickListener(this, dialog, 1))
        dialog.show()
    }
}
