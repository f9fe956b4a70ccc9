/*
 * Base bottom sheet fragment that inflates its ViewBinding with the fragment's own layoutInflater,
 * runs initView, then returns the binding root. It uses the bottomSheetDialog theme.
 */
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
abstract class BaseBindingBottomDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding: VB get() = _binding!!

    fun requireBinding(): VB = binding

    protected abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate.invoke(layoutInflater)
        // initView runs inside onCreateView, before the root is returned to the fragment.
        initView()
        return requireBinding().root
    }

    override fun getTheme(): Int = R.style.bottomSheetDialog
}
