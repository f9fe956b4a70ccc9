package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * Dialog基座: inflates the binding in onCreate and makes its root the content, so subclasses can
 * use binding right after super.onCreate.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, private val inflate: (LayoutInflater) -> VB) :
    Dialog(context) {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
    }
}
