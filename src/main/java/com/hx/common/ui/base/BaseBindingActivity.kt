/*
 * Base activity that inflates a ViewBinding through the constructor's function and sets its root
 * as the content. It draws the layout under a transparent status bar with light-status-bar icons,
 * then calls initView.
 */
package com.hx.common.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity基座
 */
abstract class BaseBindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Reading this field, or viewBinding or requireBinding (which return it), before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    val viewBinding: VB get() = binding

    fun requireBinding(): VB = binding

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate.invoke(layoutInflater)
        setContentView(requireBinding().root)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Called last, so subclasses see the binding set and the window already styled.
        initView()
    }
}
