/*
 * Base fragment that inflates its ViewBinding in onCreateView, calls initView from onViewCreated,
 * and clears the binding in onDestroyView.
 */
package com.hx.common.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment基座
 */
abstract class BaseBindingFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {

    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws
     * NullPointerException.
     */
    val binding: VB get() = _binding!!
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
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so initView can read binding.
        initView()
    }

}
