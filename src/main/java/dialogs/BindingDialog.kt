package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanbemex.syxjdwzs.R

/**
 * 一个基于 ViewBinding 的通用对话框基类。
 * 它简化了对话框的创建过程，子类无需在 onCreate 中编写重复的 binding 初始化代码。
 *
 * @param T The type of ViewBinding for the layout.
 * @property binding 实例化的ViewBinding
 * @param context The context in which the dialog is running.
 * @param inflate 一个 lambda 表达式，用于提供 LayoutInflater 并返回 ViewBinding 实例。
 */
abstract class BindingDialog<T : ViewBinding>(
    context: Context,
    val inflate: (LayoutInflater) -> T
) : Dialog(context, R.style.hx_common_dialog_custom) {

    /**
     * Assigned only in onCreate; reading it before the dialog is created throws.
     */
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated on every onCreate and set as the content view, so binding.root is exactly what
        // the dialog shows.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
