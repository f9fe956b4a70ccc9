/*
 * Shows a full-width, non-cancellable dialog with the given message and fixed confirm and cancel
 * labels. Each button runs its callback and then dismisses. onCancel defaults to doing nothing,
 * and leftAlign changes the text gravity only when it is true.
 */
package com.dq.app.ui.dialog

import dialogs.BindingDialog as BaseBindingDialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dq.app.databinding.DialogConfirmBinding
import com.hx.common.ui.base.BaseBindingActivity

/**
 * 确认弹窗
 * message: 文字内容
 * leftAlign: 文字靠左显示
 * onConfirm: 点击确定回调
 * onCancel: 点击取消回调
 */
class ConfirmDialog(
    activity: BaseBindingActivity<*>,
    title: String?,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit = {},
    private val leftAlign: Boolean = false
    ) : BaseBindingDialog<DialogConfirmBinding>(activity, DialogConfirmBinding::inflate) {

    private val confirmText = "确定"
    private val cancelText = "取消"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes.apply {
                width = context.resources.displayMetrics.widthPixels
            }
            attributes = layoutParams
        }
        // Back presses and outside taps do not close the dialog, so the user must pick one of the
        // two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置内容文字
        binding.textContent.text = message
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText

        // 设置文字对齐方式
        if (leftAlign) {
            binding.textContent.gravity = Gravity.START
        }

        // 取消/确认按钮点击
        binding.btnConfirm.setOnClickListener { onConfirm(); dismiss() }
        binding.btnCancel.setOnClickListener { onCancel(); dismiss() }
    }
}
