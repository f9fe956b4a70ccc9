package com.dq.vip

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbemex.syxjdwzs.R

/**
 * Asks whether to cancel the bank-card subscription (dialog_cancel_vip): confirming runs onConfirm,
 * both buttons close the sheet.
 */
class BankSelectBottomSheet(context: Context, private val onConfirm: () -> Unit) :
    BottomSheetDialog(context, R.style.bottomSheetDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCancelVipInflater.invoke(layoutInflater)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
