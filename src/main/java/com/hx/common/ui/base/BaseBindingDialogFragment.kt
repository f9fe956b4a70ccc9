/*
 * Base dialog fragment that inflates its ViewBinding without attaching it to the container. It
 * makes the dialog window fill the screen with no padding and an empty background. initView is
 * called from onViewCreated, once the view exists.
 */
package com.hx.common.ui.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment基座
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : AppCompatDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    val binding: VB get() = _binding!!
    fun requireBinding(): VB = binding
    protected abstract fun initView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = (context as AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(inflater, container, false)
        // requireDialog throws IllegalStateException when the fragment has no dialog, so this
        // fragment must be shown as a dialog.
        with(requireDialog()){
            requestWindowFeature(STYLE_NO_TITLE)
            with(window!!){
                decorView.setPadding(0,0,0,0)
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                // The attributes are written back after editing so the window applies the
                // MATCH_PARENT size.
                attributes = params
                setBackgroundDrawable(ColorDrawable())
            }
        }
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }



}
