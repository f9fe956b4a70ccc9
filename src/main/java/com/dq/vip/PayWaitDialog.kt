package com.dq.vip

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dq.vip.databinding.DialogWxConfirmBinding

/**
 * Asks, after the WeChat H5 payment page, whether the payment went through. The close icon only
 * dismisses; the two buttons dismiss and run primaryListener (pay again) or secondaryListener
 * (payment done, query the result) through DialogButtonListener.
 */
class PayWaitDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    @JvmField
    var primaryListener: View.OnClickListener? = null

    @JvmField
    var secondaryListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWxConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener(DialogButtonListener(this, 0))
        binding.tvCancel.setOnClickListener(DialogButtonListener(this, 1))
        binding.tvConfirm.setOnClickListener(DialogButtonListener(this, 2))
    }
}
