/*
 * Shows one of two confirm/cancel dialog layouts, chosen by mode: mode 0 inflates the delete
 * layout and any other mode inflates the camera-warning layout. The inflate lambda passed to the
 * base class and onCreate both branch on the same mode, so the binding cast in onCreate matches
 * what was inflated. Each branch sizes the window and blocks back-press and outside-touch
 * cancelling. It then wires two buttons that run onConfirm or onCancel and dismiss.
 */
package com.dq.app.ui.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dq.app.databinding.DialogDeleteBinding
import com.dq.app.databinding.DialogWarnCameraBinding
import com.dq.app.ui.activity.AddImageActivity
import com.hx.common.ui.base.BaseBindingActivity
import dialogs.BindingDialog as BaseBindingDialog

class ActionDialog private constructor(
    activity: BaseBindingActivity<*>,
    private val mode: Int = DEFAULT_VALUE,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : BaseBindingDialog<ViewBinding>(
    activity,
    { inflater -> if(mode == DEFAULT_VALUE) DialogDeleteBinding.inflate(inflater) else DialogWarnCameraBinding.inflate(inflater) }
) {
    // An AddImageActivity argument selects mode 1, the camera warning; as the more specific
    // overload, it wins over the next constructor.
    constructor(activity: AddImageActivity, onConfirm: () -> Unit, onCancel: () -> Unit) : this(activity, 1, onConfirm, onCancel)
    constructor(activity: BaseBindingActivity<*>, onConfirm: () -> Unit, onCancel: () -> Unit) : this(activity, DEFAULT_VALUE, onConfirm, onCancel)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    //弹窗创建
    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            DEFAULT_VALUE -> {
                super.onCreate(savedInstanceState)
                window!!.apply {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    decorView.setPadding(0, 0, 0, 0)
                    val layoutParams = attributes.apply {
                        width = context.resources.displayMetrics.widthPixels
                    }
                    attributes = layoutParams
                }

                // 设置点击外部不消失
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                // 删除图片
                val deleteBinding = binding as DialogDeleteBinding

                // 按钮点击
                deleteBinding.btnConfirm.setOnClickListener(ActionClickListener(this@ActionDialog, 0))
                // Index 1 falls into the listener's else branch, which runs onCancel.
                deleteBinding.btnCancel.setOnClickListener(ActionClickListener(this@ActionDialog, 1))
            }

            else -> {
                super.onCreate(savedInstanceState)
                window!!.apply {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    decorView.setPadding(0, 0, 0, 0)
                    val layoutParams = attributes.apply {
                        // Integer division runs first: a 1082-px screen gives 1082 / 5 = 216, and
                        // 216 * 4 = 864 px, about 80% of the width.
                        width = context.resources.displayMetrics.widthPixels / 5 * 4
                    }
                    attributes = layoutParams
                }

                // 设置点击外部不消失
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                // The cast holds because the inflate lambda applies the same mode test, so any
                // non-zero mode inflated the camera-warning layout.
                val deleteBinding = binding as DialogWarnCameraBinding

                // 按钮点击
                deleteBinding.btnOk.setOnClickListener { onConfirm(); dismiss() }
                deleteBinding.btnCancel.setOnClickListener { onCancel(); dismiss() }
            }
        }
    }



}
