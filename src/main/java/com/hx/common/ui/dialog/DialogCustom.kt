/*
 * Shows a fixed contact dialog at four fifths of the screen width. The title and message come from
 * two constant strings, and the message can be selected for copying. Either button only closes the
 * dialog.
 */
package com.hx.common.ui.dialog

import android.os.Bundle
import android.view.WindowManager

import com.dq.app.ui.activity.BeautyMainActivity
import com.hx.common.databinding.DialogCustomBinding

class DialogCustom(activity:BeautyMainActivity): dialogs.BindingDialog<DialogCustomBinding>(activity, DialogCustomBinding::inflate) {
    private val contactText: String = "联系我们"
    private val contactInfo: String =  ("客服电话：4000000000\n"
    + "客服邮箱：support@service.example")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        val d = context.resources.displayMetrics
        // Integer division runs first, so a 1080 px wide screen gives 1080 / 5 * 4 = 864 px, and a
        // 1082 px screen also gives 864, because the remainder is dropped.
        lp.width = d.widthPixels / 5 * 4
        window!!.attributes = lp
        // Taps outside do not close the dialog. setCancelable is left at its default, so the back
        // key still can.
        setCanceledOnTouchOutside(false)
        // 设置内容
        binding.tvTitle.text = contactText
        binding.tvMsg.text = contactInfo
        binding.tvMsg.setTextIsSelectable(true)


        binding. tvCancel.setOnClickListener {

            this.dismiss()
        }
        binding.tvConfirm.setOnClickListener {

            this.dismiss()
        }

    }
}
