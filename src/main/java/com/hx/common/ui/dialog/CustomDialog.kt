package com.hx.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dq.app.ui.activity.AndroidIdProvider
import com.hx.common.databinding.DialogBannedBinding
import listener.MultiActionClickListener

/**
 * Notice that the server refused this device (initData errorCode 1032, type 6): shows the device's
 * Android id for the customer service and cannot be dismissed except by its button, which closes it
 * and finishes the activity of idProvider (MultiActionClickListener's dialog branch).
 */
class CustomDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var type = 0

    var idProvider: AndroidIdProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogBannedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvId.text = idProvider?.provideAndroidId()
        binding.tvConfirm.setOnClickListener(MultiActionClickListener(18, this))
    }
}
