package com.hx.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbemex.syxjdwzs.R

/**
 * BottomSheetDialogFragment基座
 */
abstract class BaseBindingBottomDialogFragment<VB : ViewBinding?>(private val inflate: (LayoutInflater) -> VB) :
    BottomSheetDialogFragment() {

    protected var binding: VB? = null

    fun requireBinding(): VB = binding!!

    protected abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. It must exist before initView runs so subclasses can use it
        // there.
        binding = inflate.invoke(layoutInflater)
        initView()
        return requireBinding()!!.root
    }

    /**
     * Every subclass shares this bottom sheet style.
     */
    override fun getTheme(): Int = R.style.bottomSheetDialog
}
