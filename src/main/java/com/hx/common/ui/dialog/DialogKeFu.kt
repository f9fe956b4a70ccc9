/*
 * Shows a customer-service dialog at four fifths of the screen width with a selectable message.
 * Unlike the contact dialog, it sets no title or message text itself, and both buttons just
 * dismiss it.
 */
package com.hx.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.hx.common.databinding.DialogKefuBinding

class DialogKeFu(context: Context): dialogs.BindingDialog<DialogKefuBinding>(context, DialogKefuBinding::inflate) {
   // 客服信息
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        val d = context.resources.displayMetrics
        // Same width rule as the contact dialog: dividing by 5 first drops the remainder, so a
        // 1082 px screen gives 864 px.
        lp.width = d.widthPixels / 5 * 4
        window!!.attributes = lp

        setCanceledOnTouchOutside(false)

        // 设置内容
        binding. tvMsg.setTextIsSelectable(true)


       // 点击事件：取消

        binding. tvCancel.setOnClickListener {
            this.dismiss()
        }
        // 点击事件：确定
        binding.tvConfirm.setOnClickListener {
            this.dismiss()
        }


    }
}
